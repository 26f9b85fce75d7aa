/*
 * Pairs an email address with a type string and an optional customType, compared by value, with
 * the type strings as constants.
 */
package com.google.android.appfunctions.schema.persons.v1

import java.util.Objects

class PersonEmailAddress(
  val emailAddress: String,
  @EmailAddressType val type: String,
  val customType: String? = null

) {
  override fun equals(other: Any?): Boolean {
    return other is PersonEmailAddress && emailAddress == other.emailAddress && type == other.type && customType == other.customType}

  override fun hashCode(): Int {
    return Objects.hash(emailAddress, type, customType)
  }
  companion object {
    const val EMAIL_ADDRESS_TYPE_HOME: String = "HOME"
    const val EMAIL_ADDRESS_TYPE_WORK: String = "WORK"
    const val EMAIL_ADDRESS_TYPE_OTHER: String = "OTHER"
    const val EMAIL_ADDRESS_TYPE_CUSTOM: String = "CUSTOM"

    /**
     * SOURCE retention keeps this marker out of compiled code, so type accepts any string at
     * runtime, not only the four constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EmailAddressType
  }
}
