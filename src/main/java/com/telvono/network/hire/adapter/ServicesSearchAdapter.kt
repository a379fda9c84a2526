/*
 * Binds paged freelance-service search results to a row layout. Items arrive through
 * PagedListAdapter, which diffs lists with FreelanceServiceDiffCallback. Each bind first resets
 * the row's three images, because the row may be recycled. It then fills them from the service's
 * examples in order, sets the price-range, title, price, delivery and owner texts, and loads the
 * owner's avatar. A tap on the row sends the bound service to the click callback stored on the
 * holder.
 */
package com.telvono.network.hire.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemServiceSearchBinding
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.services.adapter.FreelanceServiceDiffCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ServicesSearchAdapter(
    val onServiceClickListener: (service: FreelanceService?) -> Unit
) : PagedListAdapter<FreelanceService, RecyclerView.ViewHolder>(FreelanceServiceDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemServiceSearchBinding.inflate(layoutInflater, parent, false)
        // The holder carries the click callback, so onBindViewHolder reads it from the holder
        // rather than from the adapter.
        return ServicesSearchViewHolder(binding, onServiceClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet. Such a row is not
        // bound and keeps whatever it showed before.
        getItem(position)?.let { service ->
            (holder as? ServicesSearchViewHolder)?.let { viewHolder ->
                with(viewHolder.itemView) {
                    with(viewHolder.binding) {
                        // Rounds the left corners of the first image and the right corners of the
                        // last one to 10. The same values are applied on every bind, so re-binding
                        // a recycled row gives the same shape.
                        avatarImage.shapeAppearanceModel =
                            avatarImage.shapeAppearanceModel.toBuilder().run {
                                setTopLeftCornerSize(10.0f)
                                setBottomLeftCornerSize(10.0f)
                            }.build()
                        thumbnailImage.shapeAppearanceModel =
                            thumbnailImage.shapeAppearanceModel.toBuilder().run {
                                setTopRightCornerSize(10.0f)
                                setBottomRightCornerSize(10.0f)
                            }.build()
                        val imageViews = listOf<ImageView>(
                            avatarImage,
                            iconImage,
                            thumbnailImage
                        )
                        // Examples are handed out in order, one per image view, until they run
                        // out. A null examples list leaves all three images at their reset state.
                        var exampleIterator = service.examples?.iterator()
                        // Each view is reset before use: its pending Glide load is cleared, the
                        // background goes transparent, and a fixed default resource is set.
                        // Without this, a recycled row could show the previous service's image.
                        // For example, with two examples the first two views load them and the
                        // third keeps the default.
                        imageViews.forEach { iv ->
                            iv.visibility = View.VISIBLE
                            Glide.with(root.context).clear(iv)
                            iv.setBackgroundColor(Color.TRANSPARENT)
                            iv.setImageResource(2131099897)
                            if (exampleIterator != null && exampleIterator.hasNext()) {
                                val example = exampleIterator.next()
                                // The example's colors become a fully opaque background, visible
                                // while the image loads or if it fails.
                                example.colors?.let { color ->
                                    iv.setBackgroundColor(
                                        Color.argb(
                                            255,
                                            color.r,
                                            color.g,
                                            color.b
                                        )
                                    )
                                }
                                Glide.with(root.context).load(example.imageUrl()).into(iv)
                            }
                        }
                        // The text depends on which prices are present. With min 100 and max 200,
                        // both go to the first string. A single price goes to its own one-argument
                        // string. With neither, a fixed fallback string is used, the same one used
                        // for the price and delivery fallbacks below.
                        locationView.text = if (service.minPrice != null && service.maxPrice != null) {
                            context.getString(
                                2132083948,
                                service.minPrice.toString(),
                                service.maxPrice.toString()
                            )
                        } else if (service.minPrice != null) {
                            context.getString(
                                2132083947,
                                service.minPrice.toString()
                            )
                        } else if (service.maxPrice != null) {
                            context.getString(
                                2132085207,
                                service.maxPrice.toString()
                            )
                        } else context.getString(2132084493)
                        dateView.text = service.title
                        // Builds "<label> <price>". start is recorded after the space, so the bold
                        // span covers only the price text or its fallback.
                        titleView.text = SpannableStringBuilder().append(
                            context.getString(2132084515)
                        ).append(" ").run {
                            val start= this.length
                            append(service.formattedPrice() ?: context.getString(2132084493)).run {
                                // INCLUSIVE_EXCLUSIVE stretches the span over text later inserted
                                // at its start, but not at its end.
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    start,
                                    this.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                this
                            }
                        }
                        subtitleView.text = Html.fromHtml(service.description, Html.FROM_HTML_MODE_LEGACY)
                        // The delivery time in days; the fallback string when the service gives none.
                        priceView.text = service.deliveryDays.takeIf { it > 0 }?.toString() ?: context.getString(2132084493)
                        footerView.text = service.user?.displayName
                        statusView.text = service.user?.location
                        // The owner's avatar URL is requested at size 50 and cropped to a circle,
                        // with a placeholder resource shown while it loads.
                        Glide.with(badgeImage.context).load(service.user?.images?.getUrl(50))
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(2131231577)
                            .into(badgeImage)
                        // The listener is replaced on each bind, so a recycled row reports the
                        // service it currently shows.
                        root.setOnClickListener {
                            viewHolder.onServiceClickListener.invoke(service)
                        }
                    }
                }
            }
        }
    }
}
