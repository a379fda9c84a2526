/*
 * Shows the schedule of live sessions in a tab and handles taps on them. A live item opens right
 * away, while any other item opens a schedule dialog as a child fragment. The choice made in that
 * dialog comes back through the listener callbacks, which add a calendar entry or set a reminder.
 * The schedule loads again on every resume and whenever the parent's shared toggle fires. Results
 * replace the adapter's items, and an empty result or an error fills the empty-state view.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import callbacks.ToolbarBackClickListener
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.AdobeLiveVideo
import com.telvono.belive.adobe.models.response.AdobeLiveVideosResponse
import com.telvono.belive.adobe.ui.AdobeLiveScheduleHelper
import com.telvono.belive.adobe.ui.adapters.AdobeLiveScheduleAdapter
import com.telvono.belive.adobe.ui.viewmodels.AdobeLiveScheduleViewModel
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.LayoutLiveTabSectionBinding
import java.util.Locale

internal class AdobeLiveScheduleFragment : BaseLiveTabFragment(), AdobeLiveScheduleDialogListener {

    private var binding: LayoutLiveTabSectionBinding? = null
    private var viewModel: AdobeLiveScheduleViewModel? = null
    private var adapter: AdobeLiveScheduleAdapter? = null
    // Shared with the parent fragment that hosts the tabs
    private val sharedViewModel by viewModels<SharedLiveViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_live_tab_section, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory builds the view model with no arguments, and get reuses the instance already
        // stored for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AdobeLiveScheduleViewModel() as T
            }
        }).get(AdobeLiveScheduleViewModel::class.java)


        sharedViewModel.toggleState.observe(viewLifecycleOwner, Observer {
            handleCreateCaseButtonToggle(it)
        })
        // Observers tied to the view lifecycle deliver only after this method, once the view is
        // started, so the adapter set below is ready when showResults runs.
        viewModel?.videos?.observe(viewLifecycleOwner, Observer { it?.let { showResults(it) } })
        viewModel?.error?.observe(viewLifecycleOwner, Observer { it?.let { showEmptyState(it) } })
        binding?.titleView?.text = getString(R.string.adobe_live_home_tab_title)
        binding?.container?.contentDescription = getString(R.string.adobe_live_home_tab_title)
        binding?.actionButton?.visibility = View.VISIBLE
        // The tap callback gets the tapped AdobeLiveVideo, and its isLive flag decides between
        // opening the video and showing the dialog.
        adapter = AdobeLiveScheduleAdapter {
            if (it.isLive) {
                openLiveAdobeVideo(it.videoId)
            } else {
                // Looking up the tag keeps a second dialog from opening while one is already
                // attached.
                if (childFragmentManager.findFragmentByTag("TAG_ADOBE_LIVE_SCHEDULE_DIALOG") == null) {
                    val dialog = AdobeLiveScheduleDialogFragment()
                    val args = Bundle()
                    // The tapped video goes to the dialog as a Parcelable under
                    // ARG_ADOBE_LIVE_VIDEO.
                    args.putParcelable("ARG_ADOBE_LIVE_VIDEO", it)
                    dialog.arguments = args
                    dialog.isCancelable = true
                    // Showing the dialog through childFragmentManager makes it a child of this
                    // fragment, which implements the listener.
                    val ft = childFragmentManager.beginTransaction()
                    dialog.show(ft, "TAG_ADOBE_LIVE_SCHEDULE_DIALOG")
                }
            }
        }
        binding?.recyclerView?.adapter = adapter
        binding?.actionButton?.setOnClickListener(ToolbarBackClickListener(this))
    }

    /**
     * Runs with the video chosen in the dialog and adds it to the calendar through the helper, and
     * requireContext needs the fragment to still be attached.
     */
    override fun onScheduleVideo(video: AdobeLiveVideo) {
        AdobeLiveScheduleHelper.addToCalendar(requireContext(), video)
    }

    /**
     * Passes the video to the helper's reminder call, and it also needs an attached context.
     */
    override fun onCancelVideo(video: AdobeLiveVideo) {
        AdobeLiveScheduleHelper.scheduleReminder(requireContext(), video)
    }


    /**
     * Sets the message as the empty-state title and hides the description and the action, and it
     * does nothing while binding is null.
     */
    private fun showEmptyState(errorMsg: String) {
        binding?.let {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyStatesView?.apply {
                this.setTitleText(errorMsg)
                this.binding.emptyStateDescription.visibility = View.GONE
                this.binding.emptyStateAction.visibility = View.GONE
            }
        }
    }

    /** The parent's toggle asks for the schedule again. */
    private fun handleCreateCaseButtonToggle(toggle: Boolean?) {
        // Any toggle value, null included, reloads the schedule in the current device language.
        viewModel?.onSwipeToRefresh(Locale.getDefault().language)
    }

    /** Shows the upcoming sessions in the list; none shows the empty message. */
    private fun showResults(response: AdobeLiveVideosResponse) {
        val videos = response.videos.orEmpty()
        if (videos.isEmpty()) {
            showEmptyState(getString(R.string.no_results_found_error))
            return
        }
        binding?.emptyStatesView?.hide()
        // Clears and refills the adapter's own list in place, then notifyDataSetChanged redraws
        // every row because no diffing is involved.
        adapter?.let {
            it.items.clear()
            it.items.addAll(videos)
            it.notifyDataSetChanged()
        }
    }

    companion object {

    }

    /**
     * Fetches the schedule on every resume, so returning to this screen shows fresh data, in
     * addition to any reload the toggle starts.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.getAdobeLiveScheduleVideos(Locale.getDefault().language)
    }
}
