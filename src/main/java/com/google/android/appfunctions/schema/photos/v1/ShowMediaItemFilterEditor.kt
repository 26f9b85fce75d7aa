package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * Reuses SetMediaItemFilterParams, so a filter is required even though the editor is only being
 * opened.
 */
interface ShowMediaItemFilterEditor {
  /**
   * Opens the filter editor for the specified media item.
   *
   * The media item is identified by [SetMediaItemFilterParams.mediaItemId] or
   * [SetMediaItemFilterParams.mediaItemUri]; [SetMediaItemFilterParams.filter] gives the filter.
   */
  public suspend fun showMediaItemFilterEditor(
    appFunctionContext: AppFunctionContext,
    setMediaItemFilterParams: SetMediaItemFilterParams,
  )
}
