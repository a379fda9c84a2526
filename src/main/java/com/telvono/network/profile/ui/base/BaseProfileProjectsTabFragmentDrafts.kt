package com.telvono.network.profile.ui.base

import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.R
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The jump-token URL is built on the IO dispatcher, and the web view is launched on the main
 * dispatcher. Nothing is launched if the fragment has been detached.
 */
internal suspend fun BaseProfileProjectsTabFragment.launchDialogForDraftsWithJumpToken(url: String) {
    val fixedUriForJumpToken = withContext(Dispatchers.IO) {
        IMSJumpTokenUtil.createJumpToken(url)
    }
    withContext(Dispatchers.Main) {
        val attachedContext = context ?: return@withContext
        BehanceActivityLauncher.launchWebView(
            attachedContext, fixedUriForJumpToken, getString(
                R.string.login
            )
        )
    }
}
