/*
 * Holds an album's id, title and creation time as an immutable value, with equality and hash code
 * both computed over all three fields.
 */
package com.google.android.appfunctions.schema.photos.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

class Album(public val id: String, public val title: String, public val dateCreated: DateTime) {

  override fun equals(other: Any?): Boolean {
    if (other is Album) {
      return this.id == other.id &&
        this.title == other.title &&
        this.dateCreated == other.dateCreated
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(id, title, dateCreated)
  }

  companion object {
    /**
     * Type name that ShowAlbum's documentation points to when album content is brought to the
     * foreground.
     */
    public const val ASSIST_FOREGROUND_TYPE: String =
      "com.google.android.appfunctions.schema.photos.v1.AlbumForeground"
  }
}
