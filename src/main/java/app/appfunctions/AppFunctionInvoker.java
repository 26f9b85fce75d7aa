/*
 * Declares how an app function is run by its identifier, with a context, a parameter map and a
 * Kotlin continuation, and how an invoker reports which identifiers it supports.
 */
package app.appfunctions;

import android.app.appfunctions.AppFunctionException;

import java.util.Map;
import java.util.Set;

import androidx.appfunctions.AppFunctionContext;

import kotlin.coroutines.Continuation;

public interface AppFunctionInvoker {
    Object unsafeInvoke(
            AppFunctionContext request,
            String functionIdentifier,
            Map<String, Object> parameters,
            Continuation invokeParameters

    ) throws AppFunctionException;

    Set getSupportedFunctionIds();
}
