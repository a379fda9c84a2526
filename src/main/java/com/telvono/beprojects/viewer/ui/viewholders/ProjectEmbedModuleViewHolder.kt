/*
 * Turns a module's raw embed markup into a standalone HTML page and shows it in a WebView sized to
 * the screen. bind first works out a frame width and an aspect ratio from the markup's width and
 * height. It then rebuilds a single iframe from the parsed attributes, filtering them and setting
 * the computed pixel size, wraps it in a CSS ratio box, and loads the page. Captions, spacing and
 * the first-row top margin are applied afterwards.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.Module
import com.telvono.beprojects.databinding.BeProjectsViewHolderEmbedModuleBinding
import java.util.regex.Pattern
import kotlin.math.roundToInt

class ProjectEmbedModuleViewHolder(
    private val binding: BeProjectsViewHolderEmbedModuleBinding
) : ProjectModuleViewHolder(binding.root) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(
        module: Module,
        projectStyles: ProjectStyles,
        position: Int,
        imageClickCallback: ImageClickListener
    ) {
        // Sizing based on screen width
        val frameWidth = if (module.isFullBleed) {
            screenWidth.toDouble()
        } else {
            screenWidth * 0.85
        }.toInt()

        // Extract iframe dimensions to compute ratio
        var ratio = DEFAULT_ASPECT_RATIO
        // Reads the first width and height numbers. For width="560" height="315", groups 1 and 3
        // are 560 and 315, giving a ratio of about 1.778. Non-numeric values throw
        // NumberFormatException and zero sizes are skipped, and both cases keep 16:9. embed must
        // be non-null or the !! throws.
        val dim = Pattern.compile("width=\"(.*?)[\\D](.+)height=\"(.*?)[\\D]")
            .matcher(module.embed!!)
        try {
            if (dim.find()) {
                val iframeWidth = dim.group(1).toInt()
                val iframeHeight = dim.group(3).toInt()
                if (iframeWidth > 0 && iframeHeight > 0) ratio = (iframeWidth.toFloat() / iframeHeight.toFloat())
            }
        } catch (_: NumberFormatException) {
            // keep default ratio
        }
        // Example: a 1080 px screen without full bleed gives frameWidth 918, and 918 / 1.778
        // rounds to 516.
        val heightPx = (frameWidth / ratio).roundToInt()

        // Normalize iframe attributes, inject fixed width/height in px
        val embedCode = module.embed
        val attrMatcher = Pattern.compile("([a-zA-Z]+=\"[^\"]+\")").matcher(embedCode)
        val keyValPattern = Pattern.compile("([a-zA-Z]+)=\"(.+)\"")
        // Only key="value" pairs are collected, and a repeated name keeps its last value. HashMap
        // iteration means the output order need not follow the source.
        val attrs = HashMap<String, String>()
        while (attrMatcher.find()) {
            val kv = keyValPattern.matcher(attrMatcher.group())
            if (kv.find()) attrs[kv.group(1)] = kv.group(2)
        }

        val iframe = StringBuilder("<iframe")
        for ((key, value) in attrs) {
            // Event-handler attributes and srcdoc are dropped, and width and height are replaced
            // by the computed pixel sizes.
            if (!isAllowedIframeAttribute(key, value)) continue
            val finalVal = when {
                key == "width" -> frameWidth.toString()
                key == "height" -> heightPx.toString()
                else -> value
            }
            iframe.append(" ").append(key).append("=\"").append(finalVal).append("\"")
        }
        // A bare allowfullscreen has no value, so the attribute regex never captures it; a plain
        // text search carries it over instead.
        if (embedCode.contains(allowFullScreenAttr)) {
            iframe.append(" ").append(allowFullScreenAttr)
        }
        iframe.append("/>")
        val normalizedIframe = iframe.toString()

        // Aspect-ratio container
        val paddingBottomPercent = (heightPx.toFloat() / frameWidth.toFloat()) * 100f
        // padding-top percentages are relative to the box width, so 516 / 918 gives about 56.2%.
        // The ::before element gives the box that height, and the iframe is stretched over it.
        val ratioCss =
            "<style>" +
                    "html,body{margin:0;padding:0;} " +
                    ".ratio{position:relative;width:100%;} " +
                    ".ratio::before{content:\"\";display:block;padding-top:${paddingBottomPercent}%;} " +
                    ".ratio iframe{position:absolute;inset:0;width:100%;height:100%;border:0;display:block;}" +
                    "</style>"
        // The viewport is set to frameWidth so that, with wide viewport and overview mode on, the
        // page lays out at that width and is fitted to the view.
        val viewportMetaHtml = "<meta name=\"viewport\" content=\"width=$frameWidth\"/>"
        val htmlPrefix =
            "<html><head>$ratioCss$viewportMetaHtml</head><body><div class=\"ratio\">"

        // Normalize iframe for style="position:absolute; top:0; left:0;" (idempotent)
        val injectedStyle = " style=\"position:absolute; top:0; left:0;\">"
        val iframeWithStyle = if (normalizedIframe.contains("style=")) {
            normalizedIframe
        } else {
            normalizedIframe.replaceFirst(Regex(">"), injectedStyle)
        }

        val htmlClosingSuffix = "</div></body></html>"
        val htmlBody = htmlPrefix + iframeWithStyle + htmlClosingSuffix

        // Height wraps the content, width matches the frame
        binding.contentWebView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.contentWebView.layoutParams.width = frameWidth

        // Setup WebView
        binding.contentWebView.apply {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            settings.allowUniversalAccessFromFileURLs = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowFileAccess = false
            settings.setSupportZoom(false)
            settings.defaultTextEncodingName = "UTF-8"

            // Relative and protocol-relative (//) src values resolve against this fixed http base
            // URL.
            loadDataWithBaseURL("http://www.behance.net/", htmlBody, "text/html", "UTF-8", null)
        }

        // Bind caption in webview
        bindCaption(binding.overlayView, binding.embedWebView, module, projectStyles)

        // Spacer logic
        setupSpacer(binding.containerLayout, projectStyles)
        // Holders are recycled, so rows other than the first reset the margin to 0 instead of
        // keeping an earlier row's value.
        if (position == 0) {
            (binding.contentWebView.layoutParams as? LinearLayout.LayoutParams)?.topMargin =
                projectStyles.dto?.projectMarginTop ?: 0
        } else {
            (binding.contentWebView.layoutParams as? LinearLayout.LayoutParams)?.topMargin = 0
        }
    }

    private fun isAllowedIframeAttribute(key: String, value: String): Boolean {
        val name = key.lowercase()
        if (name.startsWith("on") || name == "srcdoc") return false
        if (name == "src") {
            val src = value.trim().lowercase()
            return src.startsWith("https://") || src.startsWith("http://") || src.startsWith("//")
        }
        return true
    }

    companion object {
        // default 16:9 aspect ratio
        private const val DEFAULT_ASPECT_RATIO = 1.78f
        private const val allowFullScreenAttr = "allowfullscreen"
    }
}
