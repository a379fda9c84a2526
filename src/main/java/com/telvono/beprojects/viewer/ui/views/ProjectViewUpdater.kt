/*
 * A Runnable that hides parts of the project details binding by actionId: action 0 turns module
 * list scrolling back on and hides the content layout, action 1 hides the owner card and disables
 * blur on blurOverlay, and any other action hides the title.
 */
package com.telvono.beprojects.viewer.ui.views

import android.view.View
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsBinding
import com.telvono.beprojects.viewer.ui.ProjectModulesLayoutManager

class ProjectViewUpdater(val binding: BeProjectsViewProjectDetailsBinding, val actionId: Int) :
    Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                (binding.moduleList.layoutManager as ProjectModulesLayoutManager).scrollEnabled = true
                binding.contentLayout.visibility = View.GONE
            }

            1 -> {
                binding.ownerCard.visibility = View.GONE
                binding.blurOverlay.setBlurEnabled(false)
            }

            else -> binding.titleView.visibility = View.GONE
        }
    }

}
