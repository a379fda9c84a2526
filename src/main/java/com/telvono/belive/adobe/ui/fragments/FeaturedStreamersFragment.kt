/*
 * Shows a grid of featured streamers for the category passed in the arguments, or an empty-state
 * message when no category was given. A view model scoped to the parent fragment supplies a toggle
 * state, and a view model owned by this fragment supplies the streamer list and error messages.
 * All three streams are watched through observer objects tied to the view lifecycle. When the view
 * is created, the observers are registered first, then the fetch is started, and last the header,
 * button and grid adapter are set up.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import callbacks.ToolbarBackClickListener
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.ui.adapters.LiveSectionGridAdapter
import com.telvono.belive.adobe.ui.viewmodels.FeaturedStreamersViewModel
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.LayoutLiveSectionGridBinding
import java.util.Locale

class FeaturedStreamersFragment : BaseLiveTabFragment() {

    /**
     * Grid adapter, created in onViewCreated and null until then; internal so other code in the
     * module can reach it.
     */
    internal var adapter: LiveSectionGridAdapter? = null

    /**
     * Resolved against the parent fragment, so this tab shares the instance with any other child
     * of the same parent; requireParentFragment throws if this fragment is not nested.
     */
    private val sharedViewModel: SharedLiveViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var viewModel: FeaturedStreamersViewModel? = null
    internal var binding: LayoutLiveSectionGridBinding? = null

    /**
     * Hides the grid and puts the message in the empty-states view; does nothing while binding is
     * still null.
     */
    fun showEmptyState(message: String) {
        binding?.let {
            it.recyclerView?.visibility = View.GONE
            it.emptyStatesView?.apply {
                setTitleText(message)
                showContent()
                binding.emptyStateAction.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_live_section_grid, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory ignores modelClass and always builds a FeaturedStreamersViewModel; the
        // provider keeps one instance per fragment across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FeaturedStreamersViewModel() as T
        })[FeaturedStreamersViewModel::class.java]

        // Each stream gets its own observer instance, told apart by the second argument, and tied
        // to viewLifecycleOwner so it detaches when the view is destroyed.
        sharedViewModel.toggleState.observe(viewLifecycleOwner, FeaturedStreamersObserver(this, 0))
        viewModel?.streamers?.observe(viewLifecycleOwner, FeaturedStreamersObserver(this, 1))
        viewModel?.errorMessage?.observe(viewLifecycleOwner, FeaturedStreamersObserver(this, 2))
        // Get category
        val category = arguments?.getSerializable("ARG_CATEGORY") as Category?
        if(category == null) {
            val errorMessage = getString(R.string.live_tab_no_category)
            // With no category, no fetch is started and only the empty state is shown.
            showEmptyState(errorMessage)
        } else {
            // Passes the default locale's language code (for example "en"), not a full locale tag.
            viewModel?.getFeaturedStreamersById(Locale.getDefault().language, category)
        }
        binding?.textView?.text = getString(R.string.featured_streamers_title)
        binding?.rootLayout?.contentDescription = getString(R.string.featured_streamers_title)
        binding?.button?.visibility = View.VISIBLE
        adapter = LiveSectionGridAdapter(this)
        binding?.recyclerView?.adapter = adapter
        binding?.button?.setOnClickListener(ToolbarBackClickListener(this, 14))
    }

    companion object
}
