/*
 * Responds to vertical scrolls of the module list. At the bottom it shows the modules layer. With
 * a negative offset it raises the owner card and hides the layer. Otherwise it fades out a
 * revealed owner card.
 */
package com.telvono.beprojects.viewer.ui.views

import com.telvono.beprojects.viewer.ui.ProjectModulesLayoutManager

class ProjectModulesScrollCallback(private val view: ProjectDetailsView) : ProjectModulesLayoutManager.ScrollCallback {
        override fun onVerticalScroll(yOffset: Int) {
            // The bottom check takes precedence over the scroll direction.
            if (ProjectDetailsView.Companion.isAtBottom(view.binding.moduleList)) {
                view.showModulesLayer(true)
            } else if (yOffset < 0) {
                // Elevation is set only while it is still zero.
                if (view.binding.ownerCard.getElevation() == 0f) {
                    view.binding.ownerCard.setElevation(32f)
                }

                view.showModulesLayer(false)
            } else if (view.revealed) {
                // Cleared before the fade starts, so later scroll events don't start a second one.
                view.revealed = false
                view.binding.ownerCard.animate()
                    .alpha(0f)
                    .setDuration(200L)
                    .withEndAction(ProjectViewUpdater(view.binding, 1))
                    .start()
            }
        }
    }
