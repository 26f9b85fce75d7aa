/*
 * Contract for a suspend update that takes UpdatePersonParams and returns the resulting Person.
 */
package com.google.android.appfunctions.schema.persons.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface UpdatePerson {
    suspend fun updatePerson(appFunctionContext: FunctionRequest, updatePersonParams: UpdatePersonParams): Person
}
