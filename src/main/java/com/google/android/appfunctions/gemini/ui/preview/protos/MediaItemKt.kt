/*
 * Provides the builder DSL for MediaItem and its nested VideoMetadata message. Each Dsl wraps one
 * builder obtained through _create, exposes the fields as properties whose getters and setters
 * forward to that builder, and returns the message from _build. The videoMetadata function builds
 * a VideoMetadata from a new builder and a block, so its result can be assigned to the
 * videoMetadata property inside a mediaItem block.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos

@kotlin.OptIn(
  com.google.android.appfunctions.schema.internal.dependencies.zzdz::class)
public object MediaItemKt {
  @com.google.android.appfunctions.schema.internal.dependencies.zzdz
  @com.google.android.appfunctions.schema.internal.dependencies.zzbd
  public class Dsl private constructor(
    private val _builder: MediaItem.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl; it keeps the passed
     * builder itself.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @com.google.android.appfunctions.schema.internal.dependencies.zzds
      public fun _create(builder: MediaItem.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @com.google.android.appfunctions.schema.internal.dependencies.zzds
    public fun _build(): MediaItem = _builder.build()

    /**
     * The type of the media item.
     */
    public var type: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.Type
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * Clears the type field.
     */
    public fun clearType() {
      // Resets type to its default, after which hasType reports false.
      _builder.clearType()
    }
    /**
     * @return Whether the type field is set.
     */
    public fun hasType(): kotlin.Boolean {
      return _builder.hasType()
    }

    /**
     * Integer representation of [type] field.
     */
    public var typeValue: kotlin.Int
      /**
       * Reads and writes the same field as type but as its raw number, so a number the enum does
       * not list can still be stored and read back.
       */
      @JvmName("getTypeValue")
      get() = _builder.getTypeValue()
      @JvmName("setTypeValue")
      set(value) {
        _builder.setTypeValue(value)
      }
    /**
     * The URL of the media item.
     */
    public var mediaUrl: kotlin.String
      /**
       * When the field is unset this returns its default instead of null; use hasMediaUrl to tell
       * unset apart from set.
       */
      @JvmName("getMediaUrl")
      get() = _builder.getMediaUrl()
      @JvmName("setMediaUrl")
      set(value) {
        _builder.setMediaUrl(value)
      }
    /**
     * Clears the mediaUrl field.
     */
    public fun clearMediaUrl() {
      _builder.clearMediaUrl()
    }
    /**
     * @return Whether the mediaUrl field is set.
     */
    public fun hasMediaUrl(): kotlin.Boolean {
      return _builder.hasMediaUrl()
    }

    /**
     * The video metadata of the media item.
     */
    public var videoMetadata: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.VideoMetadata
      /**
       * When unset this returns the default VideoMetadata instance and not null;
       * videoMetadataOrNull gives null in that case.
       */
      @JvmName("getVideoMetadata")
      get() = _builder.getVideoMetadata()
      @JvmName("setVideoMetadata")
      set(value) {
        // Stores the given immutable message; changing it later means setting a new one or
        // building one with copy.
        _builder.setVideoMetadata(value)
      }
    /**
     * Clears the videoMetadata field.
     */
    public fun clearVideoMetadata() {
      _builder.clearVideoMetadata()
    }
    /**
     * @return Whether the videoMetadata field is set.
     */
    public fun hasVideoMetadata(): kotlin.Boolean {
      // Reports whether the field was set, even when it was set to a default-valued message.
      return _builder.hasVideoMetadata()
    }
    /**
     * The field returns [null] if it is not set;
     * otherwise returns its value
     */
    public val com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.Dsl.videoMetadataOrNull: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.VideoMetadata?
      get() = _builder.videoMetadataOrNull
  }
  /**
   * Builds a standalone VideoMetadata from a new builder; it shows up in a MediaItem only once
   * assigned to videoMetadata.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.jvm.JvmName("_initializevideoMetadata")
  public inline fun videoMetadata(block: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.VideoMetadataKt.Dsl.() -> kotlin.Unit): com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.VideoMetadata =
    com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.VideoMetadataKt.Dsl._create(com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.VideoMetadata.newBuilder()).apply { block() }._build()
  /**
   * Holds the VideoMetadata DSL in the same shape as MediaItemKt.Dsl: a private-constructor Dsl
   * over one VideoMetadata.Builder.
   */
  @com.google.android.appfunctions.schema.internal.dependencies.zzdz
  @com.google.android.appfunctions.schema.internal.dependencies.zzbd
  public object VideoMetadataKt {
    @com.google.android.appfunctions.schema.internal.dependencies.zzdz
    @com.google.android.appfunctions.schema.internal.dependencies.zzbd
    public class Dsl private constructor(
      private val _builder: MediaItem.VideoMetadata.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @com.google.android.appfunctions.schema.internal.dependencies.zzds
        public fun _create(builder: MediaItem.VideoMetadata.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @com.google.android.appfunctions.schema.internal.dependencies.zzds
      public fun _build(): MediaItem.VideoMetadata = _builder.build()

      /**
       * The duration of the video in milliseconds.
       */
      public var durationMs: kotlin.Long
        /**
         * Holds milliseconds, so a 90-second clip is 90000; when unset the getter returns the
         * field default.
         */
        @JvmName("getDurationMs")
        get() = _builder.getDurationMs()
        @JvmName("setDurationMs")
        set(value) {
          _builder.setDurationMs(value)
        }
      /**
       * Clears the durationMs field.
       */
      public fun clearDurationMs() {
        // After clearing, hasDurationMs reports false and the getter falls back to the default.
        _builder.clearDurationMs()
      }
      /**
       * @return Whether the durationMs field is set.
       */
      public fun hasDurationMs(): kotlin.Boolean {
        return _builder.hasDurationMs()
      }
    }
  }
}
