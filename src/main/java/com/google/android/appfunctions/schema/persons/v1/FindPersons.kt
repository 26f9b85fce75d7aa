/*
 * Contract for a suspend search that takes FindPersonsParams and returns matching Person objects.
 */
package com.google.android.appfunctions.schema.persons.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface FindPersons {
    suspend fun findPersons(appFunctionContext: FunctionRequest, findPersonsParams: FindPersonsParams): List<Person>
}
