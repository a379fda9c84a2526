package com.telvono.beprojects.viewer.ui.fragments

import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView

/**
 * Keeps [ProjectFragment] in step with its pager: the selected page becomes the current
 * position and the view model's active item, loads the list around it, and is the one page
 * marked on screen.
 */
class ProjectPageChangeListener(private val fragment: ProjectFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.currentPosition = position
        fragment.getProjectListViewModel()?.let { model ->
            val projects = model.projects
            if (projects != null && position < projects.size) {
                projects.loadAround(position)
                model.activeItem = projects[position]
            }
        }
        for (view in fragment.binding.pager.children) {
            if (view is ProjectDetailsView) view.onScreen = view.position == position
        }
    }
}
