/*
 * Shows share targets as bottom sheet rows, each with its icon and label, and dims disabled ones.
 * The adapter keeps its own copy of the list, and addItems appends to that copy. Taps on enabled
 * rows go to a click dispatcher that holds this adapter and the tapped view holder.
 */
package com.telvono.becore.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DispatchingClickListener
import com.telvono.becore.R
import com.telvono.network.dto.ShareContentAdapterItemDTO
import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import com.telvono.network.ui.adapters.viewholders.BottomSheetItemViewHolder

/**
 * Shows the share targets in shareItems: the given items first, then those added with addItems.
 */
class BottomSheetRecyclerAdapter(context: Context, shareItems: List<ShareContentAdapterItemDTO>) : RecyclerView.Adapter<BottomSheetItemViewHolder>() {

    /**
     * This copy means later addItems calls never change the caller's list.
     */
    val shareItems: MutableList<ShareContentAdapterItemDTO> = shareItems.toMutableList()

    /** Appends items after those shown, keeping their order. */
    fun addItems(items: List<ShareContentAdapterItemDTO>) {
        val start = shareItems.size
        shareItems.addAll(items)
        // For example, with 3 items shown and 2 added, only rows 3 and 4 are announced as
        // inserted.
        notifyItemRangeInserted(start, items.size)
    }

    interface Callbacks {
        fun share(item: ShareContentAdapterItemDTO)
    }

    /** The share dialog that handles a tapped item. */
    fun setCallbacks(callbacks: Callbacks) {
        // Any other Callbacks implementation leaves shareDialog null.
        shareDialog = callbacks as? BottomSheetShareDialog
    }

    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var shareDialog : BottomSheetShareDialog? = null

    override fun onBindViewHolder(holder: BottomSheetItemViewHolder, position: Int) {
        val itemView = holder.itemView
        val itemVH = holder
        // These are set on every bind because a holder is reused across rows.
        itemVH.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemVH.shareLayout.visibility = View.VISIBLE

        val shareContentAdapterItem = shareItems[position]
        val shareLayout = itemVH.shareLayout

        shareLayout.alpha = if (shareContentAdapterItem.isDisabled) 0.5f else 1.0f
        // A disabled row gets no listener, so tapping it does nothing while it shows at half
        // opacity.
        shareLayout.setOnClickListener(if (shareContentAdapterItem.isDisabled) null else DispatchingClickListener(0, this, itemVH))
        itemVH.shareIcon.setImageDrawable(shareContentAdapterItem.displayIcon)

        itemVH.shareTitle.text = shareContentAdapterItem.displayLabel
        itemView.alpha = 1.0f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetItemViewHolder {
        val itemView = layoutInflater.inflate(R.layout.share_sheet_item_row, parent, false)
        return BottomSheetItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
       return shareItems.size
    }
}
