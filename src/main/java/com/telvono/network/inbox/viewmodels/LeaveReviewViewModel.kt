/*
 * Submits a freelance project review through the GraphQL API and reports the outcome in result,
 * which the UI observes. leaveReview sets Loading, then either Success holding the
 * reviewFreelanceProject payload as text, or Error holding the first GraphQL error message or the
 * thrown exception's message.
 */
package com.telvono.network.inbox.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendation
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendationReason
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.inbox.repositories.LeaveReviewRepository
import kotlinx.coroutines.launch

class LeaveReviewViewModel() : ViewModel() {

    private val repository by lazy { LeaveReviewRepository(GraphQlApi()) }
    val result = MutableLiveData<ResultState<String>>()

    fun leaveReview(id: Int, review: String, recommendation: FreelanceProjectReviewRecommendation,
                    recommendationReason:FreelanceProjectReviewRecommendationReason, recommendationOther:String){

        viewModelScope.launch {
            result.value = ResultState.Loading()
            try {
                // The call is collected as a flow, so result may change once for each response it
                // emits.
                repository.graphQl.submitProjectReview(id, recommendationOther, recommendation, recommendationReason, review).toFlow().collect { response ->
                    if(response.hasErrors()){
                        result.value = ResultState.Error(response.errors?.get(0)?.message.toString())
                    }else{
                        // A response with no errors and no data leaves result at Loading.
                        response.data?.let {
                            result.value = ResultState.Success(response.data?.reviewFreelanceProject.toString())
                        }
                    }
                }
            }catch (e:Exception){
                // Any exception while building or collecting the call becomes Error, whose message
                // may be null.
                result.value = ResultState.Error(e.message)
            }
        }
    }

}
