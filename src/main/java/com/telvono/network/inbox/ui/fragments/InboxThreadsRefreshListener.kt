package com.telvono.network.inbox.ui.fragments

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 인박스 화면의 새로고침 리스너 클레스
 *
 * @property fragment UI 동작이 발생하는 프래그먼트
 * @property mode 0일 경우 InboxThreadsFragment에서 발생, 그 외에는 ThreadSettingsAttachmentsFragment에서 발생
 */
class InboxThreadsRefreshListener(
    private val fragment: Fragment,
    private val mode: Int
) : SwipeRefreshLayout.OnRefreshListener {

    /**
     * mode must match the fragment's real type, or the cast throws ClassCastException.
     */
    override fun onRefresh() {
        when (mode) {
            // A pull-to-refresh always reloads from page 1.
            0 -> InboxThreadsFragment.loadPage(
                fragment as InboxThreadsFragment,
                1
            )

            else -> {
                val frag = fragment as ThreadSettingsAttachmentsFragment
                // The spinner is cleared before the retry, so this screen shows no refresh
                // indicator while reloading.
                frag.binding.swipeRefresh.isRefreshing = false
                frag.viewModel.actions.onRetry.invoke()
            }
        }
    }

}
