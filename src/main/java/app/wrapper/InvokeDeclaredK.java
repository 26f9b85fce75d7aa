/*
 * Defers FunctionTarget.computeAll for a fixed target behind a no-argument Function0. Each invoke
 * calls it again, and nothing is cached here.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeDeclaredK implements Function0 {

    public final MemberRegistry.FunctionTarget target;


    public InvokeDeclaredK(final MemberRegistry.FunctionTarget target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.FunctionTarget.computeAll(target);
    }
}
