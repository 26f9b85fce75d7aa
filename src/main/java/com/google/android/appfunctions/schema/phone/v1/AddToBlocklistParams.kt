package com.google.android.appfunctions.schema.phone.v1

import java.util.Objects

/**
 * Parameters for the AddToBlocklist function.
 *
 * @param type The type of the contact to block.
 * @param phoneNumber The phone number to block.
 * @param contactId The contact ID to block.
 */
public class AddToBlocklistParams(
  public val type: String,
  public val phoneNumber: String? = null,
  public val contactId: String? = null,
) {
  /**
   * type always takes part in the comparison; two instances with both optional fields null still
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is AddToBlocklistParams) return false
    return type == other.type &&
      phoneNumber == other.phoneNumber &&
      contactId == other.contactId
  }

  /**
   * Uses the same three fields as equals to keep hashing consistent.
   */
  override fun hashCode(): Int = Objects.hash(type, phoneNumber, contactId)
}
