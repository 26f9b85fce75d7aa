package app.synthetic

import app.attributes.Attributes
import app.descriptors.ClassDescriptor
import app.descriptors.Interface
import app.descriptors.PropertyAccessorDescriptor
import app.descriptors.PropertyDescriptor

/**
 * A property descriptor built from a getter and an optional setter; it is mutable only when a
 * setter is present.
 */
class SyntheticPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    val getterMethod: PropertyAccessorDescriptor,
    val setterMethod: PropertyAccessorDescriptor?,
    val overriddenProperty: PropertyDescriptor,
) :
    PropertyDescriptorBase(
        containingDeclaration = ownerDescriptor,
        type = Attributes.Companion.empty(),
        extraReceiverType = getterMethod.modality,
        visibility = getterMethod.visibility,
        isVar = setterMethod != null,
        name = overriddenProperty.name,
        extraReceiverPosition = getterMethod.sourceElement,
        source = null,
        kind = Interface.Kind.DECLARATION,
        isWithOpen = false,
        null
    )
