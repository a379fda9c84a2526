/*
 * Maps each filter checkbox, identified by its index, to a change in the creatives filter. Indices
 * 0, 2, 3 and every other value go through the fragment's hire type handler, while index 1 writes
 * verifiedOnly straight into the shared view model state.
 */
package com.telvono.network.hire

import android.widget.CompoundButton
import com.telvono.network.hire.viewmodel.HireType
import kotlinx.coroutines.flow.update

class HireCreativesFilterCheckListener(private val fragment: HireCreativesFilterFragment,
                                       private val filterIndex: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (filterIndex) {
            0 -> {
                fragment.onHireTypeCheckedChanged(HireType.SERVICES, isChecked)
            }
            1 -> {
                fragment.sharedViewModel.uiState.update { it.copy(verifiedOnly = isChecked) }
            }
            2 -> {
                fragment.onHireTypeCheckedChanged(HireType.ALL, isChecked)
            }
            3 -> {
                fragment.onHireTypeCheckedChanged(HireType.FULLTIME, isChecked)
            }
            else -> {
                // Index 4 and any unexpected index both select FREELANCE.
                fragment.onHireTypeCheckedChanged(HireType.FREELANCE, isChecked)
            }
        }
    }

}
