/*
 * Glide target that sets a loaded drawable directly as the milestone screen background, with none
 * of the color sampling MilestoneBitmapTarget does.
 */
package com.telvono.network.profile.ui.fragments

import android.graphics.drawable.Drawable
import com.telvono.behance.databinding.FragmentMilestoneFullscreenBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MilestoneDrawableTarget(
    private val binding: FragmentMilestoneFullscreenBinding
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.constraintLayout.background = resource
    }

    /**
     * Clearing leaves the last background in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
