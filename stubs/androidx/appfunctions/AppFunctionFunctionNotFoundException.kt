/*
 * Stand-in for androidx.appfunctions.AppFunctionFunctionNotFoundException: thrown when no executor
 * answers the requested function id.
 */
package androidx.appfunctions

import android.app.appfunctions.AppFunctionException

class AppFunctionFunctionNotFoundException(message: String?) :
    AppFunctionException(ERROR_FUNCTION_NOT_FOUND, message)
