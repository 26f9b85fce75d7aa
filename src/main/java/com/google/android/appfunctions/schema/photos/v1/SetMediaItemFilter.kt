package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * Both identifiers in the params are nullable, so the params type itself allows neither to be set.
 */
interface SetMediaItemFilter {
  /**
   * Sets the filter applied to a media item.
   *
   * This function typically finds a media item using the provided
   * [SetMediaItemFilterParams.mediaItemId] or [SetMediaItemFilterParams.mediaItemUri], then applies
   * the filter specified by [SetMediaItemFilterParams.filter].
   */
  public suspend fun setMediaItemFilter(
    appFunctionContext: AppFunctionContext,
    setMediaItemFilterParams: SetMediaItemFilterParams,
  )
}
