/*
 * Shows a fixed list of project owners as rows with a name, a circular avatar and a follow button.
 * onCreateViewHolder inflates a view binding that the holder keeps, and onBindViewHolder fills
 * that binding for the owner at the given position. Tapping the avatar opens the owner's profile
 * through ProjectsIntentUtil. The follow button is shown only when someone is logged in and the
 * row is not that user, and its taps are passed to the listener's onOwnerClick.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.databinding.BeProjectsViewOwnerProjectInfoBinding
import com.telvono.beprojects.utils.ProjectsIntentUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * The owners list is only read by position, so getItemCount and onBindViewHolder always index the
 * same list.
 */
internal class ProjectInfoOwnersAdapter(
    private val owners: List<BehanceUser>,
    private val projectInfoOwnerListener: ProjectInfoOwnerListener?
) : RecyclerView.Adapter<ProjectInfoOwnersAdapter.ProjectInfoOwnersViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectInfoOwnersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BeProjectsViewOwnerProjectInfoBinding.inflate(inflater, parent, false)
        return ProjectInfoOwnersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectInfoOwnersViewHolder, position: Int) {
        val behanceUser = owners[position]
        val binding = holder.binding
        val ownerNameTextView = binding.ownerNameView
        val followButton = binding.followButton

        ownerNameTextView.text= behanceUser.displayName

        // Glide loads the image as a Bitmap so the custom target can wrap it in a circular
        // drawable before showing it, instead of setting the raw bitmap.
        Glide.with(binding.root.context).asBitmap()
            .load(behanceUser.images.getUrl(115)).into(object : BitmapImageViewTarget(binding.ownerAvatar) {
                override fun setResource(bitmap: Bitmap?) {
                    // The avatar view's context supplies the Resources that the rounded drawable
                    // needs.
                    if(holder.binding.ownerAvatar.context != null) {
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(holder.binding.ownerAvatar.context.resources, bitmap)
                        circularBitmapDrawable.isCircular = true
                        holder.binding.ownerAvatar.setImageDrawable(circularBitmapDrawable)
                    }
                }
            })

        // The lambda captures this bind's behanceUser, so a reused holder opens the profile of the
        // owner it was last bound to.
        binding.ownerAvatar.setOnClickListener {
            ProjectsIntentUtil.openProfile(binding.root.context, behanceUser.id)
        }
        // There are three outcomes: not logged in hides the button, logged in as this same owner
        // (ids equal) hides it, and any other logged-in case shows it.
        if (BehanceUserManager.getInstance().isUserLoggedIn) {
            val behanceCurrentUser = BehanceUserManager.getInstance().currentUser
            if (behanceCurrentUser != null) {
                if(behanceCurrentUser.id == behanceUser.id){
                    followButton.visibility = View.GONE
                    // Returning here skips the label and the click listener, because the button is
                    // hidden for the current user's own row.
                    return
                }
            }
            followButton.visibility = View.VISIBLE
            // isFollowing picks which of two string resources becomes the button label.
            followButton.text = if (behanceUser.isFollowing()) binding.root.context.getString(2132084276) else binding.root.context.getString(2132084253)
            followButton.setOnClickListener { view ->
                if(view != null && view.context != null) {
                    // Following itself is left to the listener; this adapter only reports which
                    // owner was tapped.
                    projectInfoOwnerListener!!.onOwnerClick(behanceUser)
                }
            }
        } else {
            followButton.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return owners.size
    }

    class ProjectInfoOwnersViewHolder(val binding: BeProjectsViewOwnerProjectInfoBinding) : RecyclerView.ViewHolder(binding.root){
        companion object {
            const val VIEW_TYPE = 0
        }

    }

}
