/*
 * Converts CreateTimerParams to and from AppFunctionData, which stores values under string keys.
 * fromAppFunctionData reads each constructor field by its key and rebuilds the object.
 * toAppFunctionData writes the same keys into a builder. Both methods use the same fully qualified
 * type name and key strings, so a rename in one must be copied to the other. Only
 * originalDurationMillis is required, and the four strings are optional.
 */
package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

public class `$CreateTimerParamsFactory` : AppFunctionSerializableFactory<CreateTimerParams> {

    public override fun fromAppFunctionData(appFunctionData: AppFunctionData): CreateTimerParams {
        val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
            appFunctionData,
            "com.google.android.appfunctions.schema.clock.timers.v1.CreateTimerParams",
        )
        val label = appFunctionDataWithSpec.getString("label")
        // originalDurationMillis is the one required field. If getLong yields null, checkNotNull
        // throws IllegalStateException and no CreateTimerParams is built.
        val originalDurationMillis =
            checkNotNull(appFunctionDataWithSpec.getLong("originalDurationMillis"))
        val timerState = appFunctionDataWithSpec.getString("timerState")
        val externalId = appFunctionDataWithSpec.getString("externalId")
        val id = appFunctionDataWithSpec.getString("id")
        // The arguments are positional and must follow the constructor order: label,
        // originalDurationMillis, timerState, externalId, id. Swapping two String fields would
        // still compile.
        return CreateTimerParams(
            label,
            originalDurationMillis,
            timerState,
            externalId,
            id,
        )
    }

    public override fun toAppFunctionData(appFunctionSerializable: CreateTimerParams):
            AppFunctionData {
        val builder =
            getAppFunctionDataBuilder(
                "com.google.android.appfunctions.schema.clock.timers.v1.CreateTimerParams",
            )

        val label = appFunctionSerializable.label
        // A null optional field is left out rather than written, so null travels as an absent key.
        // The same check repeats for timerState, externalId and id.
        if (label != null) {
            builder.setString("label", label)
        }
        builder.setLong("originalDurationMillis", appFunctionSerializable.originalDurationMillis)
        val timerState = appFunctionSerializable.timerState
        if (timerState != null) {
            builder.setString("timerState", timerState)
        }
        val externalId = appFunctionSerializable.externalId
        if (externalId != null) {
            builder.setString("externalId", externalId)
        }
        val id = appFunctionSerializable.id
        if (id != null) {
            builder.setString("id", id)
        }

        return builder.build()
    }
}
