/*
 * Captures a ValueTarget and its WrapperRegistry so that collectKeys can run later as a Function0.
 * Both values are passed unchanged on every invoke, and the result is not cached.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeBoundS implements Function0 {

    public final WrapperRegistry context;

    public final WrapperRegistry.ValueTarget target;


    public InvokeBoundS(final WrapperRegistry.ValueTarget target, final WrapperRegistry context) {
        super();
        this.target = target;
        this.context = context;
    }


    @Override
    public Object invoke() {
        return WrapperRegistry.ValueTarget.collectKeys(target, context);
    }
}
