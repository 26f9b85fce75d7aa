/*
 * An optional query plus a required maxCount for a search, compared by value.
 */
package com.google.android.appfunctions.schema.persons.v1

import java.util.Objects

class FindPersonsParams(
  val query: String? = null,
  val maxCount: Int

) {
  override fun equals(other: Any?): Boolean {
    return other is FindPersonsParams && query == other.query && maxCount == other.maxCount}

  override fun hashCode(): Int {
    // A null query hashes as 0, so (null, 5) gives 31*31+5 = 966.
    return Objects.hash(query, maxCount)
  }
}
