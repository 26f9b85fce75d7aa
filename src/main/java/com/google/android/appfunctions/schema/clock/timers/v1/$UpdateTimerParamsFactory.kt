/*
 * Converts UpdateTimerParams to and from AppFunctionData. Each optional update field is a
 * SetField, stored as a nested AppFunctionData under its own key. Both methods build three
 * $SetFieldFactory instances on every call, one per field, typed String, Long and String, and pass
 * the nested conversion to them. The outer code handles only timerId and whether each nested entry
 * exists. The element type for each key must be the same in both methods.
 */
package com.google.android.appfunctions.schema.clock.timers.v1

import androidx.appfunctions.AppFunctionData
import com.google.android.appfunctions.schema.types.v1.SetField
import com.google.android.appfunctions.schema.types.v1.`$SetFieldFactory`
import androidx.appfunctions.internal.AppFunctionSerializableFactory

public class `$UpdateTimerParamsFactory` : AppFunctionSerializableFactory<UpdateTimerParams> {

    public override fun fromAppFunctionData(appFunctionData: AppFunctionData): UpdateTimerParams {
        val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
            appFunctionData,
            "com.google.android.appfunctions.schema.clock.timers.v1.UpdateTimerParams",
        )
        // Each $SetFieldFactory gets the result of AppFunctionSerializableFactory.a_2.b_2 for its
        // element class. durationMs uses Long::class.java, while label and timerState use
        // String::class.java.
        val factoryForlabel =
            `$SetFieldFactory`<String>(AppFunctionSerializableFactory.a_2.b_2(String::class.java))
        val factoryFordurationMs =
            `$SetFieldFactory`<Long>(AppFunctionSerializableFactory.a_2.b_2(
            Long::class.java))
        val factoryFortimerState =
            `$SetFieldFactory`<String>(AppFunctionSerializableFactory.a_2.b_2(String::class.java))
        // timerId is required. A null makes checkNotNull throw IllegalStateException before any
        // nested field is read.
        val timerId = checkNotNull(appFunctionDataWithSpec.getString("timerId"))
        // If getAppFunctionData yields null for label, the let block is skipped and label stays
        // null. Otherwise factoryForlabel decodes the nested data into a SetField<String>.
        // durationMs and timerState follow the same pattern.
        val label = appFunctionDataWithSpec.getAppFunctionData("label")?.let {
            factoryForlabel.fromAppFunctionData(it) }
        val durationMs = appFunctionDataWithSpec.getAppFunctionData("durationMs")?.let {
            factoryFordurationMs.fromAppFunctionData(it) }
        val timerState = appFunctionDataWithSpec.getAppFunctionData("timerState")?.let {
            factoryFortimerState.fromAppFunctionData(it) }
        return UpdateTimerParams(
            timerId,
            label,
            durationMs,
            timerState,
        )
    }

    public override fun toAppFunctionData(appFunctionSerializable: UpdateTimerParams):
            AppFunctionData {
        val factoryForlabel =
            `$SetFieldFactory`<String>(AppFunctionSerializableFactory.a_2.b_2(String::class.java))
        val factoryFordurationMs =
            `$SetFieldFactory`<Long>(AppFunctionSerializableFactory.a_2.b_2(
            Long::class.java))
        val factoryFortimerState =
            `$SetFieldFactory`<String>(AppFunctionSerializableFactory.a_2.b_2(String::class.java))
        val builder =
            getAppFunctionDataBuilder(
                "com.google.android.appfunctions.schema.clock.timers.v1.UpdateTimerParams",
            )

        // timerId is always written because it is non-null. Each SetField below becomes a nested
        // AppFunctionData only when it is non-null, so an unset field leaves its key absent.
        builder.setString("timerId", appFunctionSerializable.timerId)
        val label: SetField<String>? = appFunctionSerializable.label
        if (label != null) {
            builder.setAppFunctionData("label", factoryForlabel.toAppFunctionData(label))
        }
        val durationMs: SetField<Long>? = appFunctionSerializable.durationMs
        if (durationMs != null) {
            builder.setAppFunctionData("durationMs", factoryFordurationMs.toAppFunctionData(durationMs))
        }
        val timerState: SetField<String>? = appFunctionSerializable.timerState
        if (timerState != null) {
            builder.setAppFunctionData("timerState", factoryFortimerState.toAppFunctionData(timerState))
        }

        return builder.build()
    }
}
