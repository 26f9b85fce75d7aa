/*
 * Holds input for creating a person: a required display name, optional name parts and URI, and
 * contact lists, with value equality over all seven fields.
 */
package com.google.android.appfunctions.schema.persons.v1

import android.net.Uri
import java.util.Objects

class CreatePersonParams(
  val displayName: String,
  val givenName: String? = null,
  val middleName: String? = null,
  val familyName: String? = null,
  val externalUri: Uri? = null,
  val phoneNumbers: List<PersonPhoneNumber> = emptyList(),
  val emailAddresses: List<PersonEmailAddress> = emptyList()

) {
  /**
   * Lists compare element by element in order, so the same numbers in a different order make two
   * params unequal.
   */
  override fun equals(other: Any?): Boolean {
    return other is CreatePersonParams && displayName == other.displayName && givenName == other.givenName && middleName == other.middleName && familyName == other.familyName && externalUri == other.externalUri && phoneNumbers == other.phoneNumbers && emailAddresses == other.emailAddresses}

  override fun hashCode(): Int {
    return Objects.hash(displayName, givenName, middleName, familyName, externalUri, phoneNumbers, emailAddresses)
  }
}
