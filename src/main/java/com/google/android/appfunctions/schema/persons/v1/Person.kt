/*
 * Models a stored person: the fields of CreatePersonParams plus a required id, with equality and
 * hashing over all eight fields and one string constant in the companion.
 */
package com.google.android.appfunctions.schema.persons.v1

import android.net.Uri
import java.util.Objects

class Person(
  val id: String,
  val displayName: String,
  val givenName: String? = null,
  val middleName: String? = null,
  val familyName: String? = null,
  val externalUri: Uri? = null,
  val phoneNumbers: List<PersonPhoneNumber> = emptyList(),
  val emailAddresses: List<PersonEmailAddress> = emptyList()

) {
  override fun equals(other: Any?): Boolean {
    // The id takes part in equality, so two records with identical contact data but different ids
    // are unequal.
    return other is Person && id == other.id && displayName == other.displayName && givenName == other.givenName && middleName == other.middleName && familyName == other.familyName && externalUri == other.externalUri && phoneNumbers == other.phoneNumbers && emailAddresses == other.emailAddresses}

  override fun hashCode(): Int {
    return Objects.hash(id, displayName, givenName, middleName, familyName, externalUri, phoneNumbers, emailAddresses)
  }
  companion object {
    const val ASSIST_FOREGROUND_TYPE = "com.google.android.appfunctions.schema.persons.v1.PersonForeground"
  }
}
