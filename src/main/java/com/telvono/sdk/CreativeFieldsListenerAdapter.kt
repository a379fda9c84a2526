/*
 * Bridges the creative fields task callbacks to the SDK listener, forwarding only success or
 * failure; the loaded list and the exception are not passed on.
 */
package com.telvono.sdk

import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener

import com.telvono.network.dto.CreativeFieldDTO

class CreativeFieldsListenerAdapter(private val listener: IBehanceSDKGetCreativeFieldsListener) : IGetCreativeFieldsAsyncTaskListener {

    override fun onCreativeFieldsLoaded(creativeFields: List<CreativeFieldDTO>) {
        listener.onSuccess()
    }

    override fun onCreativeFieldsFailed(e: Exception) {
        listener.onError()
    }
}
