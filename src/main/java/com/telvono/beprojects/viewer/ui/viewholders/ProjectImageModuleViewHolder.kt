/*
 * Shows one image module at a size derived from the screen width and the module's own dimensions.
 * bind sizes the ImageView and carries rounding loss between binds in fractionalHeightRemainder.
 * It then loads the image with Glide over a colored placeholder, picks an accessibility
 * description, and wires tap and long-press to the click callback.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import com.telvono.becore.utils.GlideRequests
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Module
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewHolderImageModuleBinding
import com.bumptech.glide.Glide

class ProjectImageModuleViewHolder(
    private val binding: BeProjectsViewHolderImageModuleBinding
) : ProjectModuleViewHolder(binding.root) {

    private val context = binding.root.context
    private var fractionalHeightRemainder = 0.0

    override fun bind(
        module: Module,
        projectStyles: ProjectStyles,
        position: Int,
        imageClickCallback: ImageClickListener
    ) {
        // Modules that are not full bleed scale by module.width / 724 of the screen. A 600 px wide
        // module on a 1080 px screen becomes about 895 px.
        val moduleWidthOnScreen = when {
            module.isFullBleed -> screenWidth.toDouble()
            else -> module.width * screenWidth.toDouble() / 724
        }

        // Accumulate the rounding loss so consecutive images don't drift
        val exactHeight = module.height / module.width.toDouble() * moduleWidthOnScreen
        val moduleHeightOnScreen = Math.round(exactHeight).toInt()
        // Example: 600x400 at 895.03 px wide is 596.69 tall, drawn as 597, which adds -0.31. Once
        // the sum reaches 1.0, one image gets an extra pixel and 1.0 is subtracted. The sum lives
        // on the holder, so it carries across every module this holder is bound to.
        fractionalHeightRemainder = exactHeight - moduleHeightOnScreen + fractionalHeightRemainder

        binding.moduleImage.apply {
            scaleType = ImageView.ScaleType.FIT_XY
            if (fractionalHeightRemainder >= 1.0) {
                (layoutParams as? LinearLayout.LayoutParams)?.height = moduleHeightOnScreen + 1
                fractionalHeightRemainder -= 1.0
            } else {
                (layoutParams as? LinearLayout.LayoutParams)?.height = moduleHeightOnScreen
            }
            (layoutParams as? LinearLayout.LayoutParams)?.width = Math.round(moduleWidthOnScreen).toInt()
        }

        // The placeholder uses the project background color when styles are present, otherwise the
        // bg_divider color.
        val droplet: ColorDrawable = projectStyles.dto?.let { ColorDrawable(it.bgColor) }
            ?: ColorDrawable(context.resources.getColor(R.color.bg_divider, context.theme))

        (Glide.with(context) as GlideRequests)
            .load(module.images.toURIOrNull(screenWidth.toInt())?.let { Uri.parse(it) })
            .placeholder(droplet)
            .into(binding.moduleImage)

        // Falls back from trimmed alt text to trimmed plain caption to a generic string, so alt
        // text made only of spaces still gives way to the caption.
        val contentDescription = (module.altText?.trim().takeIf { !it.isNullOrEmpty() }
            ?: module.plainCaption?.trim().takeIf { !it.isNullOrEmpty() }.orEmpty())
            .ifEmpty {
                context.getString(R.string.be_projects_module_image_caption_content_desc)
            }
        binding.moduleImage.contentDescription = contentDescription

        bindCaption(binding.overlayView, binding.captionWebView, module, projectStyles)
        setupSpacer(binding.containerLayout, projectStyles)
        if (position == 0) {
            (binding.moduleImage.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                projectStyles.dto?.projectMarginTop
                    ?: 0
        } else (binding.moduleImage.layoutParams as? LinearLayout.LayoutParams)?.topMargin = 0


        binding.moduleImage.setOnClickListener {
            imageClickCallback.onImageClick(module.images.getDefaultUrl())
        }
        // Returning true consumes the long press, so the tap callback does not also fire.
        binding.moduleImage.setOnLongClickListener {
            imageClickCallback.onImageZoom(module.images.getDefaultUrl())
            true
        }
    }
}
