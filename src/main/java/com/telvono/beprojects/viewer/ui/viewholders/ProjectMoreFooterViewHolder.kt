/*
 * Footer holder for a more-projects view that pads its root's bottom once, at construction, so the
 * content sits above the system navigation bar, the bottom navigation and a shadow allowance.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.UIUtils
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsMoreProjectsBinding
import com.telvono.beprojects.viewer.ui.ProjectViewListener

class ProjectMoreFooterViewHolder(
    val binding: BeProjectsViewProjectDetailsMoreProjectsBinding,
    private val viewListener: ProjectViewListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultPadding = 0
    }

    val bottomPadding: Int

    // Bottom padding: navigation bar height plus bottom nav height plus twice the shadow elevation
    init {
        with(binding) {
            root.let { viewGroup ->
                val navigationBar: Int = UIUtils.navigationBarHeight(viewGroup.context)
                val bottomNav: Int = viewGroup.context.resources.getDimensionPixelSize(R.dimen.be_bottom_nav_height) + navigationBar
                val shadow: Int = viewGroup.context.resources.getDimensionPixelSize(R.dimen.be_elevation_2dp)
                // For example, a 4-pixel shadow, a 56-pixel bottom nav and a 48-pixel navigation
                // bar give 4 × 2 + 56 + 48 = 112 pixels.
                bottomPadding = shadow * 2 + bottomNav
                viewGroup.setPadding(0, 0, 0, bottomPadding)
            }
        }
    }
}
