/*
 * Declares one operation that takes a value and a Kotlin Continuation and returns an Object.
 */
package app.function;

import kotlin.coroutines.Continuation;

public interface ValueFunction {

    Object apply(Object value, Continuation continuation);
}
