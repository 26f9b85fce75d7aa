/*
 * Stand-in for androidx.appfunctions.metadata.AppFunctionReferenceTypeMetadata: a reference, by qualified name, to a type in the components.
 */
package androidx.appfunctions.metadata

class AppFunctionReferenceTypeMetadata(val referenceDataType: String, isNullable: Boolean, description: String) :
    AppFunctionDataTypeMetadata(isNullable, description)
