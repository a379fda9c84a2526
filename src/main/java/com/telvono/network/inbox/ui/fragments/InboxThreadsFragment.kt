/*
 * Shows one message folder's threads in a scrolling list fed by a view model shared with the
 * parent fragment. The folder picks which LiveData list is observed, whether the compose button
 * shows and what a swipe does. Paging, pull-to-refresh, the empty-state retry and an in-app
 * broadcast all request data from the view model. Each new list or error then clears the loading
 * state. loadPage and the list observer share the loadingMore flag and the adapter's loading
 * footer: loadPage sets them, and the observer clears them when the answer arrives.
 */
package com.telvono.network.inbox.ui.fragments

import com.telvono.network.inbox.ui.activities.NewMessageActivity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.fragments.BehanceKeyboardStateFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentInboxThreadsBinding
import com.telvono.network.common.ui.helpers.PaginationScrollListener
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.dto.enums.MessageFolderType.ARCHIVE
import com.telvono.network.dto.enums.MessageFolderType.INBOX
import com.telvono.network.dto.enums.MessageFolderType.MESSAGE_REQUESTS
import com.telvono.network.inbox.ui.InboxThreadItemSwipeHandler
import com.telvono.network.inbox.ui.InboxThreadsUpdateReceiver
import com.telvono.network.inbox.ui.adapters.InboxThreadsRecyclerAdapter
import com.telvono.network.inbox.viewmodels.InboxViewModel

open class InboxThreadsFragment : BehanceKeyboardStateFragment() {


    /** The host's view model (the inbox or the requests folder), which opens the thread that a tap marks read. */
    val viewModel: InboxViewModel by viewModels({ requireParentFragment() })

    /**
     * Set in onCreateView, like threadsAdapter, so any member that touches either one before the
     * view exists throws.
     */
    lateinit var binding: FragmentInboxThreadsBinding
    lateinit var threadsAdapter: InboxThreadsRecyclerAdapter

    /**
     * Read when the view is created, when the swipe handler is built and on each paging check, so
     * changing it later does not switch the observed list.
     */
    var folder: MessageFolderType = INBOX
    /**
     * True from loadPage until the next list or error emission; the pagination listener reports it
     * as isLoading, which keeps pages from being requested twice.
     */
    var loadingMore = false

