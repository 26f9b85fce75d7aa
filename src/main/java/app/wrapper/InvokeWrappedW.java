/*
 * Defers WrapperRegistry.computeDefault for a fixed registry as a Function0, recomputing it on
 * every invoke.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeWrappedW implements Function0 {

    public final WrapperRegistry target;


    public InvokeWrappedW(final WrapperRegistry target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return WrapperRegistry.computeDefault(target);
    }
}
