/*
 * Shows paged image search results in a staggered grid, with one full-span loading row after the
 * images while loadingVisible is true. getItemViewType marks the position just past the paged
 * items as the loading row, and view creation and binding branch on that type. Binding an image
 * picks one size through selectSize and sets the image view's aspect ratio from it through a
 * shared ConstraintSet. It then loads the size's url with Glide, and a click reports the holder's
 * current adapter position to singleImageAction.
 */
package com.telvono.network.discover.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemSingleImageBinding
import com.telvono.behancefoundation.data.singleimage.ImageSize
import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.network.common.ui.viewholders.AnimatedLoadingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageSearchAdapter(
    private val singleImageAction: SingleImageAction,
) :
    PagedListAdapter<SingleImage, RecyclerView.ViewHolder>(SingleImageViewDiffUtil()),
    SearchResultListAdapter {
    /**
     * When true, getItemCount adds one row for it; setLoadingVisible changes it and sends the
     * matching insert or remove notification.
     */
    private var loadingVisible = false

    private enum class ViewType(val number: Int) {
        LOADING(1),
        SINGLE_IMAGE(0);

        companion object {
            fun fromNumber(number: Int): ViewType {
                return when (number) {
                    LOADING.number -> {
                        LOADING
                    }
                    SINGLE_IMAGE.number -> {
                        SINGLE_IMAGE
                    }
                    else -> {
                        TODO("no ViewType enum for id:$number")
                    }
                }
            }
        }
    }

    /**
     * One ConstraintSet is reused for every bind; each use clones the bound row's current
     * constraints first, so its contents come from that row.
     */
    private val constraintSet = ConstraintSet()

    inner class SingleImageViewHolder(val binding: ListItemSingleImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (ViewType.fromNumber(viewType)) {
            ViewType.SINGLE_IMAGE -> {
                val itemBinding = DataBindingUtil.inflate<ListItemSingleImageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_single_image,
                    parent,
                    false
                )
                SingleImageViewHolder(itemBinding)
            }

            ViewType.LOADING -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.pagination_loading_item_animated, parent, false)
                AnimatedLoadingViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (ViewType.fromNumber(holder.itemViewType)) {
            ViewType.LOADING -> {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
                holder.itemView.visibility = if (loadingVisible) View.VISIBLE else View.INVISIBLE

            }

            ViewType.SINGLE_IMAGE -> {
                // getItem returns null for a paging placeholder, and a null item leaves the
                // recycled row as it was.
                getItem(position)?.let { singleImage: SingleImage ->
                    if (holder !is SingleImageViewHolder) return@let

                    (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).apply {
                        isFullSpan = false
                    }

                    // When no size is usable, selectSize throws; that becomes null here, and the
                    // else branch clears the image.
                    val selectedImageSize = try {
                        selectSize(singleImage.images)
                    } catch (e: NoSuchElementException) {
                        null
                    }

                    val width = selectedImageSize?.width
                    val url = selectedImageSize?.url
                    val height = selectedImageSize?.height

                    // Sizes missing width or height clear both the ratio and the image.
                    if (width != null && height != null) {
                        //first calculate the aspect ratio for the imageView
                        constraintSet.apply {
                            // For example, width 1200 and height 800 give "1200:800", which
                            // becomes the image view's dimension ratio.
                            val ratio = "%d:%d".format(width, height)
                            clone(holder.binding.rootLayout)
                            getConstraint(holder.binding.imageView.id).layout.dimensionRatio = ratio
                            applyTo(holder.binding.rootLayout)
                        }
                        //then load the image
                        if (height > 1000) {
                            Glide.with(holder.itemView.context)
                                .load(url)
                                .dontTransform()
                                .placeholder(2131099896)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.binding.imageView)
                                .clearOnDetach()
                        } else {
                            Glide.with(holder.itemView.context)
                                .load(url)
                                .placeholder(2131099896)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.binding.imageView)
                                .clearOnDetach()
                        }
                    } else {
                        constraintSet.apply {
                            clone(holder.binding.rootLayout)
                            // Clearing both the ratio and the Glide request keeps a recycled row
                            // from showing the previous item's shape and image.
                            getConstraint(holder.binding.imageView.id).layout.dimensionRatio = null
                            applyTo(holder.binding.rootLayout)
                        }
                        Glide.with(holder.itemView.context).clear(holder.binding.imageView)
                    }
                    holder.itemView.setOnClickListener {
                        // bindingAdapterPosition is read at click time, so it reflects the row's
                        // position after later inserts or removals.
                        singleImageAction.onImageSelected(holder.bindingAdapterPosition)
                    }
                }

            }
        }

    }

    // Prefers a "disp" size unless data saver is on; otherwise skips the largest usable sizes.
    private fun selectSize(imageSizes: List<ImageSize>): ImageSize {
        val dataSaverApplied = DataSaverUtil.getInstance().isDataSaverActivated
        if (!dataSaverApplied) {
            imageSizes.forEach {
                // The disp check scans all sizes in order, including ones with no width or height,
                // and the first match wins.
                if (it.url?.contains("disp") == true) {
                    return it
                }
            }
        }
        // Both branches below need at least one usable size, or last() throws
        // NoSuchElementException.
        val urlUseableSizes = imageSizes.filter { t: ImageSize ->
            !t.url.isNullOrEmpty() && t.width != null && t.height != null
        }
        return if (DataSaverUtil.getInstance().isDataSaverActivated) {
            // With data saver on, the second-to-last usable size is chosen; with a single usable
            // size, lastOrNull gives null and that one size is returned.
            urlUseableSizes.dropLast(1).lastOrNull() ?: urlUseableSizes.last()
        } else {
            // For example, 7 usable sizes drop 2 and return the fifth; 5 or fewer drop none and
            // return the last; 12 drop 5 and return the seventh.
            val dropLastNum = when (urlUseableSizes.size) {
                1 -> 0
                2 -> 0
                3 -> 0
                4 -> 0
                5 -> 0
                6 -> 1
                7 -> 2
                8 -> 3
                9 -> 4
                else -> 5
            }
            urlUseableSizes.dropLast(dropLastNum).last()
        }
    }

    override fun getItemCount(): Int {
        // For example, 20 loaded images with the loading row shown give 21 rows.
        return super.getItemCount() + (if (loadingVisible) 1 else 0)
    }

    override fun setLoadingVisible(visible: Boolean) {
        if (loadingVisible == visible) {
            return
        }
        loadingVisible = visible
        if (visible) {
            // itemCount already includes the new row here, so itemCount - 1 is its position, equal
            // to the paged item count.
            notifyItemInserted(itemCount - 1)
        } else {
            // After hiding, itemCount equals the paged item count, which is exactly where the
            // removed loading row sat.
            notifyItemRemoved(itemCount)
        }
    }

    override fun isFullSpanPosition(position: Int): Boolean {
        return when (ViewType.fromNumber(getItemViewType(position))) {
            ViewType.LOADING -> true
            ViewType.SINGLE_IMAGE -> false
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 paged items, position 20 is the loading row and positions 0 to 19 are images.
        return if (position == super.getItemCount()) {
            ViewType.LOADING.number
        } else {
            ViewType.SINGLE_IMAGE.number
        }
    }
}
