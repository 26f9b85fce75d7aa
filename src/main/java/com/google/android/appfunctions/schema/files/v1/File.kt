/*
 * Describes a file by id, name and creation DateTime, plus a constant holding a fully qualified
 * type name.
 */
package com.google.android.appfunctions.schema.files.v1

import com.google.android.appfunctions.schema.types.v1.DateTime

data class File(

  val id: String,

  val name: String,

  val dateCreated: DateTime,

) {
    companion object {

      const val ASSIST_FOREGROUND_TYPE: String =
          "com.google.android.appfunctions.schema.files.v1.FileForeground"

    }
}
