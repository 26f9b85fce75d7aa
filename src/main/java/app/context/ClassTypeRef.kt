package app.context

import app.descriptors.ClassDescriptor
import app.types.SimpleType

/**
 * A receiver backed by a class; two instances are equal when their class descriptors are equal.
 */
open class ClassTypeRef(final override val classDescriptor: ClassDescriptor, original: ClassTypeRef?) : Typed, ClassDescriptorHolder {
    /**
     * With no original given, this instance is its own original.
     */
    val original: ClassTypeRef = original ?: this
    val classDescriptorCopy: ClassDescriptor = classDescriptor

    override fun getType(): SimpleType = classDescriptor.defaultType

    /**
     * Equality uses only classDescriptor and ignores original; hashCode hashes the same
     * descriptor, so equal refs share a hash.
     */
    override fun equals(other: Any?): Boolean = classDescriptor == (other as? ClassTypeRef)?.classDescriptor

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{${getType()}}"
}
