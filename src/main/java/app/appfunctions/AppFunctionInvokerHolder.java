/*
 * Keeps one process-wide AggregatedAppFunctionInvoker, which GeneratedClassLoader loads as a
 * generated implementation on first use and a Kotlin lazy value then caches.
 */
package app.appfunctions;

import androidx.appfunctions.service.internal.AggregatedAppFunctionInvoker;

import app.functions.GeneratedClassLoader;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppFunctionInvokerHolder {
    /**
     * A default Kotlin lazy is synchronized, so createInvoker runs only once even if several
     * threads ask at the same time.
     */
    public static final Lazy invoker = LazyKt.lazy(() -> createInvoker());

    public static final AppFunctionInvokerHolder instance = new AppFunctionInvokerHolder();

    /**
     * Runs the loader on every call, so only getInvoker returns the cached instance.
     */
    public static final AggregatedAppFunctionInvoker createInvoker() {
        return (AggregatedAppFunctionInvoker) GeneratedClassLoader.load(AggregatedAppFunctionInvoker.class, "$", "_Impl");
    }

    public final AggregatedAppFunctionInvoker getInvoker() {
        return (AggregatedAppFunctionInvoker) invoker.getValue();
    }
}
