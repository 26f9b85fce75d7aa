package com.google.android.appfunctions.schema.files.v1

data class FindFilesParams(

  /**
   *  A query string to search for files by.
   */

  val query: String? = null,

  /**
   *  The type of files to search for.
   */

  val fileType: String? = null,

  val maxCount: Int,

) {
    companion object {

      /**
       *  Type of file.
       */

      @Retention(value = AnnotationRetention.SOURCE)

      annotation class FileType

      /**
       * fileType is expected to hold one of these strings. FileType has source retention, so
       * nothing checks this at runtime.
       */
      const val FILE_TYPE_AUDIO: String = "AUDIO"

      const val FILE_TYPE_DOCUMENT: String = "DOCUMENT"

      const val FILE_TYPE_IMAGE: String = "IMAGE"

      const val FILE_TYPE_VIDEO: String = "VIDEO"

    }
}
