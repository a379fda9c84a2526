package com.telvono.network.hire.compose

import com.telvono.network.hire.viewmodel.FreelanceCategoriesViewModel

import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import kotlin.Pair

/**
 * Mode 0 maps a row index to its lazy-list key ("header_" plus the header text, or the item's id);
 * any other mode creates a [FreelanceCategoriesViewModel] for the items.
 */
internal class CategoryKeyOrViewModelFactory(
    private val items: List<Pair<Boolean, Any?>>,
    private val mode: Int
) : (Any?) -> Any? {
    /**
     * In mode 0, input must be an Int index within items. An index out of range throws.
     */
    override fun invoke(input: Any?): Any? {
        if (mode == 0) {
            val index = input as Int
            val row = items[index]
            // When first is true, second must be a String. Otherwise second must be a
            // CategoryItem.
            return if (row.first) {
                val alpha = row.second as String
                "header_$alpha"
            } else {
                (row.second as CategoryItem).id
            }
        }

        // Any mode other than 0 ignores input.
        return FreelanceCategoriesViewModel(
            items.filter { !it.first }.map { (it.second as CategoryItem).let { item -> FreelanceCategoryChild(item.id.toInt(), item.name) } }
        )
    }
}
