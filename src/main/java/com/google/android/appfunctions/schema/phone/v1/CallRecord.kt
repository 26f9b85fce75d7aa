package com.google.android.appfunctions.schema.phone.v1

import androidx.annotation.StringDef
import com.google.android.appfunctions.schema.types.v1.DateTime
import java.util.Objects

/** Represents a record of a phone call. */
class CallRecord(
  /** The unique ID of this call record. */
  val id: String,
  
  /** The contact ID of the other party involved in the call, if available. */
  val contactId: String,
  
  /** The type of the call (e.g., incoming, outgoing, missed). */
  @CallType val callType: String,
  
  /** Indicating whether or not the call is a video call. */
  val isVideoCall: Boolean? = null,
  
  /** The start time of the call. */
  val startTime: DateTime,
  
  /** The duration of this call in milliseconds. */
  val durationMillis: Long? = null,
  
  /** A SIP address for making calls over the Internet. */
  val sipAddress: String? = null,
  
  /** The phone number associated with this call. */
  val phoneNumber: String? = null,
) {
  /**
   * Compares every field by value, so two records with the same id but a different duration are
   * not equal.
   */
  override fun equals(other: Any?): Boolean =
    other is CallRecord &&
      id == other.id &&
      contactId == other.contactId &&
      callType == other.callType &&
      isVideoCall == other.isVideoCall &&
      startTime == other.startTime &&
      durationMillis == other.durationMillis &&
      sipAddress == other.sipAddress &&
      phoneNumber == other.phoneNumber

  override fun hashCode(): Int {
    // Hashes the same eight fields that equals compares, so equal records share a hash code. Null
    // optional fields still hash consistently.
    return Objects.hash(
      id,
      contactId,
      callType,
      isVideoCall,
      startTime,
      durationMillis,
      sipAddress,
      phoneNumber,
    )
  }

  companion object {
    const val ASSIST_FOREGROUND_TYPE: String =
      "com.google.android.appfunctions.schema.phone.v1.CallRecordForeground"
    const val CALL_TYPE_BLOCKED: String = "BLOCKED"
    const val CALL_TYPE_INCOMING: String = "INCOMING"
    const val CALL_TYPE_MISSED: String = "MISSED"
    const val CALL_TYPE_OUTGOING: String = "OUTGOING"
    const val CALL_TYPE_REJECTED: String = "REJECTED"
    const val CALL_TYPE_VOICEMAIL: String = "VOICEMAIL"

    /**
     * SOURCE retention makes the CallType check a lint-time hint only. At runtime callType can
     * hold any string, and equals compares it as given.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
      value =
        [
          CALL_TYPE_INCOMING,
          CALL_TYPE_OUTGOING,
          CALL_TYPE_MISSED,
          CALL_TYPE_VOICEMAIL,
          CALL_TYPE_REJECTED,
          CALL_TYPE_BLOCKED,
        ]
    )
    annotation class CallType
  }
}
