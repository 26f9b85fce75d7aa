/*
 * Holds the FindAlbums input: an optional query, null by default, plus required maxCount; equality
 * and hashing compare both.
 */
package com.google.android.appfunctions.schema.photos.v1

import java.util.Objects

class FindAlbumsParams(public val query: String? = null, public val maxCount: Int) {

  override fun equals(other: Any?): Boolean {
    if (other is FindAlbumsParams) {
      return this.query == other.query && this.maxCount == other.maxCount
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(query, maxCount)
  }
}
