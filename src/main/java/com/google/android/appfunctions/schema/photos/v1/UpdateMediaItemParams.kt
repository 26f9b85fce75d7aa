package com.google.android.appfunctions.schema.photos.v1

import com.google.android.appfunctions.schema.types.v1.SetField
import java.util.Objects

/**
 * Parameters for updating a media item.
 *
 * @property mediaItemId The id of the media item to update
 * @property title The new title to set for the media item
 * @property starred The new starred value to set for the media item
 * @property albumId The new album to set for the media item
 */
class UpdateMediaItemParams(
  val mediaItemId: String,
  val title: SetField<String>? = null,
  val starred: SetField<Boolean>? = null,
  val albumId: SetField<String>? = null,
) {
  /**
   * Equal only when the id and all three SetField wrappers match; each wrapper compares through
   * SetField.equals, and null matches only null.
   */
  override fun equals(other: Any?): Boolean {
    return other is UpdateMediaItemParams &&
      mediaItemId == other.mediaItemId &&
      title == other.title &&
      starred == other.starred &&
      albumId == other.albumId
  }

  /**
   * Hashes exactly the fields that equals compares.
   */
  override fun hashCode(): Int = Objects.hash(mediaItemId, title, starred, albumId)
}
