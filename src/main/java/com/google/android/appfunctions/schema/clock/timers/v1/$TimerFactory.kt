/*
 * Converts Timer to and from AppFunctionData under the Timer type name. Five fields are required:
 * id, originalDurationMillis, durationMillis, timerState and remainingDurationMillis. They are
 * checked on read and always written. label, expireTimeEpochMillis and isFiring are optional and
 * are written only when non-null. Both methods use the same key strings, so they must change
 * together.
 */
package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

public class `$TimerFactory` : AppFunctionSerializableFactory<Timer> {

    public override fun fromAppFunctionData(appFunctionData: AppFunctionData): Timer {
        val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
            appFunctionData,
            "com.google.android.appfunctions.schema.clock.timers.v1.Timer",
        )
        // Every required field is wrapped in checkNotNull. The first null among id, the three
        // durations and timerState throws IllegalStateException, and no Timer is returned.
        val id = checkNotNull(appFunctionDataWithSpec.getString("id"))
        val label = appFunctionDataWithSpec.getString("label")
        val originalDurationMillis =
            checkNotNull(appFunctionDataWithSpec.getLong("originalDurationMillis"))
        val durationMillis = checkNotNull(appFunctionDataWithSpec.getLong("durationMillis"))
        // timerState is read as any string and is not compared with the STATE_ constants on Timer.
        val timerState = checkNotNull(appFunctionDataWithSpec.getString("timerState"))
        val remainingDurationMillis =
            checkNotNull(appFunctionDataWithSpec.getLong("remainingDurationMillis"))
        val expireTimeEpochMillis = appFunctionDataWithSpec.getLong("expireTimeEpochMillis")
        val isFiring = appFunctionDataWithSpec.getBoolean("isFiring")
        // Three of these arguments are Longs passed by position. originalDurationMillis,
        // durationMillis and remainingDurationMillis must match the constructor order, or their
        // values would be swapped without a compile error.
        return Timer(
            id,
            label,
            originalDurationMillis,
            durationMillis,
            timerState,
            remainingDurationMillis,
            expireTimeEpochMillis,
            isFiring,
        )
    }

    public override fun toAppFunctionData(appFunctionSerializable: Timer): AppFunctionData {
        val builder =
            getAppFunctionDataBuilder(
                "com.google.android.appfunctions.schema.clock.timers.v1.Timer",
            )

        builder.setString("id", appFunctionSerializable.id)
        val label = appFunctionSerializable.label
        if (label != null) {
            builder.setString("label", label)
        }
        builder.setLong("originalDurationMillis", appFunctionSerializable.originalDurationMillis)
        builder.setLong("durationMillis", appFunctionSerializable.durationMillis)
        builder.setString("timerState", appFunctionSerializable.timerState)
        builder.setLong("remainingDurationMillis",
            appFunctionSerializable.remainingDurationMillis)
        val expireTimeEpochMillis = appFunctionSerializable.expireTimeEpochMillis
        // expireTimeEpochMillis and isFiring are nullable. They are written only when present, so
        // null travels as an absent key.
        if (expireTimeEpochMillis != null) {
            builder.setLong("expireTimeEpochMillis", expireTimeEpochMillis)
        }
        val isFiring = appFunctionSerializable.isFiring
        if (isFiring != null) {
            builder.setBoolean("isFiring", isFiring)
        }

        return builder.build()
    }
}
