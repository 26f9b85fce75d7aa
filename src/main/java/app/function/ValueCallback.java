/*
 * Declares a continuation-taking apply, inherited from ValueFunction, plus a three-argument accept
 * that also receives an extra value.
 */
package app.function;

import kotlin.coroutines.Continuation;

public interface ValueCallback extends ValueFunction {

    @Override
    Object apply(Object value, Continuation continuation);

    void accept(Object value, Continuation continuation, Object extra);
}
