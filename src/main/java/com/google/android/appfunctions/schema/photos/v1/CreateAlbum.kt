package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * Only a title is supplied; the returned Album's id and dateCreated come from the implementation.
 */
interface CreateAlbum {
  /**
   * Creates an album from the given parameters.
   *
   * @return The created [Album]
   */
  public suspend fun createAlbum(
    appFunctionContext: AppFunctionContext,
    createAlbumParams: CreateAlbumParams,
  ): Album
}
