/*
 * Defers ListTarget.computeItems for a fixed target behind a no-argument Function0. Each invoke
 * calls it again, and nothing is cached here.
 */
package app.wrapper;

import lambda.Function0;

public class InvokeDeclaredG implements Function0 {

    public final MemberRegistry.ListTarget target;


    public InvokeDeclaredG(final MemberRegistry.ListTarget target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.ListTarget.computeItems(target);
    }
}
