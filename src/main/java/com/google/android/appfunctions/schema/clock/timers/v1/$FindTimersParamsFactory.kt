/*
 * Converts FindTimersParams to and from AppFunctionData under the FindTimersParams type name. Each
 * field is read and written under a key equal to its property name. maxCount is the only required
 * field. label, timerState and sortingOrder are optional strings that are written only when
 * non-null.
 */
package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

public class `$FindTimersParamsFactory` : AppFunctionSerializableFactory<FindTimersParams> {

    public override fun fromAppFunctionData(appFunctionData: AppFunctionData): FindTimersParams {
        val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
            appFunctionData,
            "com.google.android.appfunctions.schema.clock.timers.v1.FindTimersParams",
        )
        val label = appFunctionDataWithSpec.getString("label")
        val timerState = appFunctionDataWithSpec.getString("timerState")
        // maxCount is read with getInt. A null result makes checkNotNull throw
        // IllegalStateException, and the whole read fails.
        val maxCount = checkNotNull(appFunctionDataWithSpec.getInt("maxCount"))
        // sortingOrder is taken as any string, and nothing here compares it with the
        // TimerSortingOrder values.
        val sortingOrder = appFunctionDataWithSpec.getString("sortingOrder")
        return FindTimersParams(
            label,
            timerState,
            maxCount,
            sortingOrder,
        )
    }

    public override fun toAppFunctionData(appFunctionSerializable: FindTimersParams):
            AppFunctionData {
        val builder =
            getAppFunctionDataBuilder(
                "com.google.android.appfunctions.schema.clock.timers.v1.FindTimersParams",
            )

        val label = appFunctionSerializable.label
        if (label != null) {
            builder.setString("label", label)
        }
        val timerState = appFunctionSerializable.timerState
        if (timerState != null) {
            builder.setString("timerState", timerState)
        }
        // maxCount is written every time because its type is a non-null Int, which matches the
        // required read above.
        builder.setInt("maxCount", appFunctionSerializable.maxCount)
        val sortingOrder = appFunctionSerializable.sortingOrder
        if (sortingOrder != null) {
            builder.setString("sortingOrder", sortingOrder)
        }

        return builder.build()
    }
}
