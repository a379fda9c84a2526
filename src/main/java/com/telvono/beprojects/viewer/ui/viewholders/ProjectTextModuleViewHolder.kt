/*
 * Shows a text module's HTML in a WebView through the base loadHtml with the project's custom CSS.
 * It sets the first module's top margin from the project styles, then sizes the bottom spacer.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.widget.LinearLayout
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Module
import com.telvono.beprojects.databinding.BeProjectsViewHolderTextModuleBinding

class ProjectTextModuleViewHolder(private val binding: BeProjectsViewHolderTextModuleBinding) :
    ProjectModuleViewHolder(binding.root as LinearLayout) {

    /**
     * Read once from the inflated layout, so a holder reused away from position 0 can drop the
     * project top margin and return to its own.
     */
    private val defaultTopMargin = (binding.textWebView.layoutParams as LinearLayout.LayoutParams).topMargin

    override fun bind(module: Module, projectStyles: ProjectStyles, position: Int, imageClickCallback: ImageClickListener) {
        (binding.textWebView.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = if (position == 0) projectStyles.dto?.projectMarginTop ?: 0 else defaultTopMargin
        }

        with(binding) {
            loadHtml(
                view = textWebView,
                formattedText = module.text,
                customCSS = projectStyles.dto?.customCSS.orEmpty()
            )

            setupSpacer(
                spacer = containerLayout,
                projectStyles = projectStyles
            )
        }
    }
}
