package com.google.android.appfunctions.schema.phone.v1

import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

/** Parameters to find call records. */
class FindCallRecordsParams(
  /** A free-form query string to match call records, e.g., contact name, phone number. */
  val query: String? = null,
  
  /** A contactId to filter call records for a specific contact. */
  val contactId: String? = null,
  
  /** The start date for the date range to query call records. */
  val startTime: DateTime? = null,
  
  /** The end date for the date range to query call records. */
  val endTime: DateTime? = null,
  
  /** The call record type to query, e.g., incoming, outgoing, missed. */
  val callType: String? = null,
  
  /** The maximum number of results to find. */
  val maxCount: Int,
) {
  /**
   * maxCount is the only required field. Every optional filter defaults to null, and a null filter
   * equals only another null.
   */
  override fun equals(other: Any?): Boolean =
    other is FindCallRecordsParams &&
      query == other.query &&
      contactId == other.contactId &&
      startTime == other.startTime &&
      endTime == other.endTime &&
      callType == other.callType &&
      maxCount == other.maxCount

  override fun hashCode(): Int {
    // Must hash the same fields that equals compares. A field added to one must be added to the
    // other.
    return Objects.hash(query, contactId, startTime, endTime, callType, maxCount)
  }
}
