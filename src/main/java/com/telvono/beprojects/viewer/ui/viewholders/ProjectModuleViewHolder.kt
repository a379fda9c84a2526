/*
 * Gives project-module view holders their shared sizing and HTML rendering. A scale is taken from
 * the screen width divided by 724, and that one factor sizes caption spacers, bottom spacers and
 * WebView text zoom. Subclasses override bind and call bindCaption and setupSpacer from it; both
 * pass their HTML through loadHtml, which wraps it with the project's custom CSS in a 724-wide
 * viewport page.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Module
import kotlin.math.min

abstract class ProjectModuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rootView: View = view

    val screenWidth: Double = view.resources.displayMetrics.widthPixels.toDouble()

    /**
     * Every scaled pixel size is multiplied by this factor, so a 1448-pixel-wide screen gives 2.0
     * and doubles them.
     */
    val scale: Double = screenWidth / 724

    companion object

    interface ImageClickListener {
        fun onImageClick(clickedImageUrl: String)

        fun onImageZoom(clickedImageUrl: String)
    }

    /**
     * The default does nothing, so a holder that does not override it binds no content; position
     * lets subclasses treat the first module differently.
     */
    open fun bind(
        module: Module,
        projectStyles: ProjectStyles,
        position: Int,
        imageClickCallback: ImageClickListener,
    ) {
        //to be overridden
    }

    fun bindCaption(captionSpacer: View, caption: WebView, module: Module, projectStyles: ProjectStyles) {
        // An empty caption hides both the WebView and its spacer, then returns before any layout
        // or HTML work, so a recycled holder does not show a previous caption.
        if (module.caption.isEmpty()) {
            caption.visibility = View.GONE
            captionSpacer.visibility = View.GONE
            return
        }

        captionSpacer.visibility = View.VISIBLE

        (captionSpacer.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // Spacer height follows the scale, e.g. 16 × 1.5 = 24 pixels.
            height = (16 * scale).toInt()
            width = LinearLayout.LayoutParams.MATCH_PARENT
        }

        val captionText = module.captionWithClass
        val customCss = projectStyles.dto?.customCSS.orEmpty()

        loadHtml(caption, captionText, customCss)
    }

    fun loadHtml(view: WebView, formattedText: String, customCSS: String) {
        view.apply {
            visibility = View.VISIBLE
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.width = (screenWidth * 0.85).toInt()

            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowFileAccess = false

            settings.setSupportZoom(true)
            settings.defaultTextEncodingName = "UTF-8"
            // Zoom follows the scale but is capped at 150 percent: a scale of 0.9 gives 90, and a
            // scale of 2.0 gives 150.
            settings.textZoom = (min(this@ProjectModuleViewHolder.scale, 1.5) * 100).toInt()

            val html = "<html><head><meta name=\"viewport\" content=\"width= 724, maximum-scale=3.059\"/><style type=\"text/css\"> $customCSS </style></head><body> $formattedText </body></html>"
            loadDataWithBaseURL("http://www.behance.net/", html, "text/html", "UTF-8", null)
        }
    }

    fun setupSpacer(spacer: LinearLayout, projectStyles: ProjectStyles) {
        spacer.let {
            // Cleared first so that rebinding a recycled holder does not stack a second divider
            // WebView.
            it.removeAllViews()

            // Negative bottom margins become 0; with no style data the method returns here,
            // leaving the spacer empty and its size as it was.
            val margin: Int = (projectStyles.dto)?.let { stylesDto ->
                if (stylesDto.moduleMarginBottom > 0) stylesDto.moduleMarginBottom else 0
            } ?: return

            (it.layoutParams as? LinearLayout.LayoutParams)?.apply {
                height = (margin * scale).toInt()
                width = LinearLayout.LayoutParams.MATCH_PARENT
            }

            projectStyles.dto?.dividerCSS?.let { css ->
                it.orientation = LinearLayout.VERTICAL
                it.gravity = Gravity.CENTER

                val dividerWebView = WebView(rootView.context).also { cv -> it.addView(cv) }
                loadHtml(dividerWebView, "<p class=\"divider\"></p>", css)
            }
        }
    }
}
