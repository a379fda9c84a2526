/*
 * Shows the owners of the repository's current project as rows with a name, a circle-cropped
 * avatar and a follow button. The row count comes from the owners list read once at construction,
 * while each bind reads repo.project.owners again by position. Avatar taps go to the holder's
 * onOwnerProfileClicked. Follow taps are handled by a ProjectMultipleOwnerClickListener built from
 * the owner, holder, repository and position.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewHolderProjectMultipleOwnerItemBinding
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.ui.viewholders.ProjectMultipleOwnerClickListener
import com.telvono.beprojects.viewer.ui.viewholders.ProjectMultipleOwnerItemViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ProjectMultipleOwnerRecyclerAdapter(context: Context, private val repo: ProjectsRepository) : RecyclerView.Adapter<ProjectMultipleOwnerItemViewHolder>(){

    /**
     * The list is cast and stored when the adapter is built, so getItemCount reflects the owners
     * present at that moment.
     */
    private val owners: List<BehanceUser> = repo.project.owners as List<BehanceUser>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProjectMultipleOwnerItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BeProjectsViewHolderProjectMultipleOwnerItemBinding.inflate(inflater,parent,false)
        return ProjectMultipleOwnerItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectMultipleOwnerItemViewHolder, position: Int) {
        val ownerData = repo.project.owners[position] as BehanceUser
        val binding = holder.binding
        val displayNameTextView = binding.ownerInfoView
        // The root view named username is used only to reach a Context for string lookups.
        val username = binding.root

        // The view bound as ownerNameView serves as the follow button in this row.
        val followButton = binding.ownerNameView

        val ownerName = ownerData.displayName

        displayNameTextView.text=ownerName

        // Glide shows the default avatar placeholder until the URL returned by images.getUrl(115)
        // has loaded, and then circle-crops the result.
        val imageUrl = ownerData.images.getUrl(115)
        (Glide.with(binding.ownerInfoView.context) as GlideRequests)
            .load(Uri.parse(imageUrl))
            .placeholder(R.drawable.icon_avatar_default)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ownerAvatar)

        binding.ownerAvatar.setOnClickListener { holder.onOwnerProfileClicked(ownerData) }

        // When no one is logged in the button is hidden and the early return skips attaching its
        // click listener.
        if (!BehanceUserManager.getInstance().isUserLoggedIn) {
            followButton.visibility = View.GONE
            return
        } else {
            followButton.visibility = View.VISIBLE
            // The label reflects the owner's follow state: follow_end when already following,
            // follow otherwise.
            if (ownerData.isFollowing()) {
                followButton.text = username.context.getString(R.string.be_profile_btn_follow_end)
            } else {
                followButton.text = username.context.getString(R.string.be_profile_btn_follow)
            }
            val behanceCurrentUser = BehanceUserManager.getInstance().currentUser
            // The user's own row hides the button, but execution still falls through and attaches
            // the click listener below.
            if (behanceCurrentUser != null && ownerData.id == behanceCurrentUser.id) {
                followButton.visibility = View.GONE
            }
        }

        // The listener is given the position as well as the owner, holder and repository.
        followButton.setOnClickListener(ProjectMultipleOwnerClickListener(ownerData, holder, repo, position))
    }

    override fun getItemCount(): Int {
        return owners.size
    }

}
