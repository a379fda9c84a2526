package com.telvono.beprojects.viewer.ui.fragments

import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.data.BrowseSetting

/** Observer callbacks of [ProjectFragment]; [index] selects which one this instance is. */
class ProjectFragmentHandler(
    private val fragment: ProjectFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The value must be a Boolean, or the cast throws. The browse setting is fetched
                // only when it is true.
                if (value as Boolean) {
                    fragment.settingsRepository.getBrowseSettingFromServer()
                }
            }
            1 -> {
                val setting = value as BrowseSetting
                // The browse section is enabled only when safe browsing is 0. Any other
                // value leaves the adapter untouched.
                if (setting.safeBrowsing == 0) {
                    // The adapter is created on demand. The null-safe call below still skips the
                    // update if initialisation leaves it null.
                    if (fragment.projectsPagerAdapter == null) {
                        fragment.initPagerAdapter()
                    }
                    fragment.projectsPagerAdapter?.let {
                        it.showDetails = true
                        it.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // The observed Int becomes the bottom padding, the top comes from UIUtils, and the
                // sides are zero.
                fragment.binding.projectList.setPadding(
                    0,
                    UIUtils.getTopPadding(fragment.requireContext()),
                    0,
                    value as Int
                )
            }
        }
    }
}
