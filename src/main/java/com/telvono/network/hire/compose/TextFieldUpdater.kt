/*
 * Writes edited text into one of the view model's field states, chosen by index: 0 is title, 1 is
 * description, and any other index, such as 2 or 7, is message.
 */
package com.telvono.network.hire.compose

import com.telvono.network.hire.viewmodel.CreateProjectViewModel

class TextFieldUpdater(
    private val viewModel: CreateProjectViewModel,
    private val fieldIndex: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (fieldIndex) {
            0 -> viewModel.title.value = it
            1 -> viewModel.description.value = it
            else -> viewModel.message.value = it
        }
    }
}
