package com.telvono.network.profile.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A page of a profile's view pager. The profile scrolls a page to its top when its tab is
 * reselected; a page adds no saved state of its own unless it overrides getSaveStateExtras.
 */
abstract class BaseViewPagerFragment : Fragment() {
    abstract fun scrollToTop()

    open fun getSaveStateExtras(): Bundle? = null
}
