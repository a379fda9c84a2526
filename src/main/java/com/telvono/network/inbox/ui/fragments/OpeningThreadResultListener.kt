/*
 * Handles the result a child screen posts back to the thread settings fragment. It reads the
 * opened thread from the bundle, using the typed getParcelable on API 33 and above and the
 * deprecated untyped form below. It then pops the settings screen and asks the parent inbox to
 * mark that thread read. A missing or null entry changes nothing.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.telvono.network.inbox.data.InboxOpeningThread

class OpeningThreadResultListener(private val fragment: ThreadSettingsFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val threadResult: InboxOpeningThread? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable("RESULT_ARG_OPENING_THREAD", InboxOpeningThread::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getParcelable("RESULT_ARG_OPENING_THREAD")
        }

        if (threadResult != null) {
            fragment.parentFragmentManager.popBackStack()

            val parentFrag = fragment.parentFragment
            // Marking read happens only when the parent is an InboxFragment, and ?. skips it when
            // that parent has no view model.
            if (parentFrag is InboxFragment) {
                parentFrag.viewModel?.markThreadRead(threadResult)
            }
        }
    }
}
