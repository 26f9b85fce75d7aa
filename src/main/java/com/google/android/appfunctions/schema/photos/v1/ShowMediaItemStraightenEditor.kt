/*
 * Declares a suspend call that opens a straighten editor from the same params StraightenMediaItem
 * takes.
 */
package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

interface ShowMediaItemStraightenEditor {
  public suspend fun showMediaItemStraightenEditor(
    appFunctionContext: AppFunctionContext,
    straightenMediaItemParams: StraightenMediaItemParams,
  )
}
