package com.google.android.appfunctions.schema.photos.v1

import com.google.android.appfunctions.schema.types.v1.SetField
import java.util.Objects

/**
 * Parameters for updating an album.
 *
 * @property albumId The id of the album to update
 * @property title The new title to set for the album
 */
class UpdateAlbumParams(
  val albumId: String,
  val title: SetField<String>? = null,
) {
  /**
   * A null title never equals a non-null SetField, and two non-null titles compare through
   * SetField.equals.
   */
  override fun equals(other: Any?): Boolean {
    return other is UpdateAlbumParams && albumId == other.albumId && title == other.title
  }

  /**
   * Uses the same two fields as equals.
   */
  override fun hashCode(): Int = Objects.hash(albumId, title)
}
