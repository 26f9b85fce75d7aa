/*
 * Holds a MemberRegistry and a Source so that FunctionTarget.fromSource can be called later as a
 * Function0. The call is made again with both values on every invoke.
 */
package app.wrapper;

import lambda.Function0;

import source.Source;

public class InvokeDeclaredL implements Function0 {

    public final MemberRegistry target;

    public final Source source;


    public InvokeDeclaredL(final MemberRegistry target, final Source source) {
        super();
        this.target = target;
        this.source = source;
    }


    @Override
    public Object invoke() {
        return MemberRegistry.FunctionTarget.fromSource(target, source);
    }
}
