/*
 * Adapts ClassOps.declarationOf into a shared one-argument function; the argument is cast to
 * Declaration, so a non-null value of another type throws ClassCastException.
 */
package app.meta;

import app.functions.Function1;

import app.descriptors.Declaration;

public class DeclarationBridge implements Function1 {
    public static final DeclarationBridge instance = new DeclarationBridge();
    @Override public Object invoke(Object p1) {
        return ClassOps.declarationOf((Declaration) p1);
    }
}
