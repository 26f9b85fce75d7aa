package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * URIs come back as plain strings rather than Uri, unlike SetMediaItemFilterParams.mediaItemUri.
 */
interface GetMediaItemContentUris {
  /**
   * Retrieves a list of content URI strings for the specified media items.
   *
   * @return A list of content URI strings corresponding to the given media item IDs.
   */
  public suspend fun getMediaItemContentUris(
    appFunctionContext: AppFunctionContext,
    mediaItemIds: List<String>,
  ): List<String>
}
