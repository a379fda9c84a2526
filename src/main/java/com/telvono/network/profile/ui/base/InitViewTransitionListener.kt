/*
 * Reacts only when a MotionLayout transition completes; the other three callbacks do nothing.
 * Reaching end sets the view model's errorEvent to false. Reaching start sets it to true, clears
 * the banner and settings icon filters when the item's banner is not blank, and visits each page
 * fragment of the pager.
 */
package com.telvono.network.profile.ui.base

import androidx.constraintlayout.motion.widget.MotionLayout
import com.telvono.behance.R
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem

class InitViewTransitionListener(
    private val fragment: BaseProfileFragment<*>,
    private val item: ProfileInfoViewItem
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}
    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}

    /**
     * At start, getSaveStateExtras is called on every page fragment found under its pager tag, and
     * the result is discarded. The non-null cast throws if a found fragment is not a
     * BaseViewPagerFragment. Any other completed id is ignored.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        when (currentId) {
            R.id.end -> fragment.getViewModel().errorEvent.value = false
            R.id.start -> {
                fragment.getViewModel().errorEvent.value = true
                if (!item.banner.isBlank()) {
                    fragment.binding.bannerIcon.clearColorFilter()
                    fragment.binding.settingsIcon.clearColorFilter()
                }

                val fragmentAdapter = fragment.viewPagerAdapter
                if (fragmentAdapter != null) {
                    val fragmentsManager = fragmentAdapter.fragmentManager
                    for (i in fragmentAdapter.fragmentTypes.indices) {
                        // Tag under which the pager adapter registers each page fragment
                        val fragmentTag = "android:switcher:" + fragmentAdapter.viewPagerId + ":" + i.toLong()
                        if (fragmentsManager.findFragmentByTag(fragmentTag) != null) {
                            (fragmentsManager.findFragmentByTag(fragmentTag) as BaseViewPagerFragment).getSaveStateExtras()
                        }
                    }
                }
            }
        }
    }
}
