/*
 * Contract for a suspend call that shows one person, chosen by id.
 */
package com.google.android.appfunctions.schema.persons.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface ShowPerson {
    suspend fun showPerson(appFunctionContext: FunctionRequest, personId: String): Unit
}
