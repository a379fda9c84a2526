/*
 * Receives the settings-update result and reports it through the repository. Every outcome posts
 * updateSuccess, and a failure posts an error text before posting false.
 */
package com.telvono.behancefoundation.respositories

import com.telvono.behancefoundation.data.SettingsUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostSettingsUpdateCallback : Callback<SettingsUpdateResponse> {
    /**
     * Set only by the constructor below, so each callback is bound to one repository.
     */
    private val repository: SettingsRepository

    constructor(repository: SettingsRepository) : super() {
        this.repository = repository
    }

    override fun onFailure(call: Call<SettingsUpdateResponse>, t: Throwable) {
        repository.updateError.postValue("Exception message:" + t.localizedMessage)
        repository.updateSuccess.postValue(false)
    }

    override fun onResponse(
        call: Call<SettingsUpdateResponse>,
        response: Response<SettingsUpdateResponse>) {
        val genericResponse = response.body()
        val res = response.raw()

        // Uses the same three checks as the browse callback: HTTP success, a present body and a
        // body code of 200. Any failure reports the raw HTTP message and code.
        if (!res.isSuccessful || genericResponse == null || genericResponse.code != 200) {
            repository.updateError.postValue("Exception message:" + res.message + "http response code:" + res.code)
            repository.updateSuccess.postValue(false)
            return
        }


        // The body's content is not read; only the true flag is posted, and updateError keeps any
        // earlier text.
        repository.updateSuccess.postValue(true)
    }
}
