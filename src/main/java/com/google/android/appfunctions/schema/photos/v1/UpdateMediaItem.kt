package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Interface for the UpdateMediaItem interaction. */
interface UpdateMediaItem {
  /**
   * Updates the mutable properties of a media item, such as the title, star value, or album
   *
   * @param appFunctionContext The context within which the function runs.
   * @param updateMediaItemParams The parameters for the UpdateMediaItem function.
   * @return Result containing the return value of the UpdateMediaItem function.
   */
  suspend fun updateMediaItem(
    appFunctionContext: FunctionRequest,
    updateMediaItemParams: UpdateMediaItemParams,
  ): Any
}
