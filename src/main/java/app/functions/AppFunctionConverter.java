package app.functions;

import androidx.appfunctions.AppFunctionData;

/**
 * This converts an AppFunctionData both ways. Encode and decode share one type.
 */
public interface AppFunctionConverter {
    AppFunctionData encode(AppFunctionData appFunction);

    AppFunctionData decode(AppFunctionData appFunction);
}
