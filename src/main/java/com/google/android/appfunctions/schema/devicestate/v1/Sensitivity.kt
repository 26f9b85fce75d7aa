package com.google.android.appfunctions.schema.devicestate.v1

/**
 * Source retention means the annotation is dropped at compile time, so callers only ever pass the
 * plain string values below.
 */
@Retention(value = AnnotationRetention.SOURCE)

annotation class Sensitivity {
    companion object {

      /**
       *  An undo method is available to undo the action.
       */

      const val MUST_PROVIDE_UNDO: String = "MUST_PROVIDE_UNDO"

      /**
       *  Changing the device state requires user confirmation.
       */

      const val REQUIRES_CONFIRMATION: String = "REQUIRES_CONFIRMATION"

    }
}
