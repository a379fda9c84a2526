/*
 * Shows a grid of recommended videos through LiveSectionGridAdapter. Each resume asks
 * RecommendedViewModel to reload with the device language. Its videos LiveData replaces the
 * adapter's list, and its error LiveData shows a message in the empty-state view. Any change of
 * the parent's toggleState redraws every row, and the button leaves the screen through the
 * activity's back dispatcher.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.belive.R
import com.telvono.belive.adobe.ui.adapters.LiveSectionGridAdapter
import com.telvono.belive.adobe.ui.viewmodels.RecommendedViewModel
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.LayoutLiveSectionGridBinding
import java.util.Locale

class RecommendedFragment : BaseLiveTabFragment() {

    private var binding : LayoutLiveSectionGridBinding? = null

    private var viewModel: RecommendedViewModel? = null
    /**
     * Parent-scoped, so it shares toggleState with the parent and sibling tabs.
     */
    private val sharedViewModel: SharedLiveViewModel by viewModels({ requireParentFragment() })

    private var adapter: LiveSectionGridAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutLiveSectionGridBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        viewModel?.loadRecommendedVideos(Locale.getDefault().language)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, object: ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return RecommendedViewModel() as T
            }
        }).get(RecommendedViewModel::class.java)

        sharedViewModel.toggleState.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }
        viewModel?.videos?.observe(viewLifecycleOwner) { videos ->
            adapter?.submitList(videos?.videos.orEmpty())
        }
        viewModel?.error?.observe(viewLifecycleOwner) { error ->
            showEmptyState(error ?: getString(R.string.unexpected_error_mesage))
        }

        binding?.apply {
            textView.text = getString(R.string.belive_recommended)
            rootLayout.contentDescription = getString(R.string.belive_recommended)
            button.visibility = View.VISIBLE
        }

        // The adapter is created after the observers are set; this still works because LiveData
        // delivers to viewLifecycleOwner only once it is started.
        adapter = LiveSectionGridAdapter(this)
        binding?.recyclerView?.adapter = adapter

        binding?.button?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    fun showEmptyState(message: String) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.emptyStatesView?.apply {
            setTitleText(message)
            // Inside apply, binding resolves to the empty-state view's own binding, not the
            // fragment's, hiding its description and action so only the title shows.
            binding.emptyStateDescription.visibility = View.GONE
            binding.emptyStateAction.visibility = View.GONE
        }
    }
}
