package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentInboxSearchResultsBinding
import com.telvono.network.common.ui.helpers.PaginationScrollListener
import com.telvono.network.inbox.ui.adapters.InboxMessageSearchResultsAdapter
import com.telvono.network.inbox.ui.adapters.InboxThreadSearchResultsAdapter
import com.telvono.network.inbox.viewmodels.InboxSearchViewModel

/**
 * Inbox Search Results Fragment.
 *
 * Shows thread results and paginated message results for the current inbox search query.
 */
class InboxSearchResultsFragment : Fragment() {

    lateinit var binding: FragmentInboxSearchResultsBinding
    lateinit var viewModel: InboxSearchViewModel

    lateinit var messageSearchResultsAdapter: InboxMessageSearchResultsAdapter
    lateinit var threadSearchResultsAdapter: InboxThreadSearchResultsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parent = requireParentFragment()
        // Scoped to the parent fragment, so this screen and the full list share one
        // InboxSearchViewModel and its repository. The factory runs only if the parent
        // holds none yet.
        viewModel = ViewModelProvider(
            parent,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    // modelClass is ignored. Only InboxSearchViewModel is requested here.
                    return InboxSearchViewModel() as VM
                }
            }
        ).get(InboxSearchViewModel::class.java)

        binding = FragmentInboxSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shows the empty state when nothing is loading, both lists are empty and a query is active;
     * otherwise hides it.
     */
    fun updateEmptyState() {
        // While either flag is set, the empty state and the accessibility setting are left as they
        // are.
        if (!viewModel.filterFlagThree && !viewModel.filterFlagOne) {
            // A blank query never shows the empty state, even when both lists are empty.
            if (messageSearchResultsAdapter.results.size == 0 &&
                threadSearchResultsAdapter.results.size == 0 &&
                viewModel.searchQuery.isNotEmpty()
            ) {
                // Only the scroll view itself is marked unimportant while the empty state is up.
                // Going back to AUTO lets the system decide again rather than forcing it on.
                setAccessibilityVisible(false)
                binding.emptyState.showContent()
                return
            }
            binding.emptyState.hide()
            setAccessibilityVisible(true)
        }
    }

    fun setAccessibilityVisible(visible: Boolean) {
        binding.scrollView.setImportantForAccessibility(
            if (visible) {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrying re-runs every search for the current query
        binding.emptyState.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                val query = viewModel.searchQuery
                viewModel.searchQuery = query
                viewModel.repository.searchContacts(query)
                viewModel.repository.searchMessages(query, paging = false)
                viewModel.repository.searchThreadsFull(query, paging = false)
                binding.emptyState.hide()
                // Undoes the setAccessibilityVisible(false) made when the empty state was shown.
                setAccessibilityVisible(true)
            }

            // Action does exactly what retry does, including the full-thread search that the full
            // list screen shows.
            override fun onAction() {
                val query = viewModel.searchQuery
                viewModel.searchQuery = query
                viewModel.repository.searchContacts(query)
                viewModel.repository.searchMessages(query, paging = false)
                viewModel.repository.searchThreadsFull(query, paging = false)
                binding.emptyState.hide()
                setAccessibilityVisible(true)
            }
        })

        // Both adapters must exist before observeResults, because its observers call them.
        setupThreadList()
        setupResultsList()

        binding.subtitleText.setOnClickListener {
            // true opens the full thread list. That screen passes false to come back.
            viewModel.switchToFullContactContent(true)
        }

        observeResults()
    }

    /**
     * Sets up the thread results list.
     */
    private fun setupThreadList() {
        // A tap opens the thread through the inbox, which listens to resultsEvent.
        threadSearchResultsAdapter = InboxThreadSearchResultsAdapter { threadId ->
            viewModel.resultsEvent.value = threadId
        }

        // Only the message list, set up below, paginates here. The paginated thread list is on
        // InboxSearchFullContactsResultsFragment.
        binding.peopleList.apply {
            adapter = threadSearchResultsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Sets up the paginated message results list.
     */
    private fun setupResultsList() {
        // A tap opens the thread at that message, through the inbox's messageEvent.
        messageSearchResultsAdapter = InboxMessageSearchResultsAdapter { threadId, messageId ->
            viewModel.messageEvent.value = Pair(threadId, messageId)
        }

        binding.resultsList.apply {
            adapter = messageSearchResultsAdapter
            layoutManager = LinearLayoutManager(requireContext())

            // The cast holds because the layout manager is set on the line above.
            addOnScrollListener(object : PaginationScrollListener(layoutManager as LinearLayoutManager) {
                // Paging stops once the repository reports no next page of messages.
                override fun isLastPage(): Boolean = !viewModel.repository.messagesHasNext

                override fun isLoading(): Boolean = viewModel.filterFlagOne

                override fun loadNextPage() {
                    viewModel.repository.searchMessages(viewModel.searchQuery, paging = true)
                }
            })
        }
    }

    /**
     * Observes the search results and their loading states, keeping the lists and the empty state current.
     */
    private fun observeResults() {
        val model = viewModel
        // Contact results fill the thread adapter.
        model.repository.contactResults.observe(viewLifecycleOwner) { results ->
            threadSearchResultsAdapter.updateResults(viewModel.searchQuery, results)
            updateEmptyState()
        }
        // The state streams carry no data used here. They only trigger a recheck, because the
        // empty-state decision reads the flags and both adapters, and each can change on its own.
        model.repository.contactsState.observe(viewLifecycleOwner) {
            updateEmptyState()
        }
        model.repository.messageResults.observe(viewLifecycleOwner) { results ->
            messageSearchResultsAdapter.results = ArrayList(results)
            messageSearchResultsAdapter.notifyDataSetChanged()
            updateEmptyState()
        }
        model.repository.messagesState.observe(viewLifecycleOwner) {
            updateEmptyState()
        }
        model.repository.threadsFullState.observe(viewLifecycleOwner) {
            updateEmptyState()
        }
    }
}
