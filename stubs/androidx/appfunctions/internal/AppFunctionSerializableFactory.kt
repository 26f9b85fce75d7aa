/*
 * Stand-in for androidx.appfunctions.internal.AppFunctionSerializableFactory: turns a schema class into
 * AppFunctionData and back, checking that the data is of the type the factory reads.
 */
package androidx.appfunctions.internal

import androidx.appfunctions.AppFunctionData

interface AppFunctionSerializableFactory<T : Any> {
    fun fromAppFunctionData(appFunctionData: AppFunctionData): T

    fun toAppFunctionData(appFunctionSerializable: T): AppFunctionData

    fun getAppFunctionDataWithSpec(appFunctionData: AppFunctionData, qualifiedName: String): AppFunctionData {
        require(appFunctionData.qualifiedName == qualifiedName) {
            "Expected $qualifiedName but got ${appFunctionData.qualifiedName}"
        }
        return appFunctionData
    }

    fun getAppFunctionDataBuilder(qualifiedName: String) = AppFunctionData.Builder(qualifiedName)
}
