package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * Allow an agent to straighten an image.
 *
 * The agent provides information regarding how to straighten a specific photo.
 */
interface StraightenMediaItem {
  /**
   * Takes the same params type as showMediaItemStraightenEditor and returns nothing.
   */
  public suspend fun straightenMediaItem(
    appFunctionContext: AppFunctionContext,
    straightenMediaItemParams: StraightenMediaItemParams,
  )
}
