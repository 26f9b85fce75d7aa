/*
 * Contract for a suspend lookup that returns Person objects for a list of ids.
 */
package com.google.android.appfunctions.schema.persons.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface GetPersons {
    suspend fun getPersons(appFunctionContext: FunctionRequest, personIds: List<String>): List<Person>
}
