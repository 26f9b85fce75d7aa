/*
 * Carries the title input for CreateAlbum; instances are equal, and hash alike, exactly when
 * titles match.
 */
package com.google.android.appfunctions.schema.photos.v1

import java.util.Objects

class CreateAlbumParams(public val title: String) {

  override fun equals(other: Any?): Boolean {
    if (other is CreateAlbumParams) {
      return this.title == other.title
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(title)
  }
}
