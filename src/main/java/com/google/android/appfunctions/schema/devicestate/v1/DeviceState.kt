package com.google.android.appfunctions.schema.devicestate.v1

// AppFunctions device state schema.
//
// The schema to facilitate device state retrieval and modification.
public const val DEVICE_STATE_CATEGORY: String = "device_state"
