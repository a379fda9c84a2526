package com.telvono.network.ui.activities

import android.view.View

/**
 * Marks the root layout as selected whenever the feed list is scrolled away from its top
 */
class ForYouScrollListener(
    private val activity: ForYouActivity
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        activity.binding.apply {
            // A negative direction asks about scrolling up, so this is false only while the list
            // sits at its very top.
            forYouRoot.isSelected = feedList.canScrollVertically(-1)
        }
    }

}
