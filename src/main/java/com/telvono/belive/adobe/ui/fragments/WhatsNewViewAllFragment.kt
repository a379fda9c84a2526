/*
 * Shows a paged, pull-to-refresh list of What's New videos, narrowed by an optional Category read
 * from the arguments. onCreateView inflates the binding, and onViewCreated builds the view model,
 * wires the toolbar, adapter and refresh gesture, and starts one load chosen from the category.
 * Three LiveData observers then drive the screen: pages go to the adapter, network state toggles
 * the list and empty state, and a false loading flag brings up the retry view. Refresh and retry
 * both invalidate the current data source, so the same listing reloads with the same filter.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.behancefoundation.data.Status
import com.telvono.belive.R
import com.telvono.belive.adobe.models.LiveTabSectionType
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.CategoryType
import com.telvono.belive.adobe.ui.adapters.ViewAllVideosPagedListAdapter
import com.telvono.belive.adobe.ui.viewmodels.WhatsNewViewAllViewModel
import com.telvono.belive.adobe.utils.LiveTabAnalytics
import com.telvono.belive.databinding.LayoutViewAllBinding
import com.telvono.becore.utils.NetworkUtils
import java.util.Locale

class WhatsNewViewAllFragment : BaseLiveViewAllFragment() {

    /**
     * Set in onCreateView; every later access uses safe calls, so a missing binding skips the step
     * instead of throwing.
     */
    private var binding: LayoutViewAllBinding? = null
    private var viewModel: WhatsNewViewAllViewModel? = null
    private var adapter: ViewAllVideosPagedListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutViewAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The provider keeps the instance scoped to this fragment, so the factory runs only when
        // no view model is stored yet and a recreated view reuses the existing listing.
        viewModel = ViewModelProvider(
            this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return WhatsNewViewAllViewModel() as T
                }
            }
        ).get(WhatsNewViewAllViewModel::class.java)

        binding?.toolbar?.apply {
            title = getString(R.string.bt_be_live_whats_new_cat_title)
            setNavigationContentDescription(R.string.bt_be_live_go_back)
            setNavigationIcon(R.drawable.bt_be_live_ic_chevron_left_24dp)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }

        adapter = ViewAllVideosPagedListAdapter(this)
        binding?.recyclerView?.adapter = adapter

        // Invalidating the data source makes the paged list load again from the start; if no paged
        // list has been emitted yet, the chain yields null and nothing reloads.
        binding?.swipeRefresh?.setOnRefreshListener { viewModel?.getListing()?.pagedList?.value?.dataSource?.invalidate() }

        // The typed overload exists only from API 33; on older versions the safe cast turns a
        // value of another type into null, which falls through to the unfiltered load.
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_CATEGORY, Category::class.java)
        } else {
            arguments?.getSerializable(ARG_CATEGORY) as? Category
        }

        LiveTabAnalytics.trackViewAllClick(category?.name, LiveTabSectionType.WhatsNew)
        viewModel?.let { model ->
            val language = Locale.getDefault().language
            // Filter by category id or by the first tool id, depending on the category kind
            if (category == null) {
                // No category means the whole What's New listing with only the language filter.
                model.loadListing(language)
            } else if (category.type == CategoryType.CATEGORY_ITEM) {
                (category as Category.CategoryDefault).id?.let { id ->
                    model.loadListing(language, categoryId = id.toInt())
                }
            } else if (category.type == CategoryType.TOOL_ITEM) {
                (category as Category.CategoryTool).toolIds?.firstOrNull()?.let { id ->
                    model.loadListing(language, subCategoryId = id.toInt())
                }
            } else {
                // Any other category type also loads unfiltered.
                model.loadListing(language)
            }
        }

        // Each new paged list replaces the adapter's content, including the one produced after a
        // refresh or retry.
        viewModel?.getListing()?.pagedList?.observe(viewLifecycleOwner) { videos ->
            adapter?.submitList(videos)
        }

        viewModel?.getListing()?.networkState?.observe(viewLifecycleOwner) { loadingState ->
            when (loadingState.status) {
                // A failure with a connection shows the server message, or the generic loading
                // text when the message is null; without a connection it only sets the flag to
                // false, which the loadingState observer turns into the retry view.
                Status.FAILED -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        (loadingState.msg ?: getString(R.string.belive_loading_videos)).run {
                            showEmptyState(this)
                        }
                    } else {
                        viewModel?.setLoading(false)
                    }
                }
                // An empty result is treated like a failure, but always with the "no video found"
                // text.
                Status.SUCCESS_EMPTY -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        getString(R.string.bt_be_live_no_video_found).run { showEmptyState(this) }
                    } else {
                        viewModel?.setLoading(false)
                    }
                }
                Status.SUCCESS -> {
                    // A finished load stops the pull-to-refresh spinner.
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        // Undoes what showEmptyState did, so a successful reload after an empty or
                        // failed one brings the list back.
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.emptyStatesView?.hide()
                    } else {
                        viewModel?.setLoading(false)
                    }
                }
                else -> {}
            }
        }

        viewModel?.loadingState?.observe(viewLifecycleOwner) {
            // Without a connection, swap the list for the retry view
            if (!it) {
                val swipeRefresh: SwipeRefreshLayout? = this.view?.findViewById(R.id.swipeRefresh)
                val emptyStateView: View? = this.view?.findViewById(R.id.emptyStatesView)
                val action = emptyStateView?.findViewById<View>(R.id.emptyStateAction) as TextView
                val progress = emptyStateView?.findViewById<View>(R.id.emptyStateProgress) as ProgressBar
                swipeRefresh?.visibility = View.GONE
                emptyStateView?.visibility = View.VISIBLE
                progress.visibility = View.GONE
                action.visibility = View.VISIBLE
                // Retry shows the progress bar, reloads, and at once swaps back to the list; the
                // next network state decides what is shown after that.
                action.setOnClickListener {
                    progress.visibility = View.VISIBLE
                    action.visibility = View.GONE
                    viewModel?.getListing()?.pagedList?.value?.dataSource?.invalidate()

                    swipeRefresh?.visibility = View.VISIBLE
                    emptyStateView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hides the list and shows the empty-state view with the given text; the SUCCESS branch
     * reverses both steps.
     */
    private fun showEmptyState(message: String) {
        binding?.recyclerView?.visibility = View.GONE
        binding?.emptyStatesView?.setTitleText(message)
        binding?.emptyStatesView?.showContent()
    }

    companion object {
        /**
         * Key under which a caller must store a Serializable Category for the list to be filtered.
         */
        const val ARG_CATEGORY = "ARG_CATEGORY"

        /** The unfiltered list; a category in the arguments filters it. */
        fun newInstance() = WhatsNewViewAllFragment()
    }
}
