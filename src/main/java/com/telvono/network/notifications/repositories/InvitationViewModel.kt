/*
 * Holds the pending invitations list and fetches it asynchronously through the repository's web
 * service with Retrofit's enqueue. Results go to the private MutableLiveData and are exposed
 * read-only as invitations. refresh simply fetches again.
 */
package com.telvono.network.notifications.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.network.notifications.data.InvitationsResponse
import com.telvono.network.notifications.webservices.NotificationWebService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The invitations screen's model: the pending co-owner invitations of the signed-in user. */
class InvitationViewModel : ViewModel() {

    /**
     * Each view model instance creates its own service and repository.
     */
    val repository = InvitationRepository(WebServiceGenerator.createService(NotificationWebService::class.java))

    private val invitationsLiveData = MutableLiveData<List<InvitationItem>>()

    val invitations: LiveData<List<InvitationItem>>
        get() = invitationsLiveData

    fun fetchInvitations() {
        repository.webService.getInvitations().enqueue(object : Callback<InvitationsResponse> {
            override fun onResponse(call: Call<InvitationsResponse>, response: Response<InvitationsResponse>) {
                // Any response replaces the list, including an error status. A missing body, as on
                // a non-2xx response, posts an empty list, so an error status clears the rows.
                invitationsLiveData.postValue(response.body()?.invitations ?: emptyList())
            }

            override fun onFailure(call: Call<InvitationsResponse>, t: Throwable) {
                // A transport failure posts the current list again, or an empty one if none has
                // loaded yet, so observers are called without the rows changing.
                invitationsLiveData.postValue(invitationsLiveData.value ?: emptyList())
            }
        })
    }

    fun refresh() {
        fetchInvitations()
    }
}
