/*
 * Pairs a phone number with a type string and an optional customType, compared by value, and
 * defines nine type strings as constants.
 */
package com.google.android.appfunctions.schema.persons.v1

import java.util.Objects

class PersonPhoneNumber(
  val phoneNumber: String,
  @PhoneNumberType val type: String,
  val customType: String? = null

) {
  override fun equals(other: Any?): Boolean {
    // The fully qualified name is this same class.
    return other is com.google.android.appfunctions.schema.persons.v1.PersonPhoneNumber && phoneNumber == other.phoneNumber && type == other.type && customType == other.customType}

  override fun hashCode(): Int {
    return Objects.hash(phoneNumber, type, customType)
  }
  companion object {
    /**
     * HOME, WORK, OTHER and CUSTOM hold the same strings as the matching PersonEmailAddress
     * constants.
     */
    const val PHONE_NUMBER_TYPE_HOME: String = "HOME"
    const val PHONE_NUMBER_TYPE_WORK: String = "WORK"
    const val PHONE_NUMBER_TYPE_MOBILE: String = "MOBILE"
    const val PHONE_NUMBER_TYPE_PAGER: String = "PAGER"
    const val PHONE_NUMBER_TYPE_OTHER: String = "OTHER"
    const val PHONE_NUMBER_TYPE_CUSTOM: String = "CUSTOM"
    const val PHONE_NUMBER_TYPE_MAIN: String = "MAIN"
    const val PHONE_NUMBER_TYPE_HOME_FAX: String = "HOME_FAX"
    const val PHONE_NUMBER_TYPE_WORK_FAX: String = "WORK_FAX"

    /**
     * As with the email marker, SOURCE retention means type gets no runtime check.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PhoneNumberType
  }
}
