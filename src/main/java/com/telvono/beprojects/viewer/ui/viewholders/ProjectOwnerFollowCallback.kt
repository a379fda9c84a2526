package com.telvono.beprojects.viewer.ui.viewholders

import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Mirrors ProjectOwnerUnfollowCallback, except that success marks the owner at position as
 * followed.
 */
public class ProjectOwnerFollowCallback(
    private val holder: ProjectMultipleOwnerItemViewHolder,
    private val repository: ProjectsRepository,
    private val position: Int
): Callback<BaseApiResponse> {
    override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
        val binding = holder.binding
        FieldHelpers.setTextFromResource(binding.root, 2132084253, binding.ownerNameView)
    }

    /**
     * On success the follow flag is set to 1 and the follow state is re-posted; otherwise
     * ownerNameView shows the fallback resource.
     */
    override fun onResponse(call: Call<BaseApiResponse>, response: Response<BaseApiResponse>) {
        if (response.isSuccessful) {
            (repository.project.owners[position] as BehanceUser).isCurrentUserFollowing = 1
            repository.refreshAppreciation()
        } else {
            val binding = holder.binding
            FieldHelpers.setTextFromResource(binding.root, 2132084253, binding.ownerNameView)
        }
    }
}