    override fun getEmptyBundle(): Bundle {
        return Bundle.EMPTY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentInboxThreadsBinding.inflate(inflater, container, false)
        binding.composeButton.setOnClickListener(this::handleCompose)
        binding.composeButton.visibility = if (folder == INBOX) View.VISIBLE else View.GONE
        binding.messageRequestContainer.setOnClickListener(this::handleContentTap)


        // The second callback passes a row's index and item to selectItem; the selectedIndices
        // observer below then redraws those rows.
        threadsAdapter = InboxThreadsRecyclerAdapter(
            InboxThreadTapHandler(this),
            { index, data ->
                viewModel.selectItem(index, data)
            }
        )

        binding.threadsList.also { recyclerView ->
            recyclerView.adapter = threadsAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Only the bottom padding is set here; updateRecyclerPadding later replaces the top
            // and keeps the left, right and bottom values.
            recyclerView.setPadding(
                0,
                0,
                0,
                recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_5)
            )
            initSwipeHandler(recyclerView)

            // The listener calls back into the three members below. isLastPage() returns the negation of a
            // folder-dependent flag: fetching for the inbox, selecting for message requests,
            // refreshing for any other folder.
            recyclerView.addOnScrollListener(object : PaginationScrollListener(binding.threadsList.layoutManager as LinearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return !when (folder) {
                        INBOX -> {
                            viewModel.isFetching
                        }

                        MESSAGE_REQUESTS -> {
                            viewModel.isSelecting
                        }

                        else -> {
                            viewModel.isRefreshing
                        }
                    }
                }

                override fun isLoading(): Boolean {
                    return loadingMore
                }

                // Called by the listener near the list's end, unless isLastPage or isLoading is
                // true; it shows the footer and asks for the next page.
                override fun loadNextPage() {
                    loadPage(true)
                }

            })
            // Redraws the divider on every scroll, not only when paging.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateScrollButton()
                }
            })


            recyclerView.itemAnimator = DefaultItemAnimator()
        }

        binding.refreshLayout.also { layout ->
            layout.setOnRefreshListener(this::handleRefresh)
            val offset = layout.resources.getDimensionPixelSize(R.dimen.be_toolbar_height)
            // The spinner starts one toolbar height above the layout and comes to rest one toolbar
            // height below its top, so it clears the toolbar.
            layout.setProgressViewOffset(false, -offset, offset)
            layout.setColorSchemeResources(R.color.be_blue)
        }

        // Both buttons ask for a refresh (isLoadMore false, isRefresh true) without going through
        // loadPage, so loadingMore and the footer are left as they are.
        binding.emptyState.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.fetchInboxThreadsData(folder, false, true)
            }

            override fun onAction() {
                viewModel.fetchInboxThreadsData(folder, false, true)
            }
        })

        // The observed LiveData is picked once per view, so folder must be set before the view is
        // created. The FAB visibility above follows the same rule.
        // Selection and removals work on the current folder's list. Set only when it differs: the
        // inbox replaces this list whenever its folder is set.
        if (viewModel.currentFolder.value != folder) viewModel.currentFolder.value = folder
        // Any folder other than INBOX and MESSAGE_REQUESTS is shown from the archive list.
        val data = when (folder) {
            INBOX -> viewModel.inboxThreads
            MESSAGE_REQUESTS -> viewModel.messageRequestThreads
            else -> viewModel.archivedThreads
        }

        // A null value leaves the rows and the empty state untouched, but it still ends loading,
        // the footer and the spinner.
        data.observe(viewLifecycleOwner) { newList ->
            if (newList != null) threadsAdapter.submitList(newList)
            if (newList != null) binding.emptyState.visibility = if (newList.isEmpty()) View.VISIBLE else View.GONE
            loadingMore = false
            // The footer sits after the last thread, at position threads.size; with 20 threads it
            // is removed at index 20.
            if (threadsAdapter.showsLoadingFooter) {
                threadsAdapter.showsLoadingFooter = false
                threadsAdapter.notifyItemRemoved(threadsAdapter.threads.size)
            }
            binding.refreshLayout.isRefreshing = false
            updateScrollButton()
        }

        viewModel.selectedIndices.observe(viewLifecycleOwner) {
            // Only the rows whose indices are emitted are rebound; the rest keep their state.
            it.forEach(threadsAdapter::notifyItemChanged)
        }

        // Errors stop the spinner and clear loadingMore, but leave the footer as it is.
        // Each answer also carries the count of message requests, which the requests banner shows.
        viewModel.errorState.observe(viewLifecycleOwner) {
            loadingMore = false
            binding.refreshLayout.isRefreshing = false
            InboxThreadsCallback(this, 4).invoke(it)
        }



        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A folder outside these three always yields null, so it is fetched again on every resume.
        val data: List<*>? = when (folder) {
            INBOX -> viewModel.inboxThreads.value
            MESSAGE_REQUESTS -> viewModel.messageRequestThreads.value
            ARCHIVE -> viewModel.archivedThreads.value
            else -> null
        }

        // An existing list, even an empty one, is reused; a fetch happens only when none has
        // arrived yet.
        if (data == null) {
            viewModel.fetchInboxThreadsData(folder, false, false)
        }
    }

    /**
     * On the broadcast the rows are cleared and the first page is reloaded; loadPage's defaults
     * also remove a visible footer.
     */
    private val updateReceiver = InboxThreadsUpdateReceiver { intent ->

        threadsAdapter.submitList(listOf())
        threadsAdapter.notifyDataSetChanged()
        loadPage()


    }

    override fun onStart() {

        super.onStart()
        // The receiver is active only between onStart and onStop. RECEIVER_NOT_EXPORTED keeps
        // other apps from delivering this action to it.
        activity?.let {
            it.registerReceiver(
                updateReceiver,
                IntentFilter("BROADCAST_UPDATE_INBOX_THREADS"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }

    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(updateReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not in onCreateView because updateRecyclerPadding reads view?.parent,
        // which is null until onCreateView has returned.
        updateRecyclerPadding()
    }

    private fun handleRefresh() {
        // Pull-to-refresh reloads the first page with isRefresh false, unlike the empty-state
        // buttons, which pass true.
        loadPage(false)
    }

    fun updateScrollButton() {
        // Scroll offset 0 hides the divider but keeps its space (INVISIBLE); any positive offset
        // shows it.
        binding.divider.visibility = binding.threadsList.computeVerticalScrollOffset().let {
            if (it > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun loadPage(isLoadMore: Boolean = false, isRefresh: Boolean = false) {
        loadingMore = true
        // The footer is notified only when its state changes. With 20 threads, a load-more inserts
        // it at 20, and a later first-page load removes it from 20.
        if (threadsAdapter.showsLoadingFooter != isLoadMore) {
            threadsAdapter.showsLoadingFooter = isLoadMore
            if (isLoadMore) threadsAdapter.notifyItemInserted(threadsAdapter.threads.size) else threadsAdapter.notifyItemRemoved(
                threadsAdapter.threads.size
            )
        }
        viewModel.fetchInboxThreadsData(folder, isLoadMore, isRefresh)
    }

    /**
     * Open, so a subclass can replace the swipe behaviour; the archive flag passed to the handler
     * is fixed when the handler is built.
     */
    open fun initSwipeHandler(threadsRecyclerView: RecyclerView) {
        val context = requireContext()
        // A left swipe deletes the thread once confirmed; a right swipe archives it, or brings it
        // back to the inbox from the archive. Either way the row leaves this list at once.
        val swipeHandler = InboxThreadItemSwipeHandler(
            context,
            folder == ARCHIVE,
            { threadId ->
                viewModel.deleteThreads(listOf(threadId)) {}
                // The row is removed locally at once, without waiting for deleteThreads, whose
                // completion lambda is empty.
                viewModel.removeThreads(arrayListOf(threadId))
            },
            { thread ->
                viewModel.updateThreadArchiveState(thread, if (folder == ARCHIVE) INBOX else ARCHIVE, {}, {})
                viewModel.removeThreads(arrayListOf(thread.id))
            }
        )
        val touchHelper = ItemTouchHelper(swipeHandler)
        touchHelper.attachToRecyclerView(threadsRecyclerView)
    }

    private fun handleContentTap(view: View) {
        InboxThreadsClickListener(this, 2).onClick(view)
    }

    private fun handleCompose(view: View) {
        NewMessageActivity.start(view.context, true, null)
    }

    /**
     * The top padding is the sum of three parts: the bottom-nav padding, the expanded offset while
     * the request banner is visible, and a folder offset when the parent is the main container.
     * With the banner hidden and any other parent, only the first part applies.
     */
    fun updateRecyclerPadding() {
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.fragment_bottomnav_padding)

        val contentLayoutVerticalPadding =
            if (binding.messageRequestContainer.visibility == View.VISIBLE)
                resources.getDimensionPixelSize(R.dimen.inbox_folder_top_padding_expanded)
            else
                0

        // The folder offset applies only when the parent view has the id
        // fragment_container_main_container; the same value becomes the list container's top
        // margin.
        val viewGroupPaddingTop = if (view?.parent is View && (view?.parent as View).id == R.id.fragment_container_main_container)
            if (folder == ARCHIVE)
                resources.getDimensionPixelSize(R.dimen.archive_folder_top_padding)
            else
                resources.getDimensionPixelSize(R.dimen.inbox_folder_top_padding)
        else
            0

        binding.threadsList.setPadding(
            binding.threadsList.paddingLeft,
            defaultPadding + contentLayoutVerticalPadding + viewGroupPaddingTop,
            binding.threadsList.paddingRight,
            binding.threadsList.paddingBottom
        )

        (binding.listContainer.layoutParams as FrameLayout.LayoutParams).topMargin =
            viewGroupPaddingTop

        // Posted so the rows are rebound after the padding change has been applied; the range
        // covers the threads only, not the footer.
        binding.threadsList.post {
            threadsAdapter.notifyItemRangeChanged(
                0,
                threadsAdapter.threads.size
            )
        }
    }


    companion object {
        /** Loads the folder's threads again from [page] on; page 1 starts over. */
        @JvmStatic
        fun loadPage(fragment: InboxThreadsFragment, page: Int) {
            // Only whether page is greater than 1 is used: 1 or less reloads the first page, and
            // any larger value loads more with the footer.
            fragment.loadPage(isLoadMore = page > 1)
        }
    }
}
