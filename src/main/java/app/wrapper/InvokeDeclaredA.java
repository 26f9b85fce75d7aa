/*
 * Defers MemberRegistry.computeScope for a fixed registry as a Function0, recomputing it on every
 * invoke.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeDeclaredA implements Function0 {

    public final MemberRegistry target;


    public InvokeDeclaredA(final MemberRegistry target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.computeScope(target);
    }
}
