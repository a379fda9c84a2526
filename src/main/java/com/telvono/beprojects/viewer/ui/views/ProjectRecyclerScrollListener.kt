/*
 * On every scroll, fades the like button out over 200 ms while the first item is visible, and
 * fades it back in once the list is past that item. Reaching the bottom also shows the modules
 * layer.
 */
package com.telvono.beprojects.viewer.ui.views

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProjectRecyclerScrollListener(private val view: ProjectDetailsView) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast throws unless the layout manager is a LinearLayoutManager. An empty list
            // yields -1, which takes the fade-in branch.
            val firstPosition: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (firstPosition == 0) {
                view.binding.likeButton.animate()
                    .alpha(0.0f)
                    .setDuration(200L)
                    .withEndAction(ProjectModuleScrollRunnable(view, 1))
                    .start()
            } else if (view.binding.likeButton.getVisibility() != View.VISIBLE) {
                // Setting VISIBLE first makes later scroll events skip this branch, so the fade-in
                // starts once.
                view.binding.likeButton.setVisibility(View.VISIBLE)
                view.binding.likeButton.animate().alpha(1f).setDuration(200L).start()
            }

            if (ProjectDetailsView.Companion.isAtBottom(recyclerView)) {
                view.showModulesLayer(true)
            }
        }
    }
