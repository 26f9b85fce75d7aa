/*
 * Packs a MediaCollection into an AppFunctionTextResource by tagging it with a fixed proto MIME
 * type and Base64-encoding its serialized bytes, with line wrapping under DEFAULT.
 */
package com.google.android.appfunctions.gemini.ui.preview.protos

import android.util.Base64
import androidx.appfunctions.AppFunctionTextResource

private const val MEDIA_COLLECTION_MIME_TYPE =
  "proto/com.google.gemini.ui.preview.protos.MediaCollection"

fun MediaCollection.toAppFunctionTextResource(): AppFunctionTextResource {
  return AppFunctionTextResource(
    MEDIA_COLLECTION_MIME_TYPE,
    Base64.encodeToString(toByteArray(), Base64.DEFAULT),
  )
}
