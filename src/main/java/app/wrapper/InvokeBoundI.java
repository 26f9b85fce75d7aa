/*
 * Binds a ValueTarget so that resolveGroup can be passed around as a Function1. invoke casts its
 * argument to Annotation, so a non-null argument of any other type throws ClassCastException.
 */
package app.wrapper;

import lambda.Function1;

import annotations.Annotation;

public class InvokeBoundI implements Function1 {

    public final WrapperRegistry.ValueTarget target;


    public InvokeBoundI(final WrapperRegistry.ValueTarget target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke(final Object annotation) {
        return WrapperRegistry.ValueTarget.resolveGroup(target, (Annotation) annotation);
    }
}
