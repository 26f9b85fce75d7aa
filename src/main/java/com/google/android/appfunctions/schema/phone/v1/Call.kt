package com.google.android.appfunctions.schema.phone.v1

import java.util.Objects

/**
 * Parameters for placing a call.
 *
 * @param contactId the Contact ID to call.
 * @param isVideoCall true if the call is to be placed as a video call.
 */
public class Call(
  public val contactId: String,
  public val isVideoCall: Boolean? = null,
) {
  /**
   * isVideoCall left null and isVideoCall set false make two calls unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Call) return false
    return contactId == other.contactId && isVideoCall == other.isVideoCall
  }

  override fun hashCode(): Int = Objects.hash(contactId, isVideoCall)

  /**
   * These constants are plain strings, so a value outside them still compiles.
   */
  public companion object {
    /** Identifier of the CallForeground schema. */
    public const val ASSIST_FOREGROUND_TYPE: String = "com.google.android.appfunctions.schema.phone.v1.CallForeground"

    /** A specific phone line to call */
    public const val CONTACT_TYPE_PHONE_NUMBER: String = "PHONE_NUMBER"

    /** A contact to call */
    public const val CONTACT_TYPE_PERSON: String = "PERSON"

    // SOURCE retention drops this annotation at compile time, so it is not visible through
    // reflection at runtime.
    @Retention(AnnotationRetention.SOURCE)
    public annotation class PhoneContactType
  }
}
