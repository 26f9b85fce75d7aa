/*
 * Holds an optional query and a required maxCount. Equality and hashing compare both fields by
 * value, so a null query equals only another null query.
 */
package com.google.android.appfunctions.schema.tasks.v1

import java.util.Objects

class FindTaskCategoriesParams(val query: String? = null, val maxCount: Int) {
  override fun equals(other: Any?): Boolean {
    if (other !is FindTaskCategoriesParams) return false
    return query == other.query && maxCount == other.maxCount
  }

  override fun hashCode(): Int = Objects.hash(query, maxCount)
}
