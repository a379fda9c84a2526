/*
 * Gives each option in the hire-type popup its own listener, which maps actions 0, 1 and 2 to ALL,
 * FREELANCE and FULLTIME and any other value to SERVICES. Every branch runs the same three steps
 * in the same order.
 */
package com.telvono.network.hire

import android.view.View
import android.widget.PopupWindow
import com.telvono.network.hire.viewmodel.HireType

class HireTypeOptionClickListener(
    private val action: Int,
    private val window: PopupWindow,
    private val fragment: HireCreativesFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Results are refreshed before the new type is stored, and the window is dismissed
                // last, so any dismiss listener runs only after the type has changed.
                fragment.refreshResults(true)
                fragment.viewModel.setHireType(HireType.ALL)
                window.dismiss()
            }
            1 -> {
                fragment.refreshResults(true)
                fragment.viewModel.setHireType(HireType.FREELANCE)
                window.dismiss()
            }
            2 -> {
                fragment.refreshResults(true)
                fragment.viewModel.setHireType(HireType.FULLTIME)
                window.dismiss()
            }
            else -> {
                fragment.refreshResults(true)
                fragment.viewModel.setHireType(HireType.SERVICES)
                window.dismiss()
            }
        }
    }
}
