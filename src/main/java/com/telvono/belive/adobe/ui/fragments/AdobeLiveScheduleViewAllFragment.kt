/*
 * Shows a full-screen list of scheduled videos, with a toolbar, pull-to-refresh, an empty state
 * and a no-network screen. onViewCreated builds everything in order: it creates the view model,
 * sets up the toolbar and adapter, and requests the videos using the device language. It then
 * observes three LiveData streams. The videos and error observers check connectivity and write the
 * result into status, and the status observer switches to the no-network layout when that value is
 * false. Tapping a video that is not live opens a dialog, and the dialog reports back through the
 * AdobeLiveScheduleDialogListener callbacks at the end.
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
import com.telvono.belive.adobe.models.response.AdobeLiveVideo
import com.telvono.belive.adobe.ui.AdobeLiveScheduleHelper
import com.telvono.belive.adobe.ui.adapters.ViewAllAdobeScheduleVideosAdapter
import com.telvono.belive.adobe.ui.viewmodels.AdobeLiveScheduleViewModel
import com.telvono.belive.adobe.utils.LiveTabAnalytics
import com.telvono.belive.databinding.LayoutViewAllBinding

import java.util.Locale

class AdobeLiveScheduleViewAllFragment : BaseLiveViewAllFragment(), AdobeLiveScheduleDialogListener {
    /**
     * Set in onCreateView, and every later access goes through a safe call, so a missing view is
     * skipped rather than throwing.
     */
    private var binding: LayoutViewAllBinding? = null
    private var viewModel: AdobeLiveScheduleViewModel? = null
    private var videosAdapter: ViewAllAdobeScheduleVideosAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutViewAllBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory only runs when this fragment has no stored instance yet; otherwise
        // ViewModelProvider returns the retained view model.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AdobeLiveScheduleViewModel() as T
                }
            }
        )[AdobeLiveScheduleViewModel::class.java]

        // analytics
        LiveTabAnalytics.trackViewAllClick(null, LiveTabSectionType.AdobeLiveSchedule)

        binding?.toolbar?.let {
            it.title = getString(R.string.adobe_live)
            it.setNavigationContentDescription(R.string.f_message_label_btn_navigate_back)
            it.setNavigationIcon(R.drawable.be_live_ic_back_arrow)
            it.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // A live item opens the video at once; any other item opens the schedule dialog as a child
        // fragment.
        videosAdapter = ViewAllAdobeScheduleVideosAdapter(clickListener = { adobeLiveVideo ->
            if (adobeLiveVideo.isLive) {
                openLiveAdobeVideo(adobeLiveVideo.videoId)
            } else {
                // Checking the tag first means a second tap while the dialog is showing does not
                // stack a duplicate.
                if (childFragmentManager.findFragmentByTag("TAG_ADOBE_LIVE_SCHEDULE_DIALOG") == null) {
                    val transaction = childFragmentManager.beginTransaction()
                    val fragment = AdobeLiveScheduleDialogFragment()
                    val bundle = Bundle()
                    // The video travels as a Parcelable argument, so the dialog still has it if it
                    // is recreated.
                    bundle.putParcelable("ARG_ADOBE_LIVE_VIDEO", adobeLiveVideo)
                    fragment.arguments = bundle
                    fragment.isCancelable = true
                    fragment.show(transaction, "TAG_ADOBE_LIVE_SCHEDULE_DIALOG")
                }
            }
        })
        binding?.recyclerView?.adapter = videosAdapter
        // Refresh repeats the initial request and passes the default locale's language code, for
        // example "en".
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel?.getAdobeLiveScheduleVideos(Locale.getDefault().language)
        }
        viewModel?.getAdobeLiveScheduleVideos(Locale.getDefault().language)

        // The refresh spinner is stopped before any branch, so it ends on success, on an empty
        // result and when the network is down.
        viewModel?.videos?.observe(viewLifecycleOwner) { response ->
            binding?.swipeRefresh?.isRefreshing = false
            // Connectivity is checked when the response arrives, and the result is handed to the
            // status observer below.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                viewModel?.status?.value = true
                val videos = response.videos
                // A null or empty list both lead to the "content not available" empty state.
                if (!videos.isNullOrEmpty()) {
                    binding?.recyclerView?.visibility = View.VISIBLE
                    binding?.emptyStatesView?.hide()
                    // The adapter's list is replaced wholesale and fully redrawn, so no stale
                    // items remain after a refresh.
                    videosAdapter?.let { adapter ->
                        adapter.videos.clear()
                        adapter.videos.addAll(videos)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    val message = getString(com.telvono.becore.R.string.empty_state_primary_title_content_not_available)
                    showEmptyState(message)
                }
            } else {
                viewModel?.status?.value = false
            }
        }
        // A null error message falls back to the generic reload-screen text.
        viewModel?.error?.observe(viewLifecycleOwner) { errorMessage ->
            binding?.swipeRefresh?.isRefreshing = false
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                viewModel?.status?.value = true
                val message = errorMessage ?: getString(com.telvono.becore.R.string.f_message_label_error_reload_screen)
                showEmptyState(message)
            } else {
                viewModel?.status?.value = false
            }
        }
        // Only false acts here; true or null leaves the layout untouched, so this observer never
        // re-shows the list.
        viewModel?.status?.observe(viewLifecycleOwner) { isNetworkAvailable ->
            if (isNetworkAvailable == false) {
                // These views are found by ID through the fragment's root view instead of through
                // binding.
                val swipeRefreshLayout: SwipeRefreshLayout? = this.view?.findViewById(R.id.swipe_refresh)
                val non_network_layout: View? = this.view?.findViewById(R.id.non_network_layout)
                val retrybtn = non_network_layout?.findViewById<View>(R.id.btn_label) as TextView
                val progressBar = non_network_layout?.findViewById<View>(R.id.progress_bar) as ProgressBar
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.visibility = View.GONE
                }
                if (non_network_layout != null) {
                    non_network_layout.visibility = View.VISIBLE
                }
                // The retry tap hands the button, progress bar, fragment and both layouts to
                // AdobeLiveScheduleHelper.retryCheck.
                retrybtn.setOnClickListener {
                    AdobeLiveScheduleHelper.retryCheck(
                        retryBtn = retrybtn, progressBar = progressBar,
                        fragment = this, swipeRefreshLayout, non_network_layout
                    )
                }
            }
        }
    }

    /**
     * The list is hidden before the message is shown, so the list and the empty state are never
     * visible together.
     */
    private fun showEmptyState(message: String?) {
        binding?.recyclerView?.visibility = View.GONE
        binding?.emptyStatesView?.setTitleText(message)
        binding?.emptyStatesView?.showContent()
    }

    /**
     * Both dialog callbacks call requireContext, so they need the fragment to still be attached
     * when the dialog calls them.
     */
    override fun onScheduleVideo(adobeLiveVideo: AdobeLiveVideo) {
        AdobeLiveScheduleHelper.addToCalendar(requireContext(), adobeLiveVideo)
    }

    override fun onCancelVideo(adobeLiveVideo: AdobeLiveVideo) {
        AdobeLiveScheduleHelper.scheduleReminder(requireContext(), adobeLiveVideo)
    }

    companion object
}
