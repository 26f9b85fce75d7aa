/*
 * Describes one media item returned by FindMediaItems: id, type and creation time are required,
 * while title, starred, location and albumId are optional; equality and hash cover all seven
 * fields.
 */
package com.google.android.appfunctions.schema.photos.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

class MediaItem(
  public val id: String,
  public val type: String,
  public val dateCreated: DateTime,
  public val title: String? = null,
  public val starred: Boolean? = null,
  public val location: String? = null,
  public val albumId: String? = null,
) {

  override fun equals(other: Any?): Boolean {
    if (other is MediaItem) {
      return this.id == other.id &&
        this.type == other.type &&
        this.dateCreated == other.dateCreated &&
        this.title == other.title &&
        this.starred == other.starred &&
        this.location == other.location &&
        this.albumId == other.albumId
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(id, type, dateCreated, title, starred, location, albumId)
  }

  public companion object {
    public const val ASSIST_FOREGROUND_TYPE: String =
      "com.google.android.appfunctions.schema.photos.v1.MediaItemForeground"

    /**
     * Values meant for type; the constructor accepts any string, so nothing here enforces one of
     * these two.
     */
    public const val MEDIA_ITEM_TYPE_PHOTO: String = "PHOTO"

    public const val MEDIA_ITEM_TYPE_VIDEO: String = "VIDEO"

    /**
     * Source-retained marker annotation, dropped at compile time, so it has no effect at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    public annotation class MediaItemType
  }
}
