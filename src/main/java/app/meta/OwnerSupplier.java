/*
 * Puts TypeOps.getOwnerTypes for a bound owner behind a no-argument function, which recomputes the
 * result on each invoke.
 */
package app.meta;

import app.functions.Function0;

public class OwnerSupplier implements Function0 {
    public final TypeOps owner;

    public OwnerSupplier(TypeOps o) {
        this.owner = o;
    }

    @Override public Object invoke() {
        return TypeOps.getOwnerTypes(this.owner);
    }
}
