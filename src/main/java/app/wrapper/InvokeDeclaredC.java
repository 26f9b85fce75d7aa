/*
 * Defers MemberRegistry.computeMembers for a fixed registry as a Function0, recomputing it on
 * every invoke.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeDeclaredC implements Function0 {

    public final MemberRegistry target;


    public InvokeDeclaredC(final MemberRegistry target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.computeMembers(target);
    }
}
