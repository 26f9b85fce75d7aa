/*
 * Converts File to and from AppFunctionData under the File spec name, and hands the nested
 * dateCreated field to a DateTime factory. Reading throws IllegalStateException when id, name or
 * dateCreated is absent, because checkNotNull rejects null.
 */
package com.google.android.appfunctions.schema.files.v1

import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.internal.AppFunctionSerializableFactory
import com.google.android.appfunctions.schema.types.v1.`$DateTimeFactory`

class `$FileFactory`: AppFunctionSerializableFactory<File> {
    override fun fromAppFunctionData(appFunctionData: AppFunctionData): File {
    // Keys are read through a helper bound to the File spec name, and toAppFunctionData builds
    // under that same name, so the two directions stay compatible.
    val appFunctionDataHelper = appFunctionData.getAppFunctionDataWithSpec(fqName = "com.google.android.appfunctions.schema.files.v1.File")
    val dateTimeFactory = `$DateTimeFactory`()
    return File(

              id = checkNotNull(appFunctionDataHelper.getString(key = "id")),
              name = checkNotNull(appFunctionDataHelper.getString(key = "name")),
    dateCreated =  checkNotNull(appFunctionDataHelper.getAppFunctionData(key = "dateCreated")).let { nestedData -> dateTimeFactory.fromAppFunctionData(appFunctionData = nestedData) },

    )
  }

    override fun toAppFunctionData(appFunctionSerializable: File): AppFunctionData {
        val dateTimeFactory = `$DateTimeFactory`()
    val appFunctionDataBuilder = getAppFunctionDataBuilder("com.google.android.appfunctions.schema.files.v1.File")
  appFunctionDataBuilder.setString(key = "id", value = appFunctionSerializable.id)
              appFunctionDataBuilder.setString(key = "name", value = appFunctionSerializable.name)
    // dateCreated is stored as nested AppFunctionData built by the DateTime factory, which is the
    // same shape fromAppFunctionData reads back.
    appFunctionDataBuilder.setAppFunctionData(key = "dateCreated", value = appFunctionSerializable.dateCreated.let { appFunctionSerializable -> dateTimeFactory.toAppFunctionData(appFunctionSerializable = appFunctionSerializable) })
    return appFunctionDataBuilder.build()
  }
}
