package com.telvono.beprojects.viewer.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.beprojects.utils.ProjectTransitionController

/**
 * Layout manager of a project's module list. Scrolling can be switched off with [scrollEnabled];
 * each scroll step goes to [scrollCallback]. Pulling down past the top adds up in [scrollOffset],
 * and while [maintainsScroll] is on that pull is sent to [ProjectTransitionController] as a
 * fraction of the list height, which drags the project view closed.
 */
class ProjectModulesLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val scrollCallback: ScrollCallback? = null
) : LinearLayoutManager(context, orientation, reverseLayout) {

    fun interface ScrollCallback {
        fun onVerticalScroll(yOffset: Int)
    }

    var scrollEnabled = true
    var maintainsScroll = true
    var scrollOffset = 0

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        val overscroll = dy - scrolled
        if (overscroll < 0 && maintainsScroll && height > 0) {
            scrollOffset -= overscroll
            ProjectTransitionController.getInstance().dispatchTransitionProgress(scrollOffset.toFloat() / height)
        }
        scrollCallback?.onVerticalScroll(scrolled)
        return scrolled
    }
}
