/*
 * Builds a bottom bar whose content view also drives its show and hide animations; make creates it
 * from any view that has a suitable parent. The action listener runs the caller's action and then
 * dismisses the bar. Each dismissal passing through dispatchDismiss calls the optional callback
 * after the base class has handled it.
 */
package com.telvono.network.ui.snackbars

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvono.behance.R
import com.telvono.network.ui.findSuitableParent
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Offers the data saver when the network is metered. contentView is both the content and its own
 * animation callback; the dismiss callback runs once the snack bar is gone.
 */
class DataSaverToggleSnackBar(
    parent: ViewGroup,
    private val contentView: DataSaverToggleSnackBarContentView,
    private val dismissCallback: (() -> Unit)? = null
) : BaseTransientBottomBar<DataSaverToggleSnackBar>(parent, contentView, contentView) {

    init {
        // The outer bar view gets a transparent background and 16dp of bottom padding. Clipping to
        // padding is turned off so the content can draw into that padding.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.dimen_16dp))
        contentView.clipToPadding = false
    }

    companion object {

        fun make(view: View, dismissCallback: (() -> Unit)? = null): DataSaverToggleSnackBar {
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val snackbar = DataSaverToggleSnackBar(parent, DataSaverToggleSnackBarContentView(view.context), dismissCallback)
            // Indefinite, so the bar stays until the action or another dismiss call closes it.
            snackbar.duration = BaseTransientBottomBar.LENGTH_INDEFINITE
            return snackbar
        }
    }

    fun setActionClickListener(onAction: () -> Unit) {
        contentView.setReloadButtonListener {
            onAction()
            dismiss()
        }
    }

    override fun dispatchDismiss(event: Int) {
        super.dispatchDismiss(event)
        dismissCallback?.invoke()
    }
}
