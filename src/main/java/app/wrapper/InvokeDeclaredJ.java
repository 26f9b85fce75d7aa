/*
 * Binds a FunctionTarget and its owning MemberRegistry so that FunctionTarget.resolve can serve as
 * a Function1. invoke casts its argument to Annotation, so a non-null argument of any other type
 * throws ClassCastException. Both bound values are passed through unchanged.
 */
package app.wrapper;

import lambda.Function1;

import annotations.Annotation;

public class InvokeDeclaredJ implements Function1 {

    public final MemberRegistry.FunctionTarget target;

    public final MemberRegistry owner;


    public InvokeDeclaredJ(final MemberRegistry.FunctionTarget target, final MemberRegistry owner) {
        super();
        this.target = target;
        this.owner = owner;
    }


    @Override
    public Object invoke(final Object application) {
        return MemberRegistry.FunctionTarget.resolve(target, owner, (Annotation) application);
    }
}
