/*
 * A filter bottom sheet that lists freelance categories in a ListView and keeps one picked
 * category in HireCategoryFilterViewModel. FreelanceCategoriesViewModel loads the categories. Two
 * HireCategoryFilterObserver instances react, one to the loaded list and one to the picked
 * category. Item taps write selectedCategory, Done goes through FilterDoneClickListener, and the
 * close icon dismisses. showError switches the empty-states view to its problem state and can also
 * show a toast.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentFreelanceCategoriesBinding
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.hire.adapter.HireCategoryFilterAdapter
import com.telvono.network.hire.viewmodel.FreelanceCategoriesViewModel
import com.telvono.network.hire.viewmodel.HireCategoryFilterViewModel

/** The service category sheet: the freelance categories in sections, one child can be picked. */
class HireCategoryFilterFragment : FilterBottomSheetDialogFragment() {

    @JvmField
    val args = navArgs<HireCategoryFilterFragmentArgs>()

    /**
     * Created on first access through FilterViewModelInitializer(this, 0). The cast throws if that
     * call returns another type.
     */
    val viewModel: HireCategoryFilterViewModel by lazy {
        FilterViewModelInitializer(this, 0).invoke() as HireCategoryFilterViewModel
    }

    /**
     * viewModels() scopes this instance to the fragment, so it is shared by nothing outside this
     * sheet.
     */
    private val categoriesViewModel: FreelanceCategoriesViewModel by viewModels()

    lateinit var binding: FragmentFreelanceCategoriesBinding

    var adapter: HireCategoryFilterAdapter? = null

    lateinit var pinnedHeaderView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_freelance_categories, container, false)
        // The list is passed as parent only for layout params; because attachToRoot is false, the
        // header is not added to the list here.
        pinnedHeaderView = inflater.inflate(R.layout.item_freelance_category_header, binding.listView, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.titleText.text = getString(R.string.filter_categories)
        binding.toolbarBinding.icon.setOnClickListener { dismiss() }
        binding.toolbarBinding.doneButton.setOnClickListener(FilterDoneClickListener(this, 0))
        // A null adapter, or a null item at the tapped position, leaves the pick unchanged.
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            adapter?.getItem(position)?.let { viewModel.selectedCategory.value = it }
        }
        viewModel.selectedCategory.observe(viewLifecycleOwner, HireCategoryFilterObserver(this, 0)::invoke)
        categoriesViewModel.categories.observe(viewLifecycleOwner, HireCategoryFilterObserver(this, 1)::invoke)
        // Called on every view creation, after both observers are attached.
        categoriesViewModel.fetchCategories()
    }

    /**
     * Uses binding and requireContext, so it must be called while the view exists and the fragment
     * is attached. A null message shows only the problem state, with no toast.
     */
    fun showError(message: String?) {
        binding.emptyStatesView.showProblem()
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }
}
