package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * Takes a bare album id string rather than a params object.
 */
interface ShowAlbum {
  /**
   * Shows the album content in the foreground of the app.
   *
   * Bring the album content to the UI foreground of the app. See [Album.ASSIST_FOREGROUND_TYPE].
   */
  public suspend fun showAlbum(
    appFunctionContext: AppFunctionContext,
    albumId: String,
  )
}
