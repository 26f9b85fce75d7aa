/*
 * Captures a BoundTarget and its WrapperRegistry so that collectEntries can run later as a
 * Function0. Both values are passed unchanged on every invoke, and the result is not cached.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeBoundP implements Function0 {

    public final WrapperRegistry context;

    public final WrapperRegistry.BoundTarget target;


    public InvokeBoundP(final WrapperRegistry.BoundTarget target, final WrapperRegistry context) {
        super();
        this.target = target;
        this.context = context;
    }


    @Override
    public Object invoke() {
        return WrapperRegistry.BoundTarget.collectEntries(target, context);
    }
}
