/*
 * Shows a paged list of videos for one category passed in the fragment arguments, with a back
 * button, swipe refresh and an offline view with a retry button. onViewCreated builds the view
 * model, wires the toolbar, adapter and refresh listener, reads the category, starts a load chosen
 * by the category type, and then observes the paged list, the network state and the loading flag.
 * Each network status with a connection sets the loading flag to true and each without one sets it
 * to false. The loading observer turns false into the offline view, and a retry hides that view
 * again after 500 ms.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.Status
import com.telvono.belive.R
import com.telvono.belive.adobe.models.LiveTabSectionType
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.CategoryType
import com.telvono.belive.adobe.ui.adapters.ViewAllVideosPagedListAdapter
import com.telvono.belive.adobe.ui.viewmodels.AdobeLiveViewAllViewModel
import com.telvono.belive.adobe.utils.LiveTabAnalytics
import com.telvono.belive.databinding.LayoutViewAllBinding
import java.util.Locale

class AdobeLiveViewAllFragment : BaseLiveViewAllFragment() {

    /**
     * Created in onViewCreated; every use goes through a safe call, so anything reached before
     * then does nothing.
     */
    private var viewModel: AdobeLiveViewAllViewModel? = null
    /**
     * Set in onCreateView; the toolbar, list, swipe refresh and empty-state view are all reached
     * through it.
     */
    private var binding: LayoutViewAllBinding? = null
    private var videosAdapter: ViewAllVideosPagedListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutViewAllBinding.inflate(inflater, container)
        return binding?.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory builds the view model with no arguments; the provider is scoped to this
        // fragment, so the same instance is returned while the fragment lives.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return AdobeLiveViewAllViewModel() as T
            }
        }).get(AdobeLiveViewAllViewModel::class.java)

        binding?.apply {
            toolbar.apply {
                title = getString(com.telvono.belive.R.string.belive_view_all)
                setNavigationContentDescription(com.telvono.behancefoundation.R.string.bf_be_accessibility_back)
                setNavigationIcon(com.telvono.behancefoundation.R.drawable.bf_be_back)
                setNavigationOnClickListener {
                    handleBackPress()
                }
            }
        }

        videosAdapter = ViewAllVideosPagedListAdapter(this)
        binding?.recyclerView?.apply {
            adapter = videosAdapter
        }

        binding?.swipeRefresh?.setOnRefreshListener {
            handleSwipeRefresh()
        }

        // API 33 and up use the typed overload; older versions use the untyped call, where the
        // safe cast turns a value of another type into null.
        val inputCategory: Category? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_CATEGORY, Category::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ARG_CATEGORY) as? Category
        }

        // This runs before the null check, so a missing category is tracked with a null name; the
        // section type here is always RecommendedForYou.
        LiveTabAnalytics.trackViewAllClick(inputCategory?.name, LiveTabSectionType.RecommendedForYou)

        // With no category, no load starts, but the observers below are still attached.
        if (inputCategory == null) {
            showEmptyState(getString(com.telvono.belive.R.string.belive_no_results))
        } else {
            viewModel?.let { vm ->
                val locale = Locale.getDefault().language
                when (inputCategory.type) {
                    CategoryType.CATEGORY_ITEM -> {
                        // A null id starts no load, and the list stays as it is.
                        val id = (inputCategory as Category.CategoryDefault).id
                        id?.let {
                            vm.loadVideos(locale, categoryId = it.toInt())
                        }
                    }

                    CategoryType.TOOL_ITEM -> {
                        // Only the first tool id is used; a null or empty
                        // list or id loads nothing.
                        val toolId = (inputCategory as Category.CategoryTool).toolIds?.firstOrNull()
                        toolId?.let {
                            vm.loadVideos(locale, toolId = it.toInt())
                        }
                    }

                    else -> {
                        // Any other type searches by the category name, with an empty query when
                        // the name is null; no locale is passed on this path.
                        vm.loadVideos(query = inputCategory.name.orEmpty())
                    }
                }
            }
        }

        // Each emitted page list replaces the adapter's list, including the fresh list produced by
        // a swipe refresh.
        viewModel?.videosResult?.pagedList?.observe(viewLifecycleOwner, Observer { pagedList ->
            videosAdapter?.submitList(pagedList)
        })

        viewModel?.videosResult?.networkState?.observe(viewLifecycleOwner, Observer { networkState ->
            when (networkState.status) {
                Status.SUCCESS -> {
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        // True keeps the list visible; false is picked up by the loading observer,
                        // which swaps the list for the offline view.
                        viewModel?.setLoading(true)
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.emptyStatesView?.hide()
                    } else {
                        viewModel?.setLoading(false)
                    }
                }

                Status.FAILED -> {
                    // Unlike a success, a failure with a connection also replaces the list with
                    // the generic error message.
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        showEmptyState(getString(R.string.belive_error_generic_v2))
                    } else {
                        viewModel?.setLoading(false)
                    }
                }

                Status.SUCCESS_EMPTY -> {
                    // This status and a failure stop the swipe-refresh spinner.
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.emptyStatesView?.hide()
                    } else {
                        viewModel?.setLoading(false)
                    }
                }

                else -> Unit
            }
        })

        // Only false is handled here; setting true shows nothing by itself, so handleRetryClick
        // restores the list view directly.
        viewModel?.loading?.observe(viewLifecycleOwner, Observer { progress ->
            if (!progress) {
                // Without a connection the list is replaced by the offline view with a retry action
                val swipeRefresh = this.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                val errorMessageView = this.view?.findViewById<View>(R.id.errorMessageView)

                val retryButton = errorMessageView?.findViewById<View>(R.id.retryButton) as TextView
                val progressBar = errorMessageView?.findViewById<View>(R.id.progressBar) as ProgressBar

                // The whole swipe-refresh container is hidden, not just the list, so
                // pull-to-refresh is unavailable while offline.
                swipeRefresh?.visibility = View.GONE
                errorMessageView?.visibility = View.VISIBLE

                retryButton.setOnClickListener {
                    handleRetryClick(progressBar, retryButton, swipeRefresh, errorMessageView)
                }
            }
        })
    }

    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Loads the list again from its first page. */
    private fun handleSwipeRefresh() {
        // Invalidating the current data source makes the paged list source emit a new list, which
        // the pagedList observer submits; before the first list arrives this does nothing.
        viewModel?.videosResult?.pagedList?.value?.dataSource?.invalidate()
    }

    /**
     * Retries the failed load behind a short progress, then shows the list again; the next offline
     * result brings the offline view back.
     */
    private fun handleRetryClick(progressBar: ProgressBar, retryButton: TextView, swipeRefresh: SwipeRefreshLayout?, errorMessageView: View?) {
        progressBar.visibility = View.VISIBLE
        retryButton.visibility = View.GONE
        // The retry starts right away, and its outcome arrives later through the networkState
        // observer.
        viewModel?.videosResult?.retry?.invoke()
        // After 500 ms the list view comes back whatever the retry's result; if the device is
        // still offline, the next status sets loading to false and the offline view returns.
        retryButton.postDelayed({
            viewModel?.setLoading(true)
            swipeRefresh?.visibility = View.VISIBLE
            errorMessageView?.visibility = View.GONE
            progressBar.visibility = View.GONE
            retryButton.visibility = View.VISIBLE
        }, 500L)
    }

    /**
     * Does nothing before the binding exists; the message is passed to the title even when it is
     * null.
     */
    private fun showEmptyState(message: String?) {
        binding?.let { binding ->
            binding.recyclerView.visibility = View.GONE
            binding.emptyStatesView.setTitleText(message)
            binding.emptyStatesView.showContent()
        }
    }

    companion object {
        /**
         * The caller must store a Serializable Category under this key; any other value is read as
         * no category.
         */
        const val ARG_CATEGORY = "ARG_CATEGORY"
    }
}
