/*
 * Contract for a suspending app function that sends a new message built from SendMessageParams.
 */
package com.google.android.appfunctions.schema.messages.v1

import androidx.appfunctions.AppFunctionContext as FunctionRequest

interface SendMessage {
    suspend fun sendMessage(appFunctionContext: FunctionRequest, sendMessageParams: SendMessageParams)
}
