/*
 * Defers BoundTarget.computeSnapshot for a fixed target behind a no-argument Function0. Each
 * invoke calls it again, and nothing is cached here.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeBoundO implements Function0 {

    public final WrapperRegistry.BoundTarget target;


    public InvokeBoundO(final WrapperRegistry.BoundTarget target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return WrapperRegistry.BoundTarget.computeSnapshot(target);
    }
}
