package com.telvono.beprojects.viewer.ui.viewholders

import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the result of a follow-state request for the owner at position in
 * repository.project.owners.
 */
class ProjectOwnerUnfollowCallback(
        private val holder: ProjectMultipleOwnerItemViewHolder,
        private val repository: ProjectsRepository,
        private val position: Int
    ) : Callback<BaseApiResponse> {
        /**
         * A network failure and a non-success response both reset ownerNameView to the same string
         * resource.
         */
        override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
            val binding = holder.binding
            FieldHelpers.setTextFromResource(binding.root, 2132084276, binding.ownerNameView)
        }

        override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
            // On success the owner is marked as not followed (0), and the follow state is re-posted
            // so observers refresh. The cast throws if that owner is not a BehanceUser.
            if (response.isSuccessful) {
                (repository.project.owners[position] as BehanceUser).isCurrentUserFollowing = 0
                repository.refreshAppreciation()
            } else {
                val binding = holder.binding
                FieldHelpers.setTextFromResource(binding.root, 2132084276, binding.ownerNameView)
            }
        }
    }
