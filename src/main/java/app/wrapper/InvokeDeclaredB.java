/*
 * Defers MemberRegistry.computeContainer for a fixed registry as a Function0, recomputing it on
 * every invoke.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeDeclaredB implements Function0 {

    public final MemberRegistry target;


    public InvokeDeclaredB(final MemberRegistry target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.computeContainer(target);
    }
}
