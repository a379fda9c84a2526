package com.telvono.network.jobs.ui

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController

/**
 * A custom OnBackPressedCallback that intercepts the back button press on the job detail screen.
 *
 * If the current destination is the start destination of the graph, it disables itself and
 * forwards the back press to the dialog's dispatcher. Otherwise it performs a
 * [NavController.popBackStack].
 *
 * @param controller The [NavController] used to navigate.
 * @param fragment The [JobDetailBottomSheetFragment] that hosts this navigation flow.
 */
class JobDetailBackPressedCallback(
    private val controller: NavController,
    private val fragment: JobDetailBottomSheetFragment
) : OnBackPressedCallback(true) {

    /**
     * The dispatcher calls the topmost enabled callback, so this one must be disabled before
     * forwarding. Otherwise the forwarded press would land here again and never reach the dialog.
     * Nothing here enables it again, so later presses always go to the dialog.
     */
    override fun handleOnBackPressed() {
        // Get the destination currently on top of the backstack.
        val currentDestination = controller.currentDestination

        // Check whether the current destination is the start destination of the graph.
        if (currentDestination != null && currentDestination.id == controller.graph.startDestinationId) {
            // On the start destination: let the dialog handle the back press.
            isEnabled = false
            ((fragment.dialog as? ComponentDialog)?.onBackPressedDispatcher)?.onBackPressed()
        } else {
            // On a later destination: go back within the graph.
            controller.popBackStack()
        }
    }
}
