package com.google.android.appfunctions.schema.phone.v1

import java.util.Objects

/**
 * Parameters for an accept call request.
 *
 * All values are optional.
 *
 * @param shouldRecord true if the call is asked to be recorded.
 * @param isSpeakerOn true if the speaker is enabled.
 * @param isVideoCall true if the call is accepted as a video call.
 */
public class AcceptCallParams(
  public val shouldRecord: Boolean? = null,
  public val isSpeakerOn: Boolean? = null,
  public val isVideoCall: Boolean? = null,
) {
  /**
   * A null argument fails the type check and returns false; an unset (null) field never equals an
   * explicit false.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AcceptCallParams) return false
    return shouldRecord == other.shouldRecord &&
      isSpeakerOn == other.isSpeakerOn &&
      isVideoCall == other.isVideoCall
  }

  /**
   * Hashes exactly the fields equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = Objects.hash(shouldRecord, isSpeakerOn, isVideoCall)
}
