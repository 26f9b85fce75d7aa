package app.appfunctions;

import android.app.appfunctions.AppFunctionException;

import java.util.Map;
import java.util.Set;

import function.FunctionRequest;
import function.FunctionInvokeException;

import invocation.InvokeParameters;

public interface AppFunctionInvoker {
    /**
     * Runs the function named by functionIdentifier with an untyped parameter map. Either checked
     * exception reaches the caller.
     */
    Object unsafeInvoke(
            FunctionRequest request,
            String functionIdentifier,
            Map parameters,
            InvokeParameters invokeParameters

    ) throws AppFunctionException, FunctionInvokeException;

    /**
     * The function ids this invoker reports as supported.
     */
    Set getSupportedFunctionIds();
}
