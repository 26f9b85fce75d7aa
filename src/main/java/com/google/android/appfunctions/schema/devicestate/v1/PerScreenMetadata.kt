/*
 * Bundles a description with an optional intent URI and two lists that default to empty.
 */
package com.google.android.appfunctions.schema.devicestate.v1

import java.util.Collections

data class PerScreenMetadata(

  val description: String,

  val intentUri: String? = null,

  val itemizationTypes: List<String> = Collections.emptyList(),

  val deviceStateItemsMetadata: List<DeviceStateItemMetadata> = Collections.emptyList(),

)
