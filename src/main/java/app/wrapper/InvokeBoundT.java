/*
 * Defers ObjectTarget.computeValue for a fixed target as a Function0, recomputing it on every
 * invoke.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeBoundT implements Function0 {

    public final ObjectTarget target;


    public InvokeBoundT(final ObjectTarget target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return ObjectTarget.computeValue(target);
    }
}
