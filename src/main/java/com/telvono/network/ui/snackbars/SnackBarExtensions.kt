package com.telvono.network.ui.snackbars

import android.view.View

/** Shows the network error snackbar from this view; [includeBottomPadding] keeps it above a bottom bar. */
fun View.showNetworkErrorSnackBar(includeBottomPadding: Boolean) {
    NetworkErrorSnackBar.make(this, includeBottomPadding).show()
}

/**
 * Moves this view up out of the way of a snackbar while one shows ([hasSnackbar]), and back down
 * once it is gone.
 */
fun View.animateForSnackbar(hasSnackbar: Boolean) {
    val offset = if (hasSnackbar) -SNACKBAR_HEIGHT_DP * resources.displayMetrics.density else 0f
    animate().translationY(offset).setDuration(SNACKBAR_ANIMATION_MS).start()
}

private const val SNACKBAR_HEIGHT_DP = 56f
private const val SNACKBAR_ANIMATION_MS = 250L
