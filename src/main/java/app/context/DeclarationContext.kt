/*
 * Pairs a declaration descriptor with a receiver type, an optional container annotation and an
 * optional provider; descriptor is a read-only alias for declarationDescriptor, which toString
 * prints.
 */
package app.context

import app.annotations.Annotation
import app.descriptors.DeclarationDescriptor
import app.types.Expression

class DeclarationContext(
    val declarationDescriptor: DeclarationDescriptor,
    receiverType: Expression,
    container: Annotation?,
    provider: Typed?
) : ReceiverTypeContext(receiverType, provider), ContainerHolder {
    override val container: Annotation? = container
    val descriptor: DeclarationDescriptor
        get() = declarationDescriptor

    override fun toString(): String = "Cxt { ${descriptor} }"
}
