/*
 * Entry points for the MediaCollection DSL: mediaCollection starts from a new builder, copy starts
 * from this message's builder, and both run the block on a Dsl before building.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos

@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializemediaCollection")
public inline fun mediaCollection(block: com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollectionKt.Dsl.() -> kotlin.Unit): com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollection =
  com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollectionKt.Dsl._create(com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollection.newBuilder()).apply { block() }._build()
/**
 * The receiver is left unchanged; only the returned message carries the block's edits.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollection.copy(block: com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollectionKt.Dsl.() -> kotlin.Unit): com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollection =
  com.google.android.appfunctions.gemini.ui.preview.protos.MediaCollectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
