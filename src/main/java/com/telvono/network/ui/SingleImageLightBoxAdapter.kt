/*
 * Binds paged single images into full-screen lightbox rows, with the owner's avatar, the owner's
 * name and the project name over the photo. onBindViewHolder loads the avatar and a photo size
 * chosen by the data saver state, and shows or hides the overlay by exifVisible. It also hides one
 * control when the logged-in user owns the image, and rebinds every click listener. Each bind is
 * bracketed by setBindingInProgress(true) and setBindingInProgress(false) on the listener.
 */
package com.telvono.network.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.behance.databinding.ItemViewLightboxBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.singleimage.ImageSize
import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.network.discover.ui.SingleImageViewDiffUtil
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SingleImageLightBoxAdapter(val listener: SingleImageLightBoxAdapterListener) :
    PagedListAdapter<SingleImage, RecyclerView.ViewHolder>(SingleImageViewDiffUtil()) {

    /**
     * Read only during binding, so a change shows on rows bound afterwards; rows already bound
     * keep their state until they are rebound.
     */
    var exifVisible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: ItemViewLightboxBinding =
            ItemViewLightboxBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return LightBoxViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not yet loaded; such a row is left as it
        // was.
        getItem(position)?.apply {
            // Every bind reads owners.get(0), so each item needs at least one owner, or the call
            // throws.
            val owners = this.owners
            with(holder as LightBoxViewHolder) {
                listener.setBindingInProgress(true)
                (Glide.with(itemView.context) as GlideRequests)
                    .load(owners.get(0).images)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.overlayImage)
                binding.captionView.text = this@apply.projectName
                binding.pageView.text = owners.get(0).username


                // In low-res mode this takes the second-to-last image that has a non-empty url, a
                // width and a height. From [a, b, c] it picks b; a single match is taken as it is.
                // With no match no image is loaded.
                var image: ImageSize? = if (DataSaverUtil.getInstance().getIsDataSaverNetworkActive()) {
                    this@apply.images.filter {
                        it.url?.let { theNonNullUrl -> theNonNullUrl.isNotEmpty() } ?: false &&
                                it.width != null && it.height != null
                    }.let { it.dropLast(1).lastOrNull() ?: it.lastOrNull() }
                } else {
                    // Null if no image has a non-empty url and a width.
                    this@apply.images.firstOrNull { it.url?.isNotEmpty() ?: false && it.width != null }
                }

                (Glide.with(itemView.context) as GlideRequests)
                    .load(image?.url)
                    .into(binding.photoView)

                // Hidden overlay views use INVISIBLE so they keep their layout space, while
                // titleView is GONE.
                if (exifVisible) {
                    binding.captionView.visibility = View.VISIBLE
                    binding.pageView.visibility = View.VISIBLE
                    binding.overlayImage.visibility = View.VISIBLE
                    binding.frameLayout.visibility = View.VISIBLE
                    binding.imageView.visibility = View.VISIBLE

                    // The title shows only when at least one of the seven exif fields has a value.
                    if (this@apply.exifData.aperture?.value == null && this@apply.exifData.exposureMode?.value == null && this@apply.exifData.focalLength?.value == null &&
                            this@apply.exifData.iso?.value == null && this@apply.exifData.lens?.value == null && this@apply.exifData.makeAndModel?.value == null &&
                            this@apply.exifData.shutterSpeed?.value == null) {
                        binding.titleView.visibility = View.GONE
                    } else {
                        binding.titleView.visibility = View.VISIBLE
                    }
                } else {
                    binding.captionView.visibility = View.INVISIBLE
                    binding.pageView.visibility = View.INVISIBLE
                    binding.overlayImage.visibility = View.INVISIBLE
                    binding.frameLayout.visibility = View.INVISIBLE
                    binding.imageView.visibility = View.INVISIBLE
                    binding.titleView.visibility = View.GONE
                }

                // Runs after the visibility block, so for an image whose first owner is the
                // logged-in user, imageView is GONE even when exifVisible would show it.
                val manager = BehanceUserManager.instance
                if (manager.isLoggedIn()) {
                    val user = manager.postLoginInfo
                    if (user != null && owners.get(0).id == user.id) {
                        binding.imageView.visibility = View.GONE
                    }
                }

                // Listeners are set on every bind because holders are recycled; each gets the
                // adapter, most also get the bound item, and each view passes a different integer.
                binding.photoView.setOnClickListener(ProfileActionClickListener(this@SingleImageLightBoxAdapter, 5))
                binding.imageView.setOnClickListener(
                    R.ClickActionListener(
                        6,
                        this@SingleImageLightBoxAdapter, this@apply, this@with
                    )
                )
                binding.titleView.setOnClickListener(SingleImageClickListener(this@SingleImageLightBoxAdapter, this@apply, 0))
                // frameLayout uses the two-argument form, with the item first and no integer.
                binding.frameLayout.setOnClickListener(SingleImageClickListener(this@apply, this@SingleImageLightBoxAdapter))
                binding.overlayImage.setOnClickListener(SingleImageClickListener(this@SingleImageLightBoxAdapter, this@apply, 2))
                binding.pageView.setOnClickListener(SingleImageClickListener(this@SingleImageLightBoxAdapter, this@apply, 3))
                binding.captionView.setOnClickListener(SingleImageClickListener(this@SingleImageLightBoxAdapter, this@apply, 4))

                listener.setBindingInProgress(false)
            }
        }
    }

    /**
     * Holds the inflated binding so onBindViewHolder reaches the row's views without lookups.
     */
    inner class LightBoxViewHolder(val binding: ItemViewLightboxBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_ITEM = 0
    }
}
