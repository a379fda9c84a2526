package com.telvono.network.common.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row at the end of a paged list that shows the next page loading.
 */
class AnimatedLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
