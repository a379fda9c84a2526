/*
 * Lists every video of one category or tool in a paged list with pull-to-refresh. The category
 * arrives in the arguments; its type decides whether videos are fetched by category id or by the
 * first tool id. The repository call returns a result that holds a paged list and a network state,
 * which are observed once the fetch has started. Network state drives a loading flag in the view
 * model. When that flag turns false, the list is swapped for a network-error layout whose retry
 * button restores the list after a short delay.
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
import callbacks.ToolbarBackClickListener
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.Status
import com.telvono.belive.R
import com.telvono.belive.adobe.models.LiveTabSectionType
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.CategoryType
import com.telvono.belive.adobe.ui.adapters.ViewAllVideosPagedListAdapter
import com.telvono.belive.adobe.ui.viewmodels.FeaturedStreamersViewAllViewModel
import com.telvono.belive.adobe.utils.LiveTabAnalytics
import com.telvono.belive.databinding.LayoutViewAllBinding
import listeners.RefreshListener
import java.util.Locale

class FeaturedStreamersViewAllFragment : BaseLiveViewAllFragment() {

    private var adapter: ViewAllVideosPagedListAdapter? = null
    /**
     * Holds videosResult, which must be set by the fetch before the observers near the end of
     * onViewCreated can attach.
     */
    internal var viewModel: FeaturedStreamersViewAllViewModel? = null
    private var binding: LayoutViewAllBinding? = null

    /**
     * Unlike the grid fragment's version, this one leaves any action button in the empty-states
     * view untouched.
     */
    fun showEmptyState(message: String) {
        binding?.recyclerView?.visibility = View.GONE
        binding?.emptyStatesView?.setTitleText(message)
        binding?.emptyStatesView?.showContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutViewAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FeaturedStreamersViewAllViewModel() as T
        })[FeaturedStreamersViewAllViewModel::class.java]

        binding?.toolbar?.apply {
            title = getString(R.string.featured_streamers_title)
            setNavigationContentDescription(R.string.back)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(ToolbarBackClickListener(this@FeaturedStreamersViewAllFragment, 15))
        }

        adapter = ViewAllVideosPagedListAdapter(this)
        binding?.recyclerView?.adapter = adapter
        // The swipe gesture is handed to a RefreshListener; the spinner is switched off again only
        // in the FAILED and SUCCESS_EMPTY branches below.
        binding?.swipeRefresh?.setOnRefreshListener(RefreshListener(this, 11))
        // API 33 and above use the typed getSerializable overload. Older versions use a safe cast,
        // so a value of another type yields null.
        val category: Category? = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("ARG_CATEGORY", Category::class.java)
        } else {
            arguments?.getSerializable("ARG_CATEGORY") as? Category
        }
        // Tracked before the null check, so a missing category is still reported, with a null
        // name.
        LiveTabAnalytics.trackViewAllClick(category?.name, LiveTabSectionType.FeaturedStreamers)
        // Get category
        if(category == null) {
            val errorMessage = getString(R.string.live_tab_no_category)
            showEmptyState(errorMessage)
        } else{
            if(category.type == CategoryType.CATEGORY_ITEM) {
                // If the id is null, no fetch is started and videosResult keeps whatever it held
                // before.
                val categoryId = (category as Category.CategoryDefault).id?.toInt()
                if (categoryId != null) {
                    viewModel?.let {
                        it.videosResult = it.repository.fetchVideos(Locale.getDefault().language, categoryId, null)
                    }
                }
            } else if(category.type == CategoryType.TOOL_ITEM) {
                // Only the first tool id is used; a null or empty list gives null, and then no
                // fetch is started.
                val toolId = (category as Category.CategoryTool).toolIds?.firstOrNull()?.toInt()
                if (toolId != null) {
                    viewModel?.let {
                        it.videosResult = it.repository.fetchVideos(Locale.getDefault().language, null, toolId)
                    }
                }
            }else {
                val errorMessage = getString(R.string.live_tab_no_category)
                showEmptyState(errorMessage)
            }
        }
        // These observers attach only if videosResult is non-null by now, which is why the fetch
        // comes first.
        viewModel?.videosResult?.pagedList?.observe(viewLifecycleOwner, Observer {
            adapter?.submitList(it)
        })

        // FAILED and SUCCESS_EMPTY stop the refresh spinner. In each case, when online, loading is
        // set to true. FAILED then shows an error message, while both success cases show the list
        // and hide the empty state. When offline, loading is set to false, which brings up the
        // network-error layout.
        viewModel?.videosResult?.networkState?.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.FAILED -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        val errorMessage = getString(R.string.error_something_went_wrong)
                        showEmptyState(errorMessage)
                    } else viewModel?.setLoading(false)
                }
                Status.SUCCESS_EMPTY -> {
                    binding?.swipeRefresh?.isRefreshing = false

                    if (NetworkUtils.isNetworkAvailable(requireContext())){
                        viewModel?.setLoading(true)
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.emptyStatesView?.hide()
                    } else viewModel?.setLoading(false)
                }
                Status.SUCCESS -> {
                    if (NetworkUtils.isNetworkAvailable(requireContext())){
                        viewModel?.setLoading(true)
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.emptyStatesView?.hide()
                    } else viewModel?.setLoading(false)
                }
                else -> {}
            }
        })

        // Only false values act. The swipe container is hidden, the network-error layout is shown,
        // and its retry text gets a new click listener each time.
        viewModel?.loading?.observe(viewLifecycleOwner, Observer { loading ->
            if (!loading) {
                val fragmentView = this@FeaturedStreamersViewAllFragment.view
                val swipe = fragmentView?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                val errorLayout = fragmentView?.findViewById<View>(R.id.networkErrorLayout)
                val retryTextView = errorLayout?.findViewById<View>(R.id.retryCall) as TextView
                val retryProgressBar = errorLayout?.findViewById<View>(R.id.retryProgress) as ProgressBar
                swipe?.visibility = View.GONE
                errorLayout?.visibility = View.VISIBLE
                // setOnClickListener replaces any earlier listener, so repeated false values do
                // not stack handlers.
                retryTextView.setOnClickListener {
                    retryProgressBar.visibility = View.VISIBLE
                    retryTextView.visibility = View.GONE
                    // After 500 ms the retry restores the swipe container, hides the error layout,
                    // resets the progress bar and retry text, and sets loading back to true.
                    it.postDelayed({
                        viewModel?.setLoading(true)
                        swipe?.visibility = View.VISIBLE
                        errorLayout?.visibility = View.GONE
                        retryProgressBar.visibility = View.GONE
                        retryTextView.visibility = View.VISIBLE
                    }, 500.toLong())
                }
            }
        })
    }

    companion object
}
