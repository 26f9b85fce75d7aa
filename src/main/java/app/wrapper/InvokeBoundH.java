/*
 * Binds a ValueTarget so that resolveEntry can be passed around as a Function1. invoke casts its
 * argument to Annotation, so a non-null argument of any other type throws ClassCastException.
 */
package app.wrapper;

import lambda.Function1;

import annotations.Annotation;

public class InvokeBoundH implements Function1 {

    public final WrapperRegistry.ValueTarget target;


    public InvokeBoundH(final WrapperRegistry.ValueTarget target) {
        super();
        this.target = target;
    }


    @Override
    public Object invoke(final Object annotation) {
        return WrapperRegistry.ValueTarget.resolveEntry(target, (Annotation) annotation);
    }
}
