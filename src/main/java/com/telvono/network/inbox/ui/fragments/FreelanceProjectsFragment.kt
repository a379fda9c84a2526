package com.telvono.network.inbox.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.inbox.util.MessageThreadOverlayAccessibilityHelper
import com.telvono.network.inbox.viewmodels.FreelanceProjectsViewModel

class FreelanceProjectsFragment : Fragment() {

    private var viewModel: FreelanceProjectsViewModel? = null

    companion object {
        /**
         * These argument keys must match the ones onCreateView reads.
         */
        fun newInstance(
            threadId: String,
            recipient: BehanceUser
        ): FreelanceProjectsFragment {
            return FreelanceProjectsFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_THREAD_ID", threadId)
                    putParcelable("ARG_RECIPIENTS", recipient)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The thread id is mandatory, and a missing one throws IllegalStateException. The
        // recipient may be null and is passed through as is.
        val threadId = checkNotNull(arguments?.getString("ARG_THREAD_ID")) {
            "Thread ID must be provided"
        }
        val recipient = arguments?.let {
            // The typed getParcelable is used on API 33 and later, and the deprecated form below
            // that.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("ARG_RECIPIENTS", BehanceUser::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<BehanceUser>("ARG_RECIPIENTS")
            }
        }
        // ViewModelProvider reuses an existing instance for this fragment, so the factory only
        // runs when none exists yet.
        viewModel = ViewModelProvider(this, FreelanceProjectsViewModelFactory(threadId))
            .get(FreelanceProjectsViewModel::class.java)

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val lazyPagingItems = viewModel?.projectFlow?.collectAsLazyPagingItems()
                if (lazyPagingItems != null) {
                    FreelanceProjectsListScreen(
                        lazyPagingItems = lazyPagingItems,
                        threadId = threadId,
                        recipient = recipient
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first display and returning from another
        // screen.
        viewModel?.refreshProjects()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MessageThreadOverlayAccessibilityHelper.handleAccessibilityVisibility(this)
    }


}
