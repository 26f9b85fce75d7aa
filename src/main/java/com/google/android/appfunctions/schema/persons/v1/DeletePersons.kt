/*
 * Contract for a suspend call that deletes persons by a list of ids and returns nothing.
 */
package com.google.android.appfunctions.schema.persons.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface DeletePersons {
    suspend fun deletePersons(appFunctionContext: FunctionRequest, personIds: List<String>): Unit
}
