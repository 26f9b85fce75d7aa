package app.functions;

import androidx.appfunctions.a_2;

/**
 * This converts an a_2 both ways. Encode and decode share one type.
 */
public interface AppFunctionConverter {
    a_2 encode(a_2 appFunction);

    a_2 decode(a_2 appFunction);
}
