/*
 * Shows a Java element's annotations as descriptors that are resolved only on demand, with each
 * mapping cached per annotation by a memoized function from the storage manager. Lookup tries the
 * owner's own annotation first and falls back to a name-based mapping, and iteration adds the
 * mapped implicit annotation.
 */
package javaannotations

import builtins.KnownNames
import descriptors.AnnotationDescriptor
import descriptors.Annotations
import javamodel.JavaAnnotation
import javamodel.JavaAnnotationOwner
import mapping.JavaAnnotationMapper
import names.QualifiedName

class LazyJavaAnnotations(val context: JavaResolverContext, val annotationOwner: JavaAnnotationOwner, val useTypeQualifiers: Boolean = false) : Annotations {
    private val annotationCache = context.components.storageManager.createNullableMemoizedFunction { annotation: JavaAnnotation ->
        JavaAnnotationMapper.mapOrResolveAnnotation(annotation, context, useTypeQualifiers)
    }

    /**
     * Empty means there are no explicit annotations and no implicit annotation to map.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty() && !annotationOwner.hasImplicitAnnotation()

    override fun findAnnotation(fqName: QualifiedName): AnnotationDescriptor? {
        // If the owner has the annotation but its mapping gives null, the elvis still runs the
        // name-based fallback.
        return annotationOwner.findAnnotation(fqName)?.let {
            annotationCache.invoke(it)
        }
        ?: JavaAnnotationMapper.findMappedAnnotation(fqName, annotationOwner, context)
    }

    // Resolved owner annotations plus the mapped implicit one; unresolved entries are dropped
    override fun iterator(): Iterator<AnnotationDescriptor> =
        (annotationOwner.annotations.asSequence()
            .map(annotationCache)
            .plus(JavaAnnotationMapper.findMappedAnnotation(KnownNames.QualifiedNames.implicitAnnotation, annotationOwner, context))
            .filterNotNull()).iterator()
}
