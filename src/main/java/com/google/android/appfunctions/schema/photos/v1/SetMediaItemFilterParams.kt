/*
 * Holds the input shared by SetMediaItemFilter and ShowMediaItemFilterEditor: an optional id and
 * optional Uri to locate the item, plus a required filter string; equality and hash cover all
 * three.
 */
package com.google.android.appfunctions.schema.photos.v1

import android.net.Uri
import java.util.Objects

/**
 * Both identifiers default to null, so a caller can build params with neither set.
 */
class SetMediaItemFilterParams(
  public val mediaItemId: String? = null,
  public val mediaItemUri: Uri? = null,
  public val filter: String,
) {

  override fun equals(other: Any?): Boolean {
    if (other is SetMediaItemFilterParams) {
      return this.mediaItemId == other.mediaItemId &&
        this.mediaItemUri == other.mediaItemUri &&
        this.filter == other.filter
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(mediaItemId, mediaItemUri, filter)
  }

  public companion object {
    /**
     * Values meant for filter; nothing in this class checks that filter matches one of them.
     */
    public const val FILTER_TYPE_ORIGINAL: String = "ORIGINAL"

    public const val FILTER_TYPE_AUTO: String = "AUTO"

    public const val FILTER_TYPE_NATURAL: String = "NATURAL"

    public const val FILTER_TYPE_GRAYSCALE: String = "GRAYSCALE"

    public const val FILTER_TYPE_WARM: String = "WARM"

    public const val FILTER_TYPE_COOL: String = "COOL"

    @Retention(AnnotationRetention.SOURCE)
    public annotation class FilterType
  }
}
