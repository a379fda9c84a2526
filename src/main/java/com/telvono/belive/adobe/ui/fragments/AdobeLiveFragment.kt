/*
 * Shows one category's live videos in a tab. When the view is created, the fragment builds its own
 * view model and observes its videos and errors along with the parent's toggle. It then fetches
 * the category found in the arguments, using the device language. Loaded videos replace the
 * adapter's list, while an error, a missing category or an empty result puts a message in the
 * empty-state view. The shared view model belongs to the parent fragment, so each toggle there
 * reloads this tab's category.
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
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.LiveVideosResponse
import com.telvono.belive.adobe.ui.adapters.LiveTabSectionAdapter
import com.telvono.belive.adobe.ui.viewmodels.AdobeLiveViewModel
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.LayoutLiveTabSectionBinding
import java.util.Locale

internal class AdobeLiveFragment : BaseLiveTabFragment() {

    private var binding: LayoutLiveTabSectionBinding? = null
    private var viewModel: AdobeLiveViewModel? = null
    private var adapter: LiveTabSectionAdapter? = null
    // Shared with the parent fragment that hosts the tabs
    private val sharedViewModel by viewModels<SharedLiveViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_live_tab_section, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory builds the view model with no arguments, and get returns the instance
        // already stored for this fragment if there is one.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AdobeLiveViewModel() as T
            }
        }).get(AdobeLiveViewModel::class.java)

        // Observers use viewLifecycleOwner so they stop with the view and are not added twice when
        // the view is recreated.
        sharedViewModel.toggleState.observe(viewLifecycleOwner, Observer {
            handleCreateCaseButtonToggle(it)
        })

        // LiveData delivers only once the view lifecycle is started, which is after this method,
        // so the adapter set below exists before showResults runs.
        viewModel?.videos?.observe(viewLifecycleOwner, Observer { it?.let { showResults(it) } })
        viewModel?.errorMessage?.observe(viewLifecycleOwner, Observer { it?.let { showEmptyState(it) } })
        // A missing ARG_CATEGORY gives null, so nothing is fetched and the invalid-category
        // message is shown.
        val selectedCategory = arguments?.getSerializable("ARG_CATEGORY") as Category?
        selectedCategory?.let {
            // The language code from the default locale, for example "en", is sent along with the
            // category.
            viewModel?.fetchVideosForCategory(Locale.getDefault().language, it)
        } ?: run {
            showEmptyState(getString(R.string.invalid_video_category_error_msg))
        }

        binding?.titleView?.text = getString(R.string.what_happening)
        binding?.container?.contentDescription = getString(R.string.what_happening)
        binding?.actionButton?.visibility = View.VISIBLE
        adapter = LiveTabSectionAdapter(this)
        binding?.recyclerView?.adapter = adapter
        binding?.actionButton?.setOnClickListener(ToolbarBackClickListener(this))
    }

    /**
     * Puts the message in the empty-state title and hides the description and the action, and it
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

    /** The parent's toggle asks for the category's videos again. */
    private fun handleCreateCaseButtonToggle(toggle: Boolean?) {
        // Reads the category from the arguments again and ignores the toggle when there is none,
        // since the toggle value itself is never used.
        val category = arguments?.getSerializable("ARG_CATEGORY") as Category? ?: return
        viewModel?.refreshCategory(Locale.getDefault().language, category)
    }

    /** Shows the loaded videos in the list; none shows the empty message. */
    private fun showResults(response: LiveVideosResponse) {
        val videos = response.videos.orEmpty()
        if (videos.isEmpty()) {
            showEmptyState(getString(R.string.no_results_found_error))
            return
        }
        // Hides any empty state left by an earlier error or empty result before the new list is
        // shown.
        binding?.emptyStatesView?.hide()
        adapter?.replaceVideos(videos)
    }

    companion object {

    }
}
