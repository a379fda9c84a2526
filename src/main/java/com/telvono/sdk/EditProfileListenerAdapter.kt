/*
 * Maps the edit profile task's two callbacks onto the SDK update listener: success goes to
 * onSuccess and onEditProfileFinished goes to onError. With a null listener both calls do nothing.
 */
package com.telvono.sdk

import com.telvono.sdk.asynctask.listeners.IBehanceSDKEditProfileAsyncTaskListener
import com.telvono.sdk.asynctasks.result.BehanceSDKEditProfileTaskResult

class EditProfileListenerAdapter(private val listener: IBehanceSDKUpdateProfileListener?) : IBehanceSDKEditProfileAsyncTaskListener {

    override fun onEditProfileSuccess(result: BehanceSDKEditProfileTaskResult) {
        listener?.onSuccess()
    }

    override fun onEditProfileFinished(result: BehanceSDKEditProfileTaskResult) {
        listener?.onError()
    }
}
