/*
 * Shared function that casts its argument to LayoutState and returns TypeOps.getTypeArguments of
 * it.
 */
package app.meta;

import app.functions.Function1;

public class TypeArgumentsBridge implements Function1 {
    public static final TypeArgumentsBridge instance = new TypeArgumentsBridge();
    @Override public Object invoke(Object p1) {
        return TypeOps.getTypeArguments((LayoutState) p1);
    }
}
