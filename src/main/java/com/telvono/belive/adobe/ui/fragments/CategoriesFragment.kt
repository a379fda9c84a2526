/*
 * Shows categories in a RecyclerView and passes the one the user taps to listeners through the
 * fragment result API. A CategoriesViewModel loads categories for the device language on every
 * resume and on each change of the shared toggle state. Its categories and error LiveData then
 * fill either the list or the empty-state view. Before either update is handled, network
 * availability is checked and published as a flag on the activity-scoped SharedLiveViewModel.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.utils.NetworkUtils
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.ui.adapters.CategoriesAdapter
import com.telvono.belive.adobe.ui.viewmodels.CategoriesViewModel
import com.telvono.belive.adobe.ui.viewmodels.SharedLiveViewModel
import com.telvono.belive.databinding.FragmentCategoriesBinding
import java.util.Locale

class CategoriesFragment : Fragment() {

    /**
     * Set in onCreateView and read only through safe calls, so any access before inflation does
     * nothing.
     */
    private var binding: FragmentCategoriesBinding? = null
    /**
     * Created in onViewCreated, which runs before onResume, so the load in onResume finds it set.
     */
    private var viewModel: CategoriesViewModel? = null
    private var adapter: CategoriesAdapter? = null

    // Invoked once after the next categories update, then cleared.
    var pendingCallback: (() -> Unit)? = null

    // Scoped to the host activity so it is shared with sibling fragments.
    private val sharedViewModel: SharedLiveViewModel by viewModels<SharedLiveViewModel>(
        ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume using the default locale's language code, such as "en".
        viewModel?.getCategories(Locale.getDefault().language)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This factory builds CategoriesViewModel with no arguments. The provider keyed to this
        // fragment hands back the same instance on later calls.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CategoriesViewModel() as T
            }
        }).get(CategoriesViewModel::class.java)
        // Any toggleState emission triggers a refresh, whatever its value. A value already held is
        // delivered on observe, so it refreshes at once.
        sharedViewModel.toggleState.observe(viewLifecycleOwner) {
            viewModel?.onSwipeToRefresh(Locale.getDefault().language)
        }
        viewModel?.categories?.observe(viewLifecycleOwner) { categories ->
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                // When offline, only the flag is cleared. The list and message stay as they are,
                // and pendingCallback remains for a later update.
                sharedViewModel.setSharedFlag(true)
                if (categories.isNullOrEmpty()) {
                    showEmptyMessage(fragment = this, message = getString(R.string.no_results_found_error))
                } else {
                    binding?.let {
                        it.recyclerView.isVisible = true
                        it.emptyStatesView.hide()
                    }
                    adapter?.let {
                        it.items.clear()
                        // Keeps only Category elements, so nulls or other element types are
                        // dropped.
                        it.items.addAll(categories.filterIsInstance<Category>())
                        it.notifyDataSetChanged()
                    }
                }
                // Runs after both the empty and non-empty branches, but only when the network is
                // available.
                pendingCallback?.invoke()
                pendingCallback = null
            } else {
                sharedViewModel.setSharedFlag(false)
            }
        }
        viewModel?.error?.observe(viewLifecycleOwner) { error ->
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                sharedViewModel.setSharedFlag(true)
                // Only the exact message "UnknownHostException" maps to the no-internet text. A
                // null error falls back to the default message.
                if (error == "UnknownHostException") {
                    showEmptyMessage(this, getString(R.string.no_internet_error))
                } else {
                    showEmptyMessage(this, error ?: getString(R.string.error_default_message))
                }
            } else {
                sharedViewModel.setSharedFlag(false)
            }
        }
        binding?.textView?.text = getString(R.string.be_live)
        binding?.constraintLayout?.contentDescription = getString(R.string.be_live)
        // The adapter is assigned after the observers are registered. LiveData delivers nothing
        // until the view lifecycle is started, so the adapter exists before the first update.
        adapter = CategoriesAdapter(
            listener = { category ->
                val result = Bundle()
                result.putSerializable(FRAGMENT_RESULT_ARG_CATEGORY, category)
                setFragmentResult(REQUEST_KEY_FRAGMENT_RESULT_CATEGORY, result)
            }
        )
        binding?.recyclerView?.adapter = adapter
    }

    companion object {
        const val REQUEST_KEY_FRAGMENT_RESULT_CATEGORY = "REQUEST_KEY_FRAGMENT_RESULT_CATEGORY"
        const val FRAGMENT_RESULT_ARG_CATEGORY = "FRAGMENT_RESULT_ARG_CATEGORY"

        /**
         * Takes the fragment explicitly because it lives in the companion. It returns without
         * effect when the view is not inflated.
         */
        fun showEmptyMessage(fragment: CategoriesFragment, message: String) {
            val binding = fragment.binding ?: return
            binding.recyclerView.isVisible = true
            val emptyViewState = binding.emptyStatesView
            emptyViewState.setTitleText(message)
            emptyViewState.showProblem()
        }
    }
}
