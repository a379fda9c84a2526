/*
 * Plain view holder that wraps a loader item view, with no binding logic.
 */
package com.telvono.network.notifications.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NotificationLoaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
