package com.google.android.appfunctions.schema.phone.v1

import java.util.Objects

/** Parameters for making a call. */
class MakeCallParams(
  /** The type of the call. */
  val type: String,
  
  /** The phone number to call. */
  val phoneNumber: String? = null,
  
  /** The contact ID to call. */
  val contactId: String? = null,
  
  /** Whether to record the call. */
  val shouldRecord: Boolean? = null,
  
  /** Whether to turn on the speaker. */
  val isSpeakerOn: Boolean? = null,
  
  /** Whether to make a video call. */
  val isVideoCall: Boolean? = null,
) {
  /**
   * Compares all six fields. Any change to this set needs the same change in hashCode.
   */
  override fun equals(other: Any?): Boolean =
    other is MakeCallParams &&
      type == other.type &&
      phoneNumber == other.phoneNumber &&
      contactId == other.contactId &&
      shouldRecord == other.shouldRecord &&
      isSpeakerOn == other.isSpeakerOn &&
      isVideoCall == other.isVideoCall

  /**
   * The Boolean options are nullable, so null, false and true are three distinct values for both
   * equality and hashing.
   */
  override fun hashCode(): Int {
    return Objects.hash(type, phoneNumber, contactId, shouldRecord, isSpeakerOn, isVideoCall)
  }
}
