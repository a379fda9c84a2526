/*
 * Shows the "What's new" section of the live tab as a titled list of videos for the Category
 * passed in the arguments. A load runs on every onStart and whenever the activity-scoped shared
 * view model's toggleState emits. Video results replace the adapter contents, while an empty
 * result or an error shows the empty state. The action button opens WhatsNewViewAllFragment in
 * R.id.container on the back stack.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.ui.adapters.LiveTabSectionAdapter
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.adobe.ui.viewmodels.WhatsNewViewModel
import com.telvono.belive.databinding.LayoutLiveTabSectionBinding
import java.util.Locale

class WhatsNewFragment : BaseLiveTabFragment() {

    private var binding: LayoutLiveTabSectionBinding? = null
    private var viewModel: WhatsNewViewModel? = null
    private var adapter: LiveTabSectionAdapter? = null
    /**
     * Scoped to the activity, so every fragment in it that asks the same way gets one shared
     * instance and sees the same toggleState.
     */
    private val sharedViewModel: SharedLiveViewModel by viewModels(ownerProducer = { requireActivity() })

    companion object {
        // Bundle key under which the serialized Category is read.
        private const val ARG_CATEGORY = "ARG_CATEGORY"
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, 2131624477, container, false, null)
        return binding?.root
    }

    /**
     * onStart runs after onViewCreated, so viewModel is already set here and the list is reloaded
     * each time the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        // With no argument the cast yields null, and loadByCategory then receives a null category.
        val category = arguments?.getSerializable(ARG_CATEGORY) as Category?
        viewModel?.loadByCategory(Locale.getDefault().language, category)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WhatsNewViewModel() as T
            }
        }).get(WhatsNewViewModel::class.java)

        // An observer that already has a value receives it once it becomes active, so this can
        // start a load on top of the one in onStart.
        sharedViewModel.toggleState.observe(viewLifecycleOwner) {
            val category = arguments?.getSerializable(ARG_CATEGORY) as Category?
            viewModel?.loadByCategory(Locale.getDefault().language, category)
        }
        viewModel?.videos?.observe(viewLifecycleOwner) {
            val list = it?.videos
            if (!list.isNullOrEmpty()) {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.emptyStatesView?.hide()
                adapter?.replaceVideos(list)
            } else {
                showEmptyState(getString(2132084718))
            }
        }
        viewModel?.error?.observe(viewLifecycleOwner) {
            showEmptyState(it ?: getString(2132085082))
        }

        binding?.titleView?.text = getString(R.string.whats_new)
        binding?.container?.contentDescription = getString(R.string.whats_new)
        binding?.actionButton?.visibility = View.VISIBLE

        // The adapter is created after the observers are registered; this works because they only
        // receive values once the view lifecycle is started, after this method returns.
        adapter = LiveTabSectionAdapter(this)
        binding?.recyclerView?.adapter = adapter

        binding?.actionButton?.setOnClickListener {
            // Using add rather than replace leaves the existing fragments in the container, and
            // the back-stack entry lets a back press remove the new one.
            parentFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    WhatsNewViewAllFragment.newInstance()
                ).addToBackStack(null).commit()
        }
    }

    /**
     * Unlike the view-all screen, this keeps the list visible and hides the empty state's action
     * button.
     */
    private fun showEmptyState(text: String) {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.emptyStatesView?.apply {
            setTitleText(text)
            showContent()
            binding.emptyStateAction.visibility = View.GONE
        }
    }
}
