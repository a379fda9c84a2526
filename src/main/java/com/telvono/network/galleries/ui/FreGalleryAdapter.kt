/*
 * Shows the first-run gallery grid with one header row above the galleries and lets the user
 * toggle galleries on and off. As a LiveData observer, each non-null update replaces galleries and
 * rebinds every row. A tap updates selectedGalleries and notifies that row with a Boolean payload,
 * so the partial bind animates the card instead of rebinding it. The tap also tells dialogFragment
 * whether any gallery is selected. Adapter position p maps to galleries[p - 1] throughout.
 */
package com.telvono.network.galleries.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.galleries.data.DisplayableGallery
import com.bumptech.glide.Glide

class FreGalleryAdapter(
    private val signInClickListener: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Observer<List<DisplayableGallery>> {
    /**
     * Distinct view type ids that are compared only in getItemViewType and onCreateViewHolder.
     */
    private val itemViewType = 521667378
    private val headerViewType = 2127025805
    var galleries: List<DisplayableGallery> = ArrayList()
    /**
     * Kept across onChanged, so selections remain after the list is replaced.
     */
    val selectedGalleries = HashSet<DisplayableGallery>()
    /**
     * While this is null, taps still toggle selection, but no continue button update is sent.
     */
    var dialogFragment: FreGalleriesDialogFragment? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.fre_galleries_list_header, parent, false)
            val headerVH = GalleryHeaderVH(view)
            // Taps on the header title go to signInClickListener and do nothing when it is null.
            headerVH.titleView.setOnClickListener { signInClickListener?.invoke() }
            return headerVH
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.fre_galleries_list_item, parent, false)
            val galleryVH = GalleryVH(view)
            galleryVH.imageView.setOnClickListener {
                // A tap that lands while the position is NO_POSITION, such as during a layout
                // change, is dropped.
                val position = galleryVH.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Toggle the selection; the header occupies position 0
                    val gallery = galleries[position - 1]
                    // remove returns true when the gallery was already selected, which makes
                    // isSelected false. Otherwise the gallery is added back, so a first tap
                    // selects and a second tap deselects.
                    val isSelected = !selectedGalleries.remove(gallery)
                    if (isSelected) {
                        selectedGalleries.add(gallery)
                    }
                    // The Boolean payload routes to the payload overload of onBindViewHolder,
                    // which animates the card without reloading the image.
                    notifyItemChanged(position, isSelected)
                    dialogFragment?.updateContinueButton(selectedGalleries.isNotEmpty())
                }
            }
            return galleryVH
        }
    }

    override fun getItemViewType(position: Int) = when (position) {
        0 -> headerViewType
        else -> itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row has nothing to bind.
        if (holder !is GalleryVH) return
        val gallery = galleries[position - 1]
        val image = holder.imageView
        // Cancels any Glide load left on a recycled view, so a stale image cannot arrive late. A
        // resource id then shows at once, and a URL, if present, is loaded over it.
        Glide.with(holder.itemView).clear(image)
        image.setImageDrawable(null)
        gallery.imageResId?.let {
            image.setImageResource(it)
        }
        gallery.imageUrl?.let {
            Glide.with(holder.itemView).load(Uri.parse(it)).into(image)
        }
        holder.titleView.text = gallery.label
        val isSelected = selectedGalleries.contains(gallery)
        val pressedScale = holder.pressedScale
        val normalScale = holder.normalScale
        val placeholder = holder.placeholderView
        val cardView = holder.cardView
        // Sets the selected or normal end state without animation, which matches where the payload
        // animation finishes.
        if (isSelected) {
            placeholder.alpha = 1f
            cardView.scaleX = pressedScale
            cardView.scaleY = pressedScale
        } else {
            placeholder.alpha = 0f
            cardView.scaleX = normalScale
            cardView.scaleY = normalScale
        }
        holder.updateAccessibilityLabel(isSelected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0] is Boolean && holder is GalleryVH) {
            val isSelected = payloads[0] as Boolean
            val placeholder = holder.placeholderView
            val animDuration = holder.animDuration
            val cardView = holder.cardView
            if (isSelected) {
                val pressedScale = holder.pressedScale
                cardView.animate()
                    .scaleY(pressedScale)
                    .scaleX(pressedScale)
                    .setDuration(animDuration)
                    .setInterpolator(holder.interpolator)
                placeholder.animate()
                    .alpha(1f)
                    .setDuration(animDuration)
            } else {
                val normalScale = holder.normalScale
                cardView.animate()
                    .scaleX(normalScale)
                    .scaleY(normalScale)
                    .setDuration(animDuration)
                placeholder.animate()
                    .alpha(0f)
                    .setDuration(animDuration)
            }
            holder.updateAccessibilityLabel(isSelected)
        }
    }

    /**
     * The extra row is the header, so an empty list still shows it.
     */
    override fun getItemCount() = galleries.size + 1

    override fun onChanged(galleries: List<DisplayableGallery>) {
        // A null list resets galleries to empty and returns before notifying or logging.
        if (galleries == null) {
            this.galleries = ArrayList()
            return
        }
        this.galleries = galleries
        notifyDataSetChanged()
        // The render is logged on every non-null update, not only the first.
        AnalyticsManager.logOnboardingRendered()
    }

    /**
     * Produces ids as "[a,b]" without spaces, or "[]" when nothing is selected. The order follows
     * HashSet iteration and is not stable.
     */
    fun selectedIdsString(): String {
        val sb = StringBuilder()
        sb.append("[")
        val iterator = selectedGalleries.iterator()
        while (iterator.hasNext()) {
            sb.append(iterator.next().id)
            if (iterator.hasNext()) {
                sb.append(",")
            }
        }
        sb.append("]")
        return sb.toString()
    }

    interface GallerySelectionListener
}
