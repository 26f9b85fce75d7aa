/*
 * Shared one-argument function that casts its argument to Declaration and returns
 * TypeOps.resolveDeclaration of it.
 */
package app.meta;

import app.functions.Function1;

import app.descriptors.Declaration;

public class SingleBridge implements Function1 {
    public static final SingleBridge instance = new SingleBridge();
    @Override public Object invoke(Object p1) {
        return TypeOps.resolveDeclaration((Declaration) p1);
    }
}
