package com.telvono.network.profile.ui.base

import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.R
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The jump-token URL is built on the IO dispatcher, and the web view is launched from that same
 * context. requireContext throws if the fragment has been detached.
 */
internal suspend fun BaseProfileProjectsTabFragment.launchDialogForDraftsWithJumpToken(url: String) {
    withContext(Dispatchers.IO) {
        val fixedUriForJumpToken = IMSJumpTokenUtil.createJumpToken(url)
        BehanceActivityLauncher.launchWebView(
            requireContext(), fixedUriForJumpToken, getString(
                R.string.login
            )
        )
    }
}
