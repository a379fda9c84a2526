/*
 * Shows one live-tab section that lists videos: onViewCreated builds the view model, registers
 * observers and attaches the adapter, and onResume asks the view model to fetch videos for the
 * device language. Each result or error first checks connectivity and reports it to the shared
 * view model through setSharedFlag, then either fills the list or shows the empty-state view with
 * a message. The binding is cleared in onDestroyView, so every view access goes through a
 * null-safe call.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.utils.NetworkUtils
import com.telvono.belive.R
import com.telvono.belive.adobe.ui.adapters.LiveTabSectionAdapter
import com.telvono.belive.adobe.ui.viewmodels.AdobeMaxViewModel
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.LayoutLiveTabSectionBinding
import java.util.Locale
import callbacks.ToolbarBackClickListener

class AdobeMaxFragment : BaseLiveTabFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LayoutLiveTabSectionBinding? = null
    internal var viewModel: AdobeMaxViewModel? = null
    private var adapter: LiveTabSectionAdapter? = null

    // Scoped to the parent fragment so the state is shared between live tabs.
    private val sharedViewModelDelegate = viewModels<SharedLiveViewModel>(ownerProducer = {
        requireParentFragment()
    })

    private val sharedViewModel: SharedLiveViewModel get() = sharedViewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutLiveTabSectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the tab fetches again; the language is a code such
        // as "en".
        viewModel?.fetchAdobeMaxVideos(Locale.getDefault().language)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory ignores modelClass and builds an AdobeMaxViewModel, and the provider keeps
        // that one instance in this fragment's store across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AdobeMaxViewModel() as T
            }
        }).get(AdobeMaxViewModel::class.java)

        sharedViewModel.toggleState.observe(viewLifecycleOwner, ToggleObserver(this, 0))

        viewModel?.videos?.observe(viewLifecycleOwner) { response ->
            if (!NetworkUtils.isConnected(requireContext())) {
                sharedViewModel.setSharedFlag(false)
                return@observe
            }
            sharedViewModel.setSharedFlag(true)
            // A null list and an empty list both lead to the "no results" state.
            if (response.videos.isNullOrEmpty()) {
                showEmptyState(getString(R.string.no_results_found))
                return@observe
            }
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyStatesView?.hide()
            adapter?.replaceVideos(response.videos)
        }

        viewModel?.errorMessage?.observe(viewLifecycleOwner) { error ->
            if (!NetworkUtils.isConnected(requireContext())) {
                sharedViewModel.setSharedFlag(false)
                return@observe
            }
            sharedViewModel.setSharedFlag(true)
            // A null error message falls back to the default error string.
            showEmptyState(error ?: getString(R.string.adobe_max_default_error))
        }

        binding?.titleView?.text = getString(R.string.liveTabAMStripName)
        binding?.container?.contentDescription = getString(R.string.liveTabAMStripName)
        binding?.actionButton?.visibility = View.VISIBLE

        // Created after the observers are registered, which works because LiveData delivers only
        // once the view lifecycle is started, after onViewCreated returns.
        adapter = LiveTabSectionAdapter(this)
        binding?.recyclerView?.adapter = adapter
        binding?.actionButton?.setOnClickListener(ToolbarBackClickListener(this, 11))
    }

    private fun showEmptyState(message: String) {
        binding?.recyclerView?.visibility = View.GONE
        binding?.emptyStatesView?.setTitleText(message)
        binding?.emptyStatesView?.showProblem()
        // The error icon is hidden after showProblem, so the problem state shows only the message.
        binding?.emptyStatesView?.binding?.basicStateBinding?.errorIcon?.visibility = View.GONE
    }

    companion object
}
