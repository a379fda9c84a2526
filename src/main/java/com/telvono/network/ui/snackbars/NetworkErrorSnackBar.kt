/*
 * Shows a NetworkErrorSnackBarContentView as a bottom bar under a parent found by
 * findSuitableParent. make is the entry point: it builds the content view and the bar, and sets an
 * indefinite duration. Every dismissal routed through dispatchDismiss then runs the optional
 * dismissCallback.
 */
package com.telvono.network.ui.snackbars

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.telvono.behance.R
import com.telvono.network.ui.findSuitableParent
import com.google.android.material.snackbar.BaseTransientBottomBar

@StabilityInferred(parameters = 0)
class NetworkErrorSnackBar(
    parent: ViewGroup,
    private val contentView: NetworkErrorSnackBarContentView,
    private val dismissCallback: (() -> Unit)? = null,
    includeBottomPadding: Boolean = false
) : BaseTransientBottomBar<NetworkErrorSnackBar>(parent, contentView, contentView) {

    init {
        // Set transparent background
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )

        // Apply optional extra bottom padding
        val baseMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        // Bottom padding is the dimen_16dp resource alone, or that value plus dimen_96dp when
        // includeBottomPadding is true.
        if (includeBottomPadding) {
            val extraPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_96dp)
            view.setPadding(0, 0, 0, baseMargin + extraPadding)
        } else {
            view.setPadding(0, 0, 0, baseMargin)
        }

        // Lets the content view's children draw into its padding instead of being clipped.
        contentView.clipToPadding = false
    }

    companion object {

        fun make(
            view: View,
            includeBottomPadding: Boolean = false,
            dismissCallback: (() -> Unit)? = null
        ): NetworkErrorSnackBar {
            // Throws IllegalArgumentException when no parent is found.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val content = NetworkErrorSnackBarContentView(view.context)

            val snackbar = NetworkErrorSnackBar(parent, content, dismissCallback, includeBottomPadding)
            // An indefinite duration keeps the bar up until dismiss is called, for example through
            // the action listener.
            snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE

            return snackbar
        }
    }

    fun setActionClickListener(onAction: () -> Unit) {
        // Each call replaces the earlier listener, and the action runs before the bar dismisses.
        contentView.binding.messageText.setOnClickListener {
            onAction()
            dismiss()
        }
    }
    override fun dispatchDismiss(event: Int) {
        super.dispatchDismiss(event)
        // Runs after the base handling for each event routed here, including manual dismissals.
        dismissCallback?.invoke()
    }

    override fun dismiss() {
        // Always reports DISMISS_EVENT_MANUAL, whatever triggered the dismissal.
        dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
    }
}
