/*
 * Shows a full-screen list of recommended videos for the device language, with a back-navigating
 * toolbar and pull-to-refresh. onViewCreated builds the view model, wires the toolbar, adapter and
 * refresh listener, logs a view-all analytics event, starts the first load, then observes three
 * view-model streams. Video results and errors both stop the refresh spinner. While the network is
 * reachable they fill the list or show the empty state; otherwise they write false to
 * swipeRefreshing. A false swipeRefreshingState swaps the list for a retry view whose button
 * reloads.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.becore.utils.NetworkUtils
import com.telvono.belive.R
import com.telvono.belive.adobe.models.LiveTabSectionType
import com.telvono.belive.adobe.ui.adapters.ViewAllVideosAdapter
import com.telvono.belive.adobe.ui.viewmodels.RecommendedViewModel
import com.telvono.belive.adobe.utils.LiveTabAnalytics
import com.telvono.belive.databinding.LayoutViewAllBinding
import java.util.Locale

class RecommendedViewAllFragment : BaseLiveViewAllFragment() {
    /**
     * Set in onCreateView, so it stays null before the view exists and every access goes through a
     * safe call.
     */
    private var binding: LayoutViewAllBinding? = null
    private var viewModel: RecommendedViewModel? = null
    private var adapter: ViewAllVideosAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutViewAllBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory ignores modelClass and always builds a RecommendedViewModel; because the
        // provider uses this fragment's store, an existing instance is reused instead of calling
        // create again.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RecommendedViewModel() as T
            }
        }).get(RecommendedViewModel::class.java)

        binding?.toolbar?.apply {
            title = getString(2132084943)
            setNavigationContentDescription(2132083955)
            setNavigationIcon(2131231560)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }

        adapter = ViewAllVideosAdapter(this)
        binding?.recyclerView?.adapter = adapter

        binding?.swipeRefresh?.setOnRefreshListener {
            // Pull-to-refresh reloads with the current language code, for example "en", so a
            // language change is picked up on the next refresh.
            viewModel?.loadRecommendedVideos(Locale.getDefault().language)
        }

        LiveTabAnalytics.trackViewAllClick(
            null,
            LiveTabSectionType.RecommendedForYou
        )

        viewModel?.loadRecommendedVideos(Locale.getDefault().language)

        // LiveData hands the latest value to an observer once it becomes active, so a result
        // posted by the load above still reaches this observer.
        viewModel?.videos?.observe(viewLifecycleOwner) {
            binding?.swipeRefresh?.isRefreshing = false
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                viewModel?.swipeRefreshing?.value = true
                val videos = it?.videos
                if (!videos.isNullOrEmpty()) {
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.emptyStatesView?.hide()
                    // Clearing before addAll replaces the shown videos rather than appending to
                    // them, and notifyDataSetChanged redraws every row.
                    adapter?.videos?.clear()
                    adapter?.videos?.addAll(videos)
                    adapter?.notifyDataSetChanged()
                } else {
                    // A null response and an empty video list both end here with the same
                    // empty-state title.
                    showEmptyState(getString(2132084718))
                }
            } else {
                viewModel?.swipeRefreshing?.value = false
            }
        }

        viewModel?.error?.observe(viewLifecycleOwner) {
            binding?.swipeRefresh?.isRefreshing = false
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                viewModel?.swipeRefreshing?.value = true
                // A null error message falls back to a generic string, so the empty state always
                // gets a title.
                showEmptyState(it ?: getString(2132085082))
            } else {
                viewModel?.swipeRefreshing?.value = false
            }
        }

        viewModel?.swipeRefreshingState?.observe(viewLifecycleOwner) {
            // Only an explicit false acts here; true or null leaves the screen unchanged.
            if (it == false) {
                // Offline: swap the list for the retry view
                val recyclerView = getView()?.findViewById<SwipeRefreshLayout>(R.id.rv)
                val emptyView = getView()?.findViewById<View>(R.id.empty_view)
                val retryButton = emptyView?.findViewById<View>(R.id.retryButton) as TextView
                val progressBar = emptyView?.findViewById<View>(R.id.progressBar) as ProgressBar

                recyclerView?.visibility = View.GONE
                emptyView?.visibility = View.VISIBLE
                retryButton.visibility = View.VISIBLE
                progressBar.visibility = View.GONE

                // Retry shows the spinner and starts a reload, then restores the list view at
                // once, before any result arrives.
                retryButton.setOnClickListener {
                    retryButton.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    viewModel?.loadRecommendedVideos(Locale.getDefault().language)
                    recyclerView?.visibility = View.VISIBLE
                    emptyView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hides the list and shows the empty-state view with the given title.
     */
    private fun showEmptyState(text: String) {
        binding?.recyclerView?.visibility = View.GONE
        binding?.emptyStatesView?.apply {
            setTitleText(text)
            showContent()
        }
    }

    companion object
}
