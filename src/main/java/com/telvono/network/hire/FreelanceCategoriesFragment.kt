/*
 * A bottom sheet that inflates its layout plus a separate pinned header view, then wires the
 * toolbar's close and done buttons and the list's item clicks. It observes the view model's
 * selected categories and categories, and only then asks it to fetch categories. The view model is
 * created lazily through HireDispatchLambda. Each listener and observer is an object built from
 * this fragment and an index.
 */
package com.telvono.network.hire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentFreelanceCategoriesBinding
import com.telvono.network.hire.adapter.FreelanceCategoriesAdapter
import com.telvono.network.hire.viewmodel.FreelanceCategoriesViewModel

/**
 * The freelance categories sheet: categories in sections, up to the arguments' limit of children
 * picked; Done returns them under "ARG_SELECTED_FREELANCE_CATEGORIES".
 */
class FreelanceCategoriesFragment : BottomSheetDialogFragment() {

    @JvmField
    val navArgs = navArgs<FreelanceCategoriesFragmentArgs>()

    /**
     * navArgs reads the fragment's arguments on first access and throws IllegalStateException when
     * the fragment has none.
     */
    val args: FreelanceCategoriesFragmentArgs
        get() = navArgs.value

    /**
     * Built on the first read of value. The lambda's result is cast, so any other type fails there
     * with ClassCastException.
     */
    val viewModel: Lazy<FreelanceCategoriesViewModel> = lazy {
        HireDispatchLambda(this, 0).invoke() as FreelanceCategoriesViewModel
    }

    lateinit var binding: FragmentFreelanceCategoriesBinding

    var adapter: FreelanceCategoriesAdapter? = null

    lateinit var pinnedHeaderView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_freelance_categories, container, false)
        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // without entering the view tree here.
        pinnedHeaderView = inflater.inflate(R.layout.item_freelance_category_header, binding.listView, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.titleText.text = getString(R.string.filter_categories)
        // The close icon only dismisses the sheet. The done button has its own listener.
        binding.toolbarBinding.icon.setOnClickListener { dismiss() }
        binding.toolbarBinding.doneButton.setOnClickListener(HireDialogCloseClickListener(this, 0))
        binding.listView.onItemClickListener = FreelanceCategoryItemClickListener(this)
        viewModel.value.selectedCategories.observe(viewLifecycleOwner, HireFreelanceActionHandler(this, 0)::invoke)
        viewModel.value.categories.observe(viewLifecycleOwner, HireFreelanceActionHandler(this, 1)::invoke)
        // Both observers are attached before the fetch starts. They are bound to the view's
        // lifecycle, so they stop when the view is destroyed.
        viewModel.value.fetchCategories()
    }

    /**
     * The problem state always shows. The toast appears only when a message is given, so a null
     * message still shows the problem state.
     */
    fun showErrorMessage(message: String?) {
        binding.emptyStatesView.showProblem()
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }
}
