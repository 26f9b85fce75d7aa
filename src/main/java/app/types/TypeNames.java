/*
 * Holds one qualified name, copied from KnownNames.BUILTINS.TYPE during static initialization, and
 * returns it through a static getter.
 */
package app.types;

import app.builtins.KnownNames;
import app.names.QualifiedName;

public abstract class TypeNames {
    public static final QualifiedName fqName;

    static {
        fqName = KnownNames.BUILTINS.TYPE;
    }

    public static final QualifiedName getFqName() {
        return fqName;
    }
}
