package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * The result list type is non-null, so finding nothing yields an empty list.
 */
interface FindMediaItems {
  /**
   * Searches for media items matching the given query and filter criteria.
   *
   * @return List of MediaItems matching the query
   */
  public suspend fun findMediaItems(
    appFunctionContext: AppFunctionContext,
    findMediaItemsParams: FindMediaItemsParams,
  ): List<MediaItem>
}
