/*
 * Pairs a class descriptor with a receiver type, an optional container annotation and an optional
 * provider; toString prints getType() followed by the descriptor.
 */
package app.context

import app.annotations.Annotation
import app.descriptors.ClassDescriptor
import app.types.Expression

/**
 * A receiver context tied to a class descriptor.
 */
class ClassContext(
    val classDescriptor: ClassDescriptor,
    receiverType: Expression,
    container: Annotation?,
    provider: Typed?
) : ReceiverTypeContext(receiverType, provider), ContainerHolder {
    override val container: Annotation? = container

    override fun toString(): String = "${getType()}: Ctx { ${classDescriptor} }"
}
