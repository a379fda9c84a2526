/*
 * A layout that shows a project's cover for a transition. bindProject stores the project, loads
 * the best available cover into ivCoverImage with Glide, fills the image background with the
 * project's first color and shows the recommendation indicator only for recommended ids. project
 * is lateinit, so reading it before bindProject throws.
 */
package com.telvono.beprojects.viewer.ui.views

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.databinding.BeProjectsViewProjectTransitionHelperBinding
import com.telvono.beprojects.utils.RecommendationController
import com.bumptech.glide.Glide

class ProjectTransitionHelperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view at
     * construction.
     */
    val binding = BeProjectsViewProjectTransitionHelperBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var project: Project

    fun bindProject(project: Project) {
        this.project = project

        binding.apply {
            val imageRequest = Glide.with(root.context)
                .load(Uri.parse(project.covers.bestAvailableCoverUrl))

            imageRequest.into(ivCoverImage)

            if (project.colors.isNotEmpty()) {
                val color = project.colors[0]
                // Alpha 255 makes the color opaque: r 20, g 30, b 40 gives argb(255, 20, 30, 40);
                // with no colors the background is left unchanged.
                ivCoverImage.setBackgroundColor(
                    Color.argb(
                        255,
                        color.r,
                        color.g,
                        color.b
                    )
                )
            }

            if (RecommendationController.getInstance().recommendedProjectIds.contains(project.id)) {
                recommendationIndicator.visibility = View.VISIBLE
            } else {
                recommendationIndicator.visibility = View.GONE
            }
        }
    }
}
