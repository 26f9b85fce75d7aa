/*
 * Converts FindFilesParams to and from AppFunctionData. query and fileType may be absent and read
 * back as null, while maxCount is required.
 */
package com.google.android.appfunctions.schema.files.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory

class `$FindFilesParamsFactory`: AppFunctionSerializableFactory<FindFilesParams> {
    override fun fromAppFunctionData(appFunctionData: AppFunctionData): FindFilesParams {
    val appFunctionDataHelper = appFunctionData.getAppFunctionDataWithSpec(fqName = "com.google.android.appfunctions.schema.files.v1.FindFilesParams")
    // A missing maxCount makes checkNotNull throw IllegalStateException, while a missing query or
    // fileType simply yields null.
    return FindFilesParams(

              query = appFunctionDataHelper.getString(key = "query"),
              fileType = appFunctionDataHelper.getString(key = "fileType"),
    maxCount =  checkNotNull(appFunctionDataHelper.getIntOrNull("maxCount")).toInt(),

    )
  }

    override fun toAppFunctionData(appFunctionSerializable: FindFilesParams): AppFunctionData {
    val appFunctionDataBuilder = getAppFunctionDataBuilder("com.google.android.appfunctions.schema.files.v1.FindFilesParams")
  // A null query or fileType is skipped rather than written, so its key stays absent and reads
  // back as null.
  appFunctionSerializable.query?.let{ appFunctionDataBuilder.setString(key = "query", value = it)}
              appFunctionSerializable.fileType?.let{ appFunctionDataBuilder.setString(key = "fileType", value = it)}
    // maxCount is always written, which satisfies the non-null check on read.
    appFunctionDataBuilder.setInt(key = "maxCount", value = appFunctionSerializable.maxCount)
    return appFunctionDataBuilder.build()
  }
}
