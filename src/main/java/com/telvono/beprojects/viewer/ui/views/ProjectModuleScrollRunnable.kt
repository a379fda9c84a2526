/*
 * A Runnable that, for action 0, scrolls the module list to its last item and then turns off
 * scrolling in its ProjectModulesLayoutManager, and otherwise hides the like button.
 */
package com.telvono.beprojects.viewer.ui.views

import android.view.View
import com.telvono.beprojects.viewer.ui.ProjectModulesLayoutManager

class ProjectModuleScrollRunnable(val view: ProjectDetailsView, val actionId: Int) :
    Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                val moduleList = view.binding.moduleList
                val adapter = moduleList.adapter
                // The scroll is skipped without an adapter, but scrolling is turned off either
                // way.
                if (adapter != null) {
                    moduleList.scrollToPosition(adapter.itemCount - 1)
                }
                (view.binding.moduleList.layoutManager as ProjectModulesLayoutManager).scrollEnabled = false
            }

            else -> view.binding.likeButton.visibility = View.GONE
        }
    }

}
