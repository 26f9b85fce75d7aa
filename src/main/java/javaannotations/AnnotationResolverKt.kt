/*
 * Wraps an annotation owner in lazy annotations resolved through this resolver context.
 */
package javaannotations

import descriptors.Annotations
import javamodel.JavaAnnotationOwner

fun JavaResolverContext.createLazyAnnotations(annotationsOwner: JavaAnnotationOwner): Annotations {
    return LazyJavaAnnotations(this, annotationsOwner)
}
