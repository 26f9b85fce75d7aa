package com.google.android.appfunctions.schema.photos.v1

import android.net.Uri
import java.util.Objects

/**
 * Parameters for straightening a media item.
 *
 * @property mediaItemId The id of the media item to straighten
 * @property mediaItemUri The URI of the media item to straighten
 * @property autoStraighten Whether to automatically straighten the media item to the best
 *   automatically detected angle
 * @property straightenDegrees The angle by which to straighten the media item, in degrees
 */
class StraightenMediaItemParams(
  val mediaItemId: String? = null,
  val mediaItemUri: Uri? = null,
  val autoStraighten: Boolean? = null,
  val straightenDegrees: Double? = null,
) {
  /**
   * Two instances are equal only when all four fields match, and a null field equals only another
   * null.
   */
  override fun equals(other: Any?): Boolean {
    // The degrees are compared numerically (IEEE 754), not via Double.equals.
    return other is StraightenMediaItemParams &&
      mediaItemId == other.mediaItemId &&
      mediaItemUri == other.mediaItemUri &&
      autoStraighten == other.autoStraighten &&
      straightenDegrees == other.straightenDegrees
  }

  /**
   * Hashes the same four fields that equals compares, so a field added to one belongs in the
   * other.
   */
  override fun hashCode(): Int =
    Objects.hash(mediaItemId, mediaItemUri, autoStraighten, straightenDegrees)
}
