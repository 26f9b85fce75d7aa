/*
 * Supplies a Kotlin builder DSL for MediaCollection: Dsl wraps one MediaCollection.Builder,
 * forwards every change to it, and _build turns it into the message. The constructor is private,
 * so a Dsl comes only from _create, normally through mediaCollection or copy, which create a Dsl,
 * run a block on it and then build. The repeated mediaItems field is exposed as a zzdu over the
 * builder's list, and the add, addAll, set, clear and plusAssign extensions on that type write
 * straight to the builder.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos

@kotlin.OptIn(
  com.google.android.appfunctions.schema.internal.dependencies.zzdz::class)
public object MediaCollectionKt {
  /**
   * Holds one builder for its whole life; every extension below reads or writes that builder, so
   * all state lives there and not in the Dsl.
   */
  @com.google.android.appfunctions.schema.internal.dependencies.zzdz
  @com.google.android.appfunctions.schema.internal.dependencies.zzbd
  public class Dsl private constructor(
    private val _builder: MediaCollection.Builder
  ) {
    /**
     * _create stores the passed builder itself without copying it, so the caller's builder is the
     * one that gets changed.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @com.google.android.appfunctions.schema.internal.dependencies.zzds
      public fun _create(builder: MediaCollection.Builder): Dsl = Dsl(builder)
    }

    /**
     * For a protobuf builder this captures the current fields into an immutable message.
     */
    @kotlin.jvm.JvmSynthetic
    @com.google.android.appfunctions.schema.internal.dependencies.zzds
    public fun _build(): MediaCollection = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class MediaItemsProxy private constructor() :
      com.google.android.appfunctions.schema.internal.dependencies.zzdv()

    /**
     * The media items of the collection.
     */
     public
    /**
     * Each read builds a new zzdu from the builder's current list; the MediaItemsProxy type
     * argument means the extensions below apply only to values typed for this field.
     */
    val mediaItems: com.google.android.appfunctions.schema.internal.dependencies.zzdu<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem, MediaCollectionKt.Dsl.MediaItemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() {
        return com.google.android.appfunctions.schema.internal.dependencies.zzdu(
          _builder.getMediaItemsList()
        )
      }

    /**
     * @param value The mediaItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMediaItems")
    public fun com.google.android.appfunctions.schema.internal.dependencies.zzdu<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem, MediaCollectionKt.Dsl.MediaItemsProxy>.add(value: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem) {
      // Appends one item at the end of the repeated field; the receiver only selects this overload
      // and its contents are not read.
      _builder.addMediaItems(value)
    }

    /**
     * @param value The mediaItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMediaItems")
    public inline operator fun com.google.android.appfunctions.schema.internal.dependencies.zzdu<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem, MediaCollectionKt.Dsl.MediaItemsProxy>.plusAssign(value: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem) {
      // `mediaItems += item` resolves here and forwards to add, so both spellings append the same
      // way.
      add(value)
    }

    /**
     * @param values The mediaItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMediaItems")
    public fun com.google.android.appfunctions.schema.internal.dependencies.zzdu<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem, MediaCollectionKt.Dsl.MediaItemsProxy>.addAll(values: kotlin.collections.Iterable<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem>) {
      // Appends every element of values, in iteration order, through the builder's addAll.
      _builder.addAllMediaItems(values)
    }

    /**
     * @param values The mediaItems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMediaItems")
    public inline operator fun com.google.android.appfunctions.schema.internal.dependencies.zzdu<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem, MediaCollectionKt.Dsl.MediaItemsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem>) {
      // `mediaItems += list` picks this overload because the argument is an Iterable, and forwards
      // to addAll.
      addAll(values)
    }

    /**
     * @param index The index to set the value at.
     * @param value The mediaItems to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMediaItems")
    public operator fun com.google.android.appfunctions.schema.internal.dependencies.zzdu<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem, MediaCollectionKt.Dsl.MediaItemsProxy>.set(index: kotlin.Int, value: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem) {
      // Replaces an existing element and does not grow the list; with two items only indexes 0 and
      // 1 are valid, and anything else throws IndexOutOfBoundsException.
      _builder.setMediaItems(index, value)
    }

    /**
     * Removes all media items.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMediaItems")
    public fun com.google.android.appfunctions.schema.internal.dependencies.zzdu<com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem, MediaCollectionKt.Dsl.MediaItemsProxy>.clear() {
      // Empties the repeated field in the builder, so a later read of mediaItems sees no items.
      _builder.clearMediaItems()
    }

  }
}
