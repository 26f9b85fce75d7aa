package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

/** Interface for the UpdateAlbum interaction. */
interface UpdateAlbum {
  /**
   * Updates the mutable properties of an album, such as the title
   *
   * @param appFunctionContext The context within which the function runs.
   * @param updateAlbumParams The parameters for the UpdateAlbum function.
   * @return Result containing the return value of the UpdateAlbum function.
   */
  suspend fun updateAlbum(
    appFunctionContext: FunctionRequest,
    updateAlbumParams: UpdateAlbumParams,
  ): Any
}
