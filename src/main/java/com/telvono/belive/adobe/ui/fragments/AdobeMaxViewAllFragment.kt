/*
 * Shows a scrolling, paged list of Adobe MAX videos with a titled back toolbar, pull-to-refresh
 * and an offline retry panel. Each load asks the view model's repository for a listing in the
 * device language and hands the result to initVideoObservables, which sends pages to the adapter
 * and reacts to the network state. That handler stores in the view model's loading flag whether a
 * connection exists. An observer of that flag swaps the list for the error container when it is
 * false.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.Status
import com.telvono.belive.R
import com.telvono.belive.adobe.models.LiveTabSectionType
import com.telvono.belive.adobe.repository.VideosViewAllResultListing
import com.telvono.belive.adobe.ui.adapters.ViewAllVideosPagedListAdapter
import com.telvono.belive.adobe.ui.viewmodels.AdobeMaxViewAllViewModel
import com.telvono.belive.adobe.utils.LiveTabAnalytics
import com.telvono.belive.databinding.LayoutViewAllBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class AdobeMaxViewAllFragment : BaseLiveViewAllFragment() {

    /**
     * Set in onCreateView and read only through safe calls, so code running before inflation does
     * nothing.
     */
    private var binding: LayoutViewAllBinding? = null
    private var viewModel: AdobeMaxViewAllViewModel? = null
    private var adapter: ViewAllVideosPagedListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutViewAllBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory builds the view model with no arguments. ViewModelProvider keeps the stored
        // instance for this fragment, so create runs only when none exists yet.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return AdobeMaxViewAllViewModel() as T
                }
            })[AdobeMaxViewAllViewModel::class.java]

        binding?.toolbar?.apply {
            title = getString(R.string.adobe_max)
            setNavigationContentDescription(R.string.applicationName)
            setNavigationIcon(R.drawable.icn_black_chevron_back)

            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        adapter = getViewAllVideoAdapter()
        binding?.recyclerView?.adapter = adapter

        // Replaces videosResult with a fresh listing and observes it. The spinner is stopped later
        // by the FAILED, SUCCESS_EMPTY or SUCCESS branch of the network state handler.
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel?.videosResult =
                viewModel?.videosRepository?.getVideos(Locale.getDefault().language)
            viewModel?.videosResult?.let { initVideoObservables(it) }
        }

        LiveTabAnalytics.trackViewAllClick(
            null,
            LiveTabSectionType.AdobeMax
        )

        // The language is the bare ISO code of the default locale, for example "en" for English
        // (US).
        viewModel?.videosResult = viewModel?.videosRepository?.getVideos(Locale.getDefault().language)
        viewModel?.videosResult?.let { initVideoObservables(it) }

        // Without a network connection, swap the list for the retry container
        viewModel?.loading?.observe(viewLifecycleOwner) {
            // False is set only by the network state handler when no connection is available. True
            // means a connection was present at the last status.
            if (!it) {
                val swipeRefresh = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                val errorContainer = view?.findViewById<View>(R.id.error_container)
                val tv = errorContainer?.findViewById<View>(R.id.tv_error) as TextView
                val retry = errorContainer?.findViewById<View>(R.id.pb_loading) as ProgressBar
                swipeRefresh?.visibility = View.GONE
                errorContainer?.visibility = View.VISIBLE
                // Tapping the error text shows the progress bar and starts a new load. After 2000
                // ms the text comes back whatever the outcome. If the load then reports a status
                // while online, loading turns true and the else branch hides this container.
                tv.setOnClickListener {
                    retry.visibility = View.VISIBLE
                    tv.visibility = View.GONE
                    viewModel?.videosResult =
                        viewModel?.videosRepository?.getVideos(Locale.getDefault().language)
                    viewModel?.videosResult?.let {
                        initVideoObservables(it)
                    }
                    // This coroutine uses the fragment's lifecycleScope rather than the view's, so
                    // it runs on until the fragment itself is destroyed.
                    lifecycleScope.launch {
                        delay(2000)
                        retry.visibility = View.GONE
                        tv.visibility = View.VISIBLE
                    }
                }

            } else {
                // With a connection, the list is shown again and the offline panel is hidden.
                view.findViewById<View>(R.id.swipeRefresh)?.visibility = View.VISIBLE
                view.findViewById<View>(R.id.error_container)?.visibility = View.GONE
            }
        }
    }

    private fun getViewAllVideoAdapter(): ViewAllVideosPagedListAdapter {
        return ViewAllVideosPagedListAdapter(this)
    }

    /**
     * Each call observes the LiveData of the listing passed in, tied to the view lifecycle, so
     * these observers are removed when the view is destroyed.
     */
    private fun initVideoObservables(pagedListVideosResult: VideosViewAllResultListing) {
        pagedListVideosResult.pagedList.observe(viewLifecycleOwner) { pagedList ->
            adapter?.submitList(pagedList)
        }

        pagedListVideosResult.networkState.observe(viewLifecycleOwner) { listing ->
            when (listing.status) {

                // While online, a failure shows the listing's message, or the general error text
                // when msg is null. While offline, setting loading to false switches to the retry
                // container instead.
                Status.FAILED -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        showErrorState(listing.msg ?: getString(R.string.text_general_error))
                    } else {
                        viewModel?.setLoading(false)
                    }

                }
                // An empty result while online reuses the error state with the no-results text.
                Status.SUCCESS_EMPTY -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        showErrorState(getString(R.string.no_results_found))
                    } else {
                        viewModel?.setLoading(false)
                    }
                }
                Status.SUCCESS -> {
                    // A finished load stops the pull-to-refresh spinner.
                    binding?.swipeRefresh?.isRefreshing = false

                    // Besides showing the list, setting loading to true hides any offline panel
                    // shown earlier.
                    if (NetworkUtils.isNetworkAvailable(requireContext())) {
                        viewModel?.setLoading(true)
                        binding?.recyclerView?.visibility = View.VISIBLE
                        binding?.emptyStatesView?.hide()
                    } else {
                        viewModel?.setLoading(false)
                    }
                }
                else -> {

                }
            }
        }
    }

    companion object {
        /**
         * This private extension sits inside the class, so it can reach the private binding. It
         * hides the list and shows the empty-states view with the given title.
         */
        private fun AdobeMaxViewAllFragment.showErrorState(errorMessage: String?) {
            binding?.recyclerView?.visibility = View.GONE
            binding?.emptyStatesView?.setTitleText(errorMessage)
            binding?.emptyStatesView?.showContent()
        }
    }
}
