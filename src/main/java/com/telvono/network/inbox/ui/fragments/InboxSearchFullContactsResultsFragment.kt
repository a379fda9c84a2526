/*
 * Shows the full, paginated list of thread results for a search, sharing one InboxSearchViewModel
 * with its parent fragment. onCreateView gets that view model and inflates the layout.
 * onViewCreated then wires the retry and action callbacks, builds the list, and observes the
 * repository. Thread results flow from the repository's threadResults into the adapter.
 * threadsFullState decides whether the empty state shows. Scrolling near the end asks the
 * repository for the next page until threadsFullHasNext is false.
 */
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
import com.telvono.behance.databinding.FragmentInboxSearchFullContactsResultsBinding
import com.telvono.network.common.ui.helpers.PaginationScrollListener
import com.telvono.network.inbox.ui.adapters.InboxThreadSearchResultsAdapter
import com.telvono.network.inbox.viewmodels.InboxSearchViewModel

/**
 * Shows the full, paginated list of thread results for the current inbox search query.
 */
class InboxSearchFullContactsResultsFragment : Fragment() {

    lateinit var binding: FragmentInboxSearchFullContactsResultsBinding
    lateinit var viewModel: InboxSearchViewModel
    /**
     * Assigned in setupResultsList; the observers below read it, so it must exist before they
     * fire.
     */
    lateinit var resultsAdapter: InboxThreadSearchResultsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val parent = requireParentFragment()
        // Scoped to the parent fragment, so InboxSearchResultsFragment gets the same instance. The
        // factory runs only when the parent holds none yet.
        viewModel = ViewModelProvider(
            parent,
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    return InboxSearchViewModel() as VM
                }
            }
        ).get(InboxSearchViewModel::class.java)

        binding = FragmentInboxSearchFullContactsResultsBinding.inflate(inflater, container, false)
        return binding.root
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
                // paging = false starts the thread results afresh, while the scroll listener
                // passes true to append a page.
                viewModel.repository.searchThreadsFull(query, paging = false)
                binding.emptyState.hide()
            }

            override fun onAction() {
                val query = viewModel.searchQuery
                viewModel.searchQuery = query
                viewModel.repository.searchContacts(query)
                viewModel.repository.searchMessages(query, paging = false)
                viewModel.repository.searchThreadsFull(query, paging = false)
                binding.emptyState.hide()
            }
        })

        // Must run before the observers are registered, since they call into resultsAdapter.
        setupResultsList()

        // Passes false here, while InboxSearchResultsFragment passes true from its subtitle.
        binding.container.setOnClickListener { viewModel.switchToFullContactContent(false) }

        viewModel.repository.threadResults.observe(viewLifecycleOwner) { results ->
            resultsAdapter.updateResults(viewModel.searchQuery, results)
        }
        viewModel.repository.threadsFullState.observe(viewLifecycleOwner) {
            // Checks the adapter's list as last filled by threadResults, not the state value. With
            // 0 results, any state change shows the empty state; with 3 results it hides.
            if (resultsAdapter.results.size == 0) {
                binding.emptyState.showContent()
            } else {
                binding.emptyState.hide()
            }
        }
    }

    private fun setupResultsList() {
        // Opens the conversation for the tapped result through the inbox's resultsEvent.
        resultsAdapter = InboxThreadSearchResultsAdapter { threadId ->
            viewModel.resultsEvent.value = threadId
        }

        binding.resultsList.apply {
            adapter = resultsAdapter
            layoutManager = LinearLayoutManager(requireContext())

            // Loads the next page of full thread results when scrolled near the end
            addOnScrollListener(object : PaginationScrollListener(layoutManager as LinearLayoutManager) {
                // Inverted: when the repository reports no next page, the list counts as on its
                // last page.
                override fun isLastPage(): Boolean = !viewModel.repository.threadsFullHasNext

                // Reported as loading while filterFlagTwo is true.
                override fun isLoading(): Boolean = viewModel.filterFlagTwo

                override fun loadNextPage() {
                    viewModel.repository.searchThreadsFull(viewModel.searchQuery, paging = true)
                }
            })
        }
    }
}
