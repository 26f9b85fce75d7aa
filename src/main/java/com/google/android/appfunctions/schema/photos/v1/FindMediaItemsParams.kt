/*
 * Collects the FindMediaItems input: six optional criteria defaulting to null (time range, query,
 * location, starred flag, album id) plus a required maxCount.
 */
package com.google.android.appfunctions.schema.photos.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

class FindMediaItemsParams(
  public val startTime: DateTime? = null,
  public val endTime: DateTime? = null,
  public val query: String? = null,
  public val location: String? = null,
  public val starred: Boolean? = null,
  public val albumId: String? = null,
  public val maxCount: Int,
) {

  /**
   * Every field takes part, nulls included, so a null criterion and a set one make two params
   * unequal; hashCode uses the same seven fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other is FindMediaItemsParams) {
      return this.startTime == other.startTime &&
        this.endTime == other.endTime &&
        this.query == other.query &&
        this.location == other.location &&
        this.starred == other.starred &&
        this.albumId == other.albumId &&
        this.maxCount == other.maxCount
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(startTime, endTime, query, location, starred, albumId, maxCount)
  }
}
