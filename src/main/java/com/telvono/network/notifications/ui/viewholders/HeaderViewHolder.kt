package com.telvono.network.notifications.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for section headers in the notifications list.
 */
class HeaderViewHolder protected constructor() : RecyclerView.ViewHolder(null as View)
