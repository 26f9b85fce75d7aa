/*
 * Holds a fixed set of two qualified annotation names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, shared through one instance and a getter.
 */
package app.meta;

import java.util.Set;

import app.collections.SetFactory;
import app.names.QualifiedName;

public final class AnnotationSet {
    public static final Set<QualifiedName> annotations = SetFactory.of(
        new QualifiedName("kotlin.internal.NoInfer"),
        new QualifiedName("kotlin.internal.Exact")
    );
    public static final AnnotationSet instance = new AnnotationSet();


    public final Set getAnnotations() {
        return annotations;
    }
}
