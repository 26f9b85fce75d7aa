/*
 * Stand-in for androidx.appfunctions.service.internal.AggregatedAppFunctionInvoker: the app's one
 * invoker, which hands a function id to the executor that serves it.
 */
package androidx.appfunctions.service.internal

import androidx.appfunctions.AppFunctionContext
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import app.appfunctions.AppFunctionInvoker

abstract class AggregatedAppFunctionInvoker : AppFunctionInvoker {
    abstract val invokers: List<AppFunctionInvoker>

    override fun getSupportedFunctionIds(): Set<String> =
        invokers.flatMap { it.supportedFunctionIds.map { id -> id as String } }.toSet()

    override suspend fun unsafeInvoke(
        request: AppFunctionContext,
        functionIdentifier: String,
        parameters: Map<String?, Any?>,
    ): Any {
        val invoker = invokers.firstOrNull { functionIdentifier in it.supportedFunctionIds }
            ?: throw AppFunctionFunctionNotFoundException("Unable to find $functionIdentifier")
        // A null result throws NullPointerException in this stub, unlike androidx, which returns
        // null.
        return invoker.unsafeInvoke(request, functionIdentifier, parameters)!!
    }
}
