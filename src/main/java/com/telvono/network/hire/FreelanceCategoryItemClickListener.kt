/*
 * Toggles a category child in the fragment's view model selection when a list row is clicked. A
 * child whose id is already selected is removed; any other child is added only while the selection
 * is below maxLimit.
 */
package com.telvono.network.hire

import android.view.View
import android.widget.AdapterView
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild

class FreelanceCategoryItemClickListener(
    private val fragment: FreelanceCategoriesFragment,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Rows whose item is not a FreelanceCategoryChild give null, and the click is ignored.
        val selectedItem = parent.getItemAtPosition(position) as? FreelanceCategoryChild
        selectedItem?.let { item ->
            val viewModel = fragment.viewModel.value
            // The selected list is changed in place and then set again
            val currentList = viewModel.selectedCategories.value ?: return
            // For example, with maxLimit 3 and three children selected, clicking a fourth neither
            // adds it nor sets the value, but clicking a selected one still removes it.
            if (currentList.map { it.id }.contains(item.id)) {
                currentList.remove(item)
                viewModel.selectedCategories.value = currentList
            } else if (currentList.size < viewModel.maxLimit) {
                currentList.add(item)
                viewModel.selectedCategories.value = currentList
            }

        }
    }
}
