/*
 * Holds the shared resolver state, and builds a type resolver over itself at construction.
 */
package javaannotations

import qualifiers.DefaultTypeQualifiers
import types.JavaTypeResolver

class JavaResolverContext(val components: JavaResolverComponents,
                          val typeParameterResolver: TypeParameterResolver,
                          val delegateForDefaultTypeQualifiers: Lazy<*>
) {
    val typeQualifiers = JavaTypeResolver(this, typeParameterResolver)

    /**
     * This forces the lazy delegate on the first call. A null value casts to null, and any other
     * type throws.
     */
    fun getDefaultTypeQualifiers() = delegateForDefaultTypeQualifiers.value as DefaultTypeQualifiers?

    fun getModule() = components.module

    fun getStorageManager() = components.storageManager
}
