package com.google.android.appfunctions.schema.photos.v1

import androidx.appfunctions.AppFunctionContext

/**
 * The result is non-null, so no match yields an empty list.
 */
interface FindAlbums {
  /**
   * Searches for an album by its matching query.
   *
   * @return List of [Album] objects matching the query
   */
  public suspend fun findAlbums(
    appFunctionContext: AppFunctionContext,
    findAlbumsParams: FindAlbumsParams,
  ): List<Album>
}
