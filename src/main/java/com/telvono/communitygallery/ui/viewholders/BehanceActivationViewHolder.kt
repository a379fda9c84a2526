/*
 * Binds an activation card for a signed-in user. It shows the display name and the prompt title,
 * then asks BehanceActivationRepository for that user's Behance record and loads the avatar into a
 * circular image target. If the record is not active, the card switches to the activation message
 * and hides the continue button. The click listener is attached to the action button. Under the
 * Spectrum style, a SpectrumButton that copies the original's look replaces it in the layout, and
 * continueButton tracks whichever button is showing.
 */
package com.telvono.communitygallery.ui.viewholders

import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile
import com.adobe.spectrum.spectrumbutton.SpectrumButton
import com.telvono.becore.BeCore
import com.telvono.becore.spectrum.UIFontStyle
import com.telvono.becore.spectrum.UIStyle
import com.telvono.beprojects.viewer.repositories.BehanceActivationRepository
import com.telvono.beprojects.viewer.ui.viewholders.ViewHolderClickListener
import com.telvono.communitygallery.R
import com.telvono.communitygallery.databinding.CardViewActivationBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

class BehanceActivationViewHolder(val binding : CardViewActivationBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is only a starting value, because bind replaces it with an ActivationClickListener.
     */
    var clickListener: View.OnClickListener = ViewHolderClickListener(2)
    var continueButton: Button = binding.actionButton

    fun bind(user : AdobeAuthUserProfile){
        binding.detailText.text = user.displayName
        val title = itemView.context.resources.getString(R.string.be_activation_prompt_title)
        binding.titleText.text = title

        // The callback hides continueButton through showActivationPrompt, so which button it hides
        // depends on whether the Spectrum swap further down has run when the callback fires.
        BehanceActivationRepository.getInstance()
                .fetchUser(user.adobeID){ behanceUser ->

                    val url = behanceUser
                            .images
                            .getUrl(115)

                    imageTarget?.run {
                        // An empty URL falls back to the bundled default avatar, and both branches
                        // circle-crop into the same target.
                        if (url.isEmpty()) {
                            Glide.with(binding.root.context)
                                    .asBitmap()
                                    .load(R.drawable.ic_default_avatar)
                                    .apply(RequestOptions()
                                            .circleCrop())
                                    .into(this)
                        }else{
                            Glide.with(binding.root.context)
                                    .asBitmap()
                                    .load(url)
                                    .apply(RequestOptions()
                                            .circleCrop())
                                    .into(this)
                        }
                    }

                    if(!behanceUser.isActive){
                        showActivationPrompt(this)
                    }
                }

        // Each bind creates a new listener tied to this holder and attaches it to the XML action
        // button.
        clickListener = ActivationClickListener(this)
        var button = binding.actionButton
        button.setOnClickListener(clickListener)

        val context = itemView.context

        binding.detailText.typeface = UIFontStyle.getBoldTypeface(context)
        binding.titleText.typeface = UIFontStyle.getRegularTypeface(itemView.context)
        binding.messageText.typeface = UIFontStyle.getRegularTypeface(itemView.context)

        val parent = binding.rootLayout
        val listener = clickListener

        when(BeCore.defaultStyle){

            // The Behance style keeps the XML button as it is.
            UIStyle.UIStyleBehance -> {

            }

            UIStyle.UIStyleSpectrum -> {
                // Copies the text, listener, animation, background, text colors, alignment and
                // tint, so the replacement looks and acts like the original.
                val spectrumButton = SpectrumButton(context,null).apply {
                    text = button.text
                    setOnClickListener(listener)
                    animation = button.animation
                    background = button.background
                    setTextColor(button.textColors)
                    textAlignment = button.textAlignment
                    backgroundTintList = button.backgroundTintList
                }
                val layoutParams = button.layoutParams

                button.visibility = View.GONE
                // It is added to rootLayout with the original's layout params so it takes the same
                // slot once the original is GONE.
                parent.addView(spectrumButton, layoutParams)
                button = spectrumButton
            }
        }

        // Points at whichever button is visible, which is the one showActivationPrompt will hide.
        continueButton = button

    }

    /**
     * setResource wraps the bitmap in a circular RoundedBitmapDrawable rather than setting the raw
     * bitmap.
     */
    val imageTarget : BitmapImageViewTarget = object : BitmapImageViewTarget(binding.iconImage){
        override fun setResource(resource: Bitmap?) {
            val factory = RoundedBitmapDrawableFactory.create(itemView.resources, resource)
            factory.isCircular = true
            binding.iconImage.setImageDrawable(factory)
        }
    }

    companion object{

        val defaultViewType = 0

        /**
         * Replaces the title with the activation message, hides the current continueButton and
         * reveals messageText.
         */
        fun showActivationPrompt(holder: BehanceActivationViewHolder){
            val binding = holder.binding
            val message = holder.itemView.context.resources.getString(R.string.be_activation_prompt_message_bp)
            binding.titleText.text = message
            holder.continueButton.visibility = View.GONE
            binding.messageText.visibility = View.VISIBLE
        }
    }
}
