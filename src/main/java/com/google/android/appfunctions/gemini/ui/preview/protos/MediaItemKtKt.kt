/*
 * Top-level entry points for the MediaItem DSL: both copy functions start from the receiver's
 * toBuilder and mediaItem starts from a new builder, each running the block on the matching Dsl
 * before building. videoMetadataOrNull works on any MediaItemOrBuilder and returns the message
 * only when hasVideoMetadata is true.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos

/**
 * The receiver is not modified; edits appear only in the returned copy.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.VideoMetadata.copy(block: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.VideoMetadataKt.Dsl.() -> kotlin.Unit): com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.VideoMetadata =
  com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.VideoMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.copy(block: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.Dsl.() -> kotlin.Unit): com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem =
  com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Example: mediaItem { mediaUrl = url; videoMetadata = videoMetadata { durationMs = 5000 } } sets
 * both fields and leaves type unset.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializemediaItem")
public inline fun mediaItem(block: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.Dsl.() -> kotlin.Unit): com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem =
  com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemKt.Dsl._create(com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.newBuilder()).apply { block() }._build()
/**
 * The field returns [null] if it is not set;
 * otherwise returns its value
 */
public val com.google.android.appfunctions.gemini.ui.preview.protos.MediaItemOrBuilder.videoMetadataOrNull: com.google.android.appfunctions.gemini.ui.preview.protos.MediaItem.VideoMetadata?
  get() = if (hasVideoMetadata()) getVideoMetadata() else null
