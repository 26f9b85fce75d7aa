package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * Takes a bare media item id string, and no URI is accepted here.
 */
interface ShowMediaItem {
  /**
   * Shows the media item in the foreground of the app.
   *
   * Bring the media item to the UI foreground of the app. See
   * [com.google.android.appfunctions.schema.photos.v1.MediaItem.ASSIST_FOREGROUND_TYPE]
   */
  public suspend fun showMediaItem(
    appFunctionContext: AppFunctionContext,
    mediaItemId: String,
  )
}
