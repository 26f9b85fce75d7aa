/*
 * Maps ShareFilesToNearbyDeviceParams to keys under one qualified spec name, delegating each file
 * Uri to a fresh $UriFactory in each direction. The target device id is required. The files list
 * is stored as a list of nested AppFunctionData entries, one per Uri, in the original order.
 */
package com.google.android.appfunctions.schema.nearbysharing.v1

import android.net.Uri
import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.serializableproxies.`$UriFactory`
import androidx.appfunctions.internal.AppFunctionSerializableFactory

/** Converts [ShareFilesToNearbyDeviceParams] to and from [AppFunctionData]. */
internal class `$ShareFilesToNearbyDeviceParamsFactory` : AppFunctionSerializableFactory<ShareFilesToNearbyDeviceParams> {
    override fun fromAppFunctionData(appFunctionData: AppFunctionData): ShareFilesToNearbyDeviceParams {
        val appFunctionDataWithSpec = getAppFunctionDataWithSpec(
            appFunctionData,
            "com.google.android.appfunctions.schema.nearbysharing.v1.ShareFilesToNearbyDeviceParams"
        )
        val uriFactory = `$UriFactory`()
        // A missing targetDeviceId throws IllegalStateException, while a null result for files
        // becomes an empty list, so decoding yields zero files instead of failing.
        val targetDeviceId: String = checkNotNull(appFunctionDataWithSpec.J("targetDeviceId"))
        val files: List<Uri> =
            (appFunctionDataWithSpec.e("files") ?: listOf<AppFunctionData>())
                .map { file: AppFunctionData -> uriFactory.fromAppFunctionData(file) }

        return ShareFilesToNearbyDeviceParams(targetDeviceId, files)
    }

    override fun toAppFunctionData(appFunctionSerializable: ShareFilesToNearbyDeviceParams): AppFunctionData {
        val uriFactory = `$UriFactory`()
        val appFunctionDataBuilder =
            getAppFunctionDataBuilder(
                "com.google.android.appfunctions.schema.nearbysharing.v1.ShareFilesToNearbyDeviceParams"
            )
        appFunctionDataBuilder.r("targetDeviceId", appFunctionSerializable.targetDeviceId)
        // Files are mapped in order, so two Uris encode as two entries and decode back in the same
        // order.
        appFunctionDataBuilder.c(
            "files",
            appFunctionSerializable.files.map { file: Uri -> uriFactory.toAppFunctionData(file) }
        )

        return appFunctionDataBuilder.a()
    }
}
