/*
 * Saves the state of one of the inquiry form's checkboxes into the view model, with the reference
 * number choosing which one, then rechecks the form.
 */
package com.telvono.network.hire

import android.widget.CompoundButton

class InquiryJobCheckedListener(val fragment: InquiryJobFragment, private val reference: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (reference) {
            0 -> {
                // Reference 0 writes a plain flag on the inquiry details rather than calling an
                // option's setChecked.
                fragment.viewModel.inquiryDetails.optionChecked = isChecked
                fragment.validateForm()
            }
            1 -> {
                fragment.viewModel.secondOption.setChecked(isChecked)
                fragment.validateForm()
            }
            else -> {
                // Any reference other than 0 or 1 lands here. Unlike the other branches, it does
                // not call validateForm.
                fragment.viewModel.thirdOption.setChecked(isChecked)
            }
        }
    }
}
