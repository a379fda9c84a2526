package com.telvono.sdk

import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener

import java.util.ArrayList

class CreativeFieldsListenerAdapter(private val listener: IBehanceSDKGetCreativeFieldsListener) : IGetCreativeFieldsAsyncTaskListener {

    /**
     * The fetched fields are dropped; the listener only learns that the call succeeded.
     */
    override fun onGetCreativeFieldsSuccess(creativeFields: ArrayList<*>?) {
        listener.onSuccess()
    }

    override fun onGetCreativeFieldsFailure(e: Exception) {
        listener.onError()
    }
}
