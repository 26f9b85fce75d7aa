/*
 * Captures a ValueTarget and its WrapperRegistry so that collectValues can run later as a
 * Function0. Both values are passed unchanged on every invoke, and the result is not cached.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeBoundR implements Function0 {

    public final WrapperRegistry context;

    public final WrapperRegistry.ValueTarget target;


    public InvokeBoundR(final WrapperRegistry.ValueTarget target, final WrapperRegistry context) {
        super();
        this.target = target;
        this.context = context;
    }


    @Override
    public Object invoke() {
        return WrapperRegistry.ValueTarget.collectValues(target, context);
    }
}
