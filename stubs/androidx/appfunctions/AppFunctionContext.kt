/*
 * Stand-in for androidx.appfunctions.AppFunctionContext (not served by any registry here): the context
 * an app function runs in, as the host hands it to the invoker.
 */
package androidx.appfunctions

import android.content.Context

class AppFunctionContext(val context: Context)
