/*
 * Gives OverallSearch a no-argument callback whose kind picks the effect: 0 refreshes every row of
 * the results adapter, and any other value shows the data-saver toggle snackbar.
 */
package com.telvono.network.discover.ui

import com.telvono.network.ui.snackbars.DataSaverToggleSnackBar

class OverallSearchAction(private val overallSearch: OverallSearch, private val kind : Int) : Function0<Unit> {
    override fun invoke() : Unit {
        when (kind) {
            0 -> {
                // If the adapter is null, nothing happens.
                overallSearch.adapter?.notifyDataSetChanged()
            }
            else ->
            {
                DataSaverToggleSnackBar.make(overallSearch.binding.rootCoordinator).show()
            }
        }
    }
}
