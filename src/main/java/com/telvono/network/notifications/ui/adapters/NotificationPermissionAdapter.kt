package com.telvono.network.notifications.ui.adapters

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.telvono.network.notifications.ui.composables.NotificationPermissionCard

/**
 * Supplies at most one row: a Compose permission card hosted in a ComposeView, shown while
 * permissionGranted is true. setPermissionGranted adds or removes that row at position 0 and
 * notifies the change. Both card buttons forward to the constructor callbacks.
 */
class NotificationPermissionAdapter(
    private val onLaterClick: () -> Any?,
    private val onYesClick: () -> Any?
) : RecyclerView.Adapter<NotificationPermissionAdapter.ViewHolder>() {

    private var permissionGranted = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The composition is disposed when the view tree's lifecycle is destroyed rather than on
        // detach, so a holder that is recycled or scrolled off keeps its composition.
        val composeView = ComposeView(parent.context).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        return ViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind replaces the composition's content with a fresh card that wires in the current
        // callbacks.
        holder.composeView.setContent {
            NotificationPermissionCard(
                onLaterClick = { onLaterClick() },
                onYesClick = { onYesClick() }
            )
        }
    }

    fun setPermissionGranted(granted: Boolean) {
        // An unchanged value sends no notification, so repeated calls never insert or remove
        // position 0 twice.
        if (permissionGranted != granted) {
            permissionGranted = granted
            if (granted) {
                notifyItemInserted(0)
            } else {
                notifyItemRemoved(0)
            }
        }
    }

    override fun getItemCount(): Int = if (permissionGranted) 1 else 0

    class ViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
}
