/*
 * Loads one milestone of a given type for a user and publishes it through resultLiveData, together
 * with the call-to-action the screen should show. Each getMilestoneByType call first posts
 * Loading, then collects the repository's flow and turns every response into either an Error or a
 * Success holding a MilestoneWithCTA. The CTA depends on whether the signed-in user owns the
 * profile: owners may get Share, visitors always get Message, and only the Message case also looks
 * up the profile's user on the IO dispatcher.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem
import com.telvono.behancefoundation.networking.mappers.toMilestoneItem
import com.telvono.behancefoundation.type.UserMilestoneType
import com.telvono.network.R
import com.telvono.network.common.BehanceUserRepository
import com.telvono.network.profile.repository.MilestoneFullScreenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MilestoneFullScreenViewModel : ViewModel() {
    /**
     * Assigned through value, which needs the main thread; that holds because viewModelScope
     * launches on the main dispatcher and the IO work stays inside withContext.
     */
    val resultLiveData = MutableLiveData<ResultState<MilestoneWithCTA>>()
    private val repository: MilestoneFullScreenRepository by lazy { MilestoneFullScreenRepository.instance }

    fun getMilestoneByType(type: UserMilestoneType, featureId: String?, projectId: String?, userId: Long) {
        resultLiveData.value = ResultState.Loading()

        // Example: featureId "12" gives 12 and projectId is ignored; featureId null or "abc" with
        // projectId "7" gives project 7; if neither parses, both are null.
        val featureIdInt = featureId?.toIntOrNull()
        // The project id is only used when no feature id could be parsed
        val projectIdValue = if (featureIdInt == null && projectId != null) projectId.toIntOrNull() else null

        viewModelScope.launch {
            try {
                // Each response the flow emits is handled on its own, so a later emission replaces
                // the earlier Loading, Error or Success.
                repository.fetchMilestonesByType(userId, type, featureIdInt, projectIdValue)
                    .collect {

                        val errorMsg = it.errors?.firstOrNull()?.message
                        if (it.hasErrors()) {
                            resultLiveData.value = ResultState.Error(errorMsg)
                        } else {

                            val fragment =
                                it.data?.user?.milestone?.fragments?.userMilestoneFragment
                            // Null when the response lacks the user, the milestone or its
                            // fragment; that case posts an Error with no message.
                            if (fragment != null) {
                                // Convert Milestone to ProfileUserMilestoneItem
                                val milestone = fragment.toMilestoneItem()
                                // Get milestoneImage from the query data (not part of fragment)
                                val profileMilestoneItem = ProfileUserMilestoneItem(
                                    title = milestone.title,
                                    description = milestone.description,
                                    level = milestone.level,
                                    progressTowards = milestone.progressTowards,
                                    type = milestone.type,
                                    isUnlocked = milestone.isUnlocked,
                                    unlockedOn = milestone.unlockedOn,
                                    iconImages = milestone.iconImages,
                                    backgroundImageUrl = milestone.backgroundImageUrl,
                                    shareUrl = milestone.shareUrl,
                                    featuredMilestone = milestone.featuredMilestone,
                                    milestoneImageUrl = it.data?.user?.milestone?.milestoneImage?.imageUrl
                                )
                                // Calculate CTA state based on user context and milestone status
                                val currentUserId = BehanceUserManager.instance.currentUser?.id
                                // With nobody signed in, currentUserId is null and never equals
                                // userId, so the screen is treated as a visit and gets Message.
                                val isSelfProfile = currentUserId == userId

                                val ctaState = when {
                                    // Self Profile: Show Share CTA if unlocked and shareUrl available
                                    isSelfProfile -> {
                                        // A null isUnlocked counts as locked, and a null or empty
                                        // shareUrl also gives None, so Share needs both an
                                        // unlocked milestone and a non-empty URL.
                                        if (profileMilestoneItem.isUnlocked == true && !profileMilestoneItem.shareUrl.isNullOrEmpty()) {
                                            MilestoneCTAState.Share(R.string.milestone_share)
                                        } else {
                                            MilestoneCTAState.None
                                        }
                                    }
                                    // Visiting Profile: Always show Message CTA
                                    else -> {
                                        MilestoneCTAState.Message(R.string.message_cta)
                                    }
                                }

                                // Fetch user info for Message CTA
                                val behanceUser = if (ctaState is MilestoneCTAState.Message) {
                                    // The collector suspends here until the lookup returns; if it
                                    // throws, the catch below turns the whole result into an
                                    // Error, even though the milestone itself loaded.
                                    withContext(Dispatchers.IO) {
                                        BehanceUserRepository.getInstance().getUserById(userId)

                                    }
                                } else null

                                // Combine milestone with CTA state and user info
                                val result = MilestoneWithCTA(
                                    milestone = profileMilestoneItem, ctaState = ctaState, user = behanceUser
                                )

                                resultLiveData.value = ResultState.Success(result)
                            } else {
                                resultLiveData.value = ResultState.Error(null)
                            }
                        }
                    }
            } catch (e: Exception) {
                // Also catches failures inside the collect block, such as fragment mapping;
                // localizedMessage may be null, giving an Error without text.
                resultLiveData.value = ResultState.Error(e.localizedMessage)
            }
        }
    }
}
