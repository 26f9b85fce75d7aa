/*
 * Stand-in for androidx.appfunctions.internal.ConfigurableAppFunctionFactory: makes the instance of the
 * class that serves a function, with the factory the executor gives.
 */
package androidx.appfunctions.internal

import android.content.Context

class ConfigurableAppFunctionFactory<T : Any>(
    private val context: Context,
    private val defaultFactory: () -> T,
) {
    fun createEnclosingClass(enclosingClass: Class<T>): T = enclosingClass.cast(defaultFactory())!!
}
