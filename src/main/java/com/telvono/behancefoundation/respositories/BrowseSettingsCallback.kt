/*
 * Handles the asynchronous browse-settings request and posts either the settings or an error text
 * to the repository's LiveData fields.
 */
package com.telvono.behancefoundation.respositories

import com.telvono.behancefoundation.data.BrowseSettingsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class BrowseSettingsCallback(val repository: SettingsRepository) : Callback<BrowseSettingsResponse> {
    override fun onFailure(call: Call<BrowseSettingsResponse>, t: Throwable) {
        repository.browseError.postValue(
            "Exception message:" + t.localizedMessage
        )
    }

    override fun onResponse(
        call: Call<BrowseSettingsResponse>, response: Response<BrowseSettingsResponse>) {
        val genericResponse = response.body()
        val res = response.raw()

        // All three checks must pass. An HTTP 200 whose body code is 500 still takes the error
        // path, and the error text reports the HTTP status, not the body code.
        if (!res.isSuccessful || genericResponse == null || genericResponse.code != 200) {
            repository.browseError.postValue(
                "Exception message:" + res.message + "http response code:" + res.code
            )

            return
        }

        // A success does not clear an earlier browseError value, and an error does not clear
        // browseSettings.
        repository.browseSettings.postValue(genericResponse.data)
    }
}
