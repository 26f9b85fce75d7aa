/*
 * Carries an update request for one person: a required personId and each other field wrapped in a
 * nullable SetField, all null by default, with value equality over all eight.
 */
package com.google.android.appfunctions.schema.persons.v1

import android.net.Uri
import com.google.android.appfunctions.schema.types.v1.SetField
import java.util.Objects

class UpdatePersonParams(
  val personId: String,
  val displayName: SetField<String>? = null,
  val givenName: SetField<String>? = null,
  val middleName: SetField<String>? = null,
  val familyName: SetField<String>? = null,
  val externalUri: SetField<Uri>? = null,
  val phoneNumbers: SetField<List<PersonPhoneNumber>>? = null,
  val emailAddresses: SetField<List<PersonEmailAddress>>? = null

) {
  override fun equals(other: Any?): Boolean {
    // Wrapped fields compare through SetField's own equals, and a null field never equals a
    // non-null one.
    return other is UpdatePersonParams && personId == other.personId && displayName == other.displayName && givenName == other.givenName && middleName == other.middleName && familyName == other.familyName && externalUri == other.externalUri && phoneNumbers == other.phoneNumbers && emailAddresses == other.emailAddresses}

  override fun hashCode(): Int {
    return Objects.hash(personId, displayName, givenName, middleName, familyName, externalUri, phoneNumbers, emailAddresses)
  }
}
