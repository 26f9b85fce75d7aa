/*
 * Hands the wrapped Function0 to WrapperRegistry.evaluate on each invoke, so the evaluation itself
 * can be deferred and passed around.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeWrappedA implements Function0 {

    public final Function0 target;


    public InvokeWrappedA(final Function0 target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return WrapperRegistry.evaluate(target);
    }
}
