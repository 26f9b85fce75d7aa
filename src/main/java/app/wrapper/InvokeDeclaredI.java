/*
 * Wraps ClassTarget.forRegistry for a fixed MemberRegistry as a Function0, calling it anew on each
 * invoke.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeDeclaredI implements Function0 {

    public final MemberRegistry target;


    public InvokeDeclaredI(final MemberRegistry target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.ClassTarget.forRegistry(target);
    }
}
