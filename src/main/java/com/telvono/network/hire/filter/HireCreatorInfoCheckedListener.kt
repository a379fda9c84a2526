package com.telvono.network.hire.filter

import android.widget.CompoundButton

/** Writes a creator info switch state to the view model; [caseIndex] selects which flag. */
class HireCreatorInfoCheckedListener(
    val fragment: HireCreatorInfoFilterFragment,
    val caseIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Only the view model changes here. The caller sees the value once Done is clicked. Any
     * caseIndex above 1 sets verifiedOnly.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (caseIndex) {
            0 -> fragment.viewModel.proOnly = isChecked
            1 -> fragment.viewModel.availableOnly = isChecked
            else -> fragment.viewModel.verifiedOnly = isChecked
        }
    }
}
