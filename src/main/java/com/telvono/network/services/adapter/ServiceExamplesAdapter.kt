/*
 * Shows service example images in a list, with each image view's aspect ratio set from the
 * example's dimensions before Glide loads the image. Each holder keeps its own ConstraintSet and
 * reapplies it on every bind, so a recycled row takes the new example's shape.
 */
package com.telvono.network.services.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemSingleImageBinding
import com.telvono.behancefoundation.data.services.FreelanceServiceExample
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ServiceExamplesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify the adapter; callers must do that themselves.
     */
    var examples = listOf<FreelanceServiceExample>()

    override fun getItemCount(): Int = examples.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceExampleViewHolder(
            ListItemSingleImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as? ServiceExampleViewHolder ?: return
        val example = examples[position]
        viewHolder.bind(example)
    }

    inner class ServiceExampleViewHolder(val binding: ListItemSingleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The ConstraintSet is reused across binds of this holder to avoid allocating one per
         * bind.
         */
        private val constraintSet = ConstraintSet()

        fun bind(example: FreelanceServiceExample) {
            // Dimensions of 1200 by 800 give "1200:800"; a null dimensions object or coordinate is
            // formatted as 0.
            val aspectRatio =
                "%d:%d".format(example.dimensions?.x ?: 0, example.dimensions?.y ?: 0)

            val container = binding.rootLayout
            val view = binding.imageView
            constraintSet.apply {
                // Cloning copies the container's current constraints first, so applying the set
                // changes only the image view's ratio.
                clone(container)
                setDimensionRatio(view.id, aspectRatio)
                applyTo(container)
            }

            // The image is center-cropped with rounded corners and cleared when the view detaches;
            // with no URL, any earlier load is cleared so a recycled view does not keep a previous
            // example's image.
            example.imageUrl()?.let {
                Glide.with(itemView.context)
                    .load(it)
                    .placeholder(R.color.neutral_300)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(9)
                            )
                    )
                    .into(view)
                    .clearOnDetach()
            } ?: Glide.with(itemView.context).clear(view)
        }
    }


}
