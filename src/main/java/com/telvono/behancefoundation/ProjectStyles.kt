/*
 * Turns project style data into a ProjectStylesDTO with a background color and image settings, one
 * stylesheet string, per-role inline CSS, divider CSS and two margins. The data comes from a
 * following-feed query result, a for-you feed query result, or a raw JSON string. The init block
 * picks one source and fills dto once. For each of five text roles, a block helper
 * (fragmentBlockCss or jsonBlockCss) builds a selector rule for the stylesheet, and an inline
 * helper builds a declaration-only string. Block helpers leave out properties that match version
 * or the role's default font size, while inline helpers write every property.
 */
package com.telvono.behancefoundation

import android.graphics.Color
import com.telvono.common.dto.ProjectStylesDTO
import com.telvono.behancefoundation.fragment.ProjectStylesTextCSS
import com.telvono.behancefoundation.utils.DataFormatUtil
import org.json.JSONObject

/**
 * Every parameter is optional. With none given, the following and for-you results are null and
 * jsonBody is empty, so dto ends up null.
 */
class ProjectStyles(
    jsonBody: String = "",
    followingProjectStyleResponse: FollowingFeedQuery.Styles? = null,
    forYouProjectStyleResponse: ForYouFeedQuery.Styles? = null
) {
    /**
     * Set once in init. It is null when the chosen query result has no projectStyles fragment or
     * when the JSON path gets an empty string.
     */
    @JvmField
    val dto: ProjectStylesDTO?

    // Default line height; block CSS omits a line-height equal to it.
    @JvmField
    val version = "1.4"

    companion object {
        /**
         * Builds a p.divider rule from a divider fragment. It returns null when the divider is
         * missing or its display is "none" in any letter case.
         */
        fun dividerCss(divider: com.telvono.behancefoundation.fragment.ProjectStyles.Divider?): String? {
            // divider?.display on a null divider gives null, which does not equal "none". The
            // second operand catches that case and smart-casts divider to non-null for the appends
            // below.
            if (divider?.display.equals("none", ignoreCase = true) || divider == null) {
                return null
            }
            val builder = StringBuilder()
            builder.append("p.divider {\n")
            builder.append("font-size: " + divider.fontSize + ";\n")
            builder.append("line-height: " + divider.lineHeight + ";\n")
            builder.append("height: " + divider.height + ";\n")
            builder.append("margin: " + divider.margin + ";\n")
            builder.append("position: " + divider.position + ";\n")
            builder.append("border-width: " + divider.borderWidth + ";\n")
            // With the four-value CSS form, only the top side gets the given style, so "solid"
            // becomes "solid none none none" and only a top border is drawn.
            builder.append("border-style: " + divider.borderStyle + " none none none;\n")
            builder.append("}")
            return builder.toString()
        }
    }

    /**
     * version is declared above this block, so its initializer has already run when the helpers
     * read it here.
     */
    init {
        // Source priority: the following-feed result is used whenever it is non-null. Otherwise
        // the JSON string is used only if no for-you result was passed, and otherwise the for-you
        // result is used.
        dto = if (followingProjectStyleResponse != null) {
            val projectStyles = followingProjectStyleResponse.fragments?.projectStyles
            if (projectStyles == null) {
                null
            } else {
                ProjectStylesDTO().also {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot read
                    // as a color, and that exception propagates out of the constructor.
                    it.bgColor = Color.parseColor(DataFormatUtil.formatHexColor(projectStyles.background?.color))
                    projectStyles.background?.image?.let { image ->
                        it.bgImageUrl = image.url
                        // Only the value "repeat", in any letter case, sets repeat. Values such as
                        // "no-repeat" or "repeat-x", or a null value, give false.
                        it.isBgImageRepeat = image.repeat.equals("repeat", ignoreCase = true)
                        it.setBgAlignment(image.position)
                    }

                    // Stays empty when there are no text styles. In that case customCSS becomes
                    // "", the five inline CSS fields are not assigned and finish is not called.
                    var textCss = ""
                    projectStyles.text?.let { text ->
                        val textLink = text.link
                        val caption = text.caption
                        val paragraph = text.paragraph
                        val subTitle = text.subtitle
                        val title = text.title

                        val textBuilder = StringBuilder()
                        // Default font sizes are 14 for title, subtitle, paragraph and link, and
                        // 11 for caption. The paragraph rule targets div, p and .main-text
                        // together. Each rule is followed by CRLF.
                        textBuilder.append(fragmentBlockCss(".title", title?.katanaFragments?.projectStylesTextCSS, 14f, true)).append("\r\n")
                        textBuilder.append(fragmentBlockCss(".sub-title", subTitle?.katanaFragments?.projectStylesTextCSS, 14f, true)).append("\r\n")
                        textBuilder.append(fragmentBlockCss("div, p, .main-text", paragraph?.katanaFragments?.projectStylesTextCSS, 14f, true)).append("\r\n")
                        textBuilder.append(fragmentBlockCss(".caption", caption?.katanaFragments?.projectStylesTextCSS, 11f, true)).append("\r\n")
                        // The link rule passes isBlock false, so its display value comes from the
                        // style itself instead of being forced to block.
                        textBuilder.append(fragmentBlockCss("a", textLink?.katanaFragments?.projectStylesTextCSS, 14f, false)).append("\r\n")
                        // Fixed rules follow the five role rules. The .underline, .italic and
                        // .bold helper classes render inline, and body margin is reset to 0.
                        textBuilder.append(
                            ".underline {\n" +
                                    "display: inline;\n" +
                                    "text-decoration: underline;\n" +
                                    "}\r\n" +
                                    ".italic {\n" +
                                    "display: inline;\n" +
                                    "font-style: italic;\n" +
                                    "}\r\n" +
                                    ".bold {\n" +
                                    "display: inline;\n" +
                                    "font-weight: bold;\n" +
                                    "}\r\n" +
                                    "body {\n" +
                                    "margin: 0;\n" +
                                    "}"
                        )
                        textCss = textBuilder.toString()
                        // Inline strings are bare declarations with no selector or braces. Each
                        // ends with display: block.
                        it.titleCSS = fragmentInlineCss(title?.katanaFragments?.projectStylesTextCSS, 14f)
                        it.subTitleCSS = fragmentInlineCss(subTitle?.katanaFragments?.projectStylesTextCSS, 14f)
                        it.mainTextCSS = fragmentInlineCss(paragraph?.katanaFragments?.projectStylesTextCSS, 14f)
                        it.captionCSS = fragmentInlineCss(caption?.katanaFragments?.projectStylesTextCSS, 11f)
                        it.linkCSS = fragmentInlineCss(textLink?.katanaFragments?.projectStylesTextCSS, 14f)
                        // Called only after all five inline CSS fields have been assigned.
                        it.finish()
                    }
                    it.customCSS = textCss
                    it.dividerCSS = dividerCss(projectStyles.divider)
                    // toIntOrNull accepts only a plain integer string: "24" gives 24, while "24px"
                    // or a missing spacing value gives 0.
                    it.projectMarginTop = projectStyles.spacing?.projectTopMargin?.toIntOrNull() ?: 0
                    it.moduleMarginBottom = projectStyles.spacing?.moduleBottomMargin?.toIntOrNull() ?: 0
                }
            }
        } else if (forYouProjectStyleResponse == null) {
            // An empty string yields a null dto. A non-empty string that is not a JSON object
            // makes JSONObject throw JSONException.
            if (jsonBody.isEmpty()) {
                null
            } else {
                val json = JSONObject(jsonBody)
                ProjectStylesDTO().also {
                    // A missing background object passes null to formatHexColor, and a missing
                    // color key passes the empty string that optString returns.
                    it.bgColor = Color.parseColor(DataFormatUtil.formatHexColor(json.optJSONObject("background")?.optString("color")))
                    json.optJSONObject("background")?.optJSONObject("image")?.let { image ->
                        it.bgImageUrl = image.optString("url")
                        it.isBgImageRepeat = image.optString("repeat").equals("repeat", ignoreCase = true)
                        // optString without a fallback returns "" for an absent key, so a missing
                        // repeat gives false.
                        it.setBgAlignment(image.optString("position"))
                    }

                    var textCss = ""
                    json.optJSONObject("text")?.let { text ->
                        val textBuilder = StringBuilder()
                        // The JSON keys subtitle, paragraph and link feed the same selectors and
                        // default sizes as the fragment branches.
                        textBuilder.append(jsonBlockCss(".title", text.optJSONObject("title"), 14f, true)).append("\r\n")
                        textBuilder.append(jsonBlockCss(".sub-title", text.optJSONObject("subtitle"), 14f, true)).append("\r\n")
                        textBuilder.append(jsonBlockCss("div, p, .main-text", text.optJSONObject("paragraph"), 14f, true)).append("\r\n")
                        textBuilder.append(jsonBlockCss(".caption", text.optJSONObject("caption"), 11f, true)).append("\r\n")
                        textBuilder.append(jsonBlockCss("a", text.optJSONObject("link"), 14f, false)).append("\r\n")
                        textBuilder.append(
                            ".underline {\n" +
                                    "display: inline;\n" +
                                    "text-decoration: underline;\n" +
                                    "}\r\n" +
                                    ".italic {\n" +
                                    "display: inline;\n" +
                                    "font-style: italic;\n" +
                                    "}\r\n" +
                                    ".bold {\n" +
                                    "display: inline;\n" +
                                    "font-weight: bold;\n" +
                                    "}\r\n" +
                                    "body {\n" +
                                    "margin: 0;\n" +
                                    "}"
                        )
                        textCss = textBuilder.toString()

                        // The same JSON objects are read a second time here for the inline
                        // strings, so both outputs reflect one source.
                        it.titleCSS = jsonInlineCss(text.optJSONObject("title"), 14f)
                        it.subTitleCSS = jsonInlineCss(text.optJSONObject("subtitle"), 14f)
                        it.mainTextCSS = jsonInlineCss(text.optJSONObject("paragraph"), 14f)
                        it.captionCSS = jsonInlineCss(text.optJSONObject("caption"), 11f)
                        it.linkCSS = jsonInlineCss(text.optJSONObject("link"), 14f)
                        it.finish()
                    }
                    it.customCSS = textCss

                    // Here the key is "dividers". The rule is built inline instead of through
                    // dividerCss and, unlike dividerCss, also writes border-color.
                    val divider = json.optJSONObject("dividers")
                    // A missing dividers object or a display of "none" in any case leaves
                    // dividerCSS null, matching dividerCss.
                    if (divider != null && !divider.optString("display").equals("none", ignoreCase = true)) {
                        val dividerCss = StringBuilder()
                        dividerCss.append("p.divider {\n")
                        dividerCss.append("font-size: " + divider.optString("font_size") + ";\n")
                        dividerCss.append("line-height: " + divider.optString("line_height") + ";\n")
                        dividerCss.append("height: " + divider.optString("height") + ";\n")
                        dividerCss.append("border-color: " + divider.optString("border_color") + ";\n")
                        dividerCss.append("margin: " + divider.optString("margin") + ";\n")
                        dividerCss.append("position: " + divider.optString("position") + ";\n")
                        dividerCss.append("border-width: " + divider.optString("border_width") + ";\n")
                        dividerCss.append("border-style: " + divider.optString("border_style") + " none none none;\n")
                        dividerCss.append("}")
                        it.dividerCSS = dividerCss.toString()
                    } else {
                        it.dividerCSS = null
                    }
                    // optInt gives 0 when the key is absent or cannot be read as an int, and ?: 0
                    // covers a missing spacing, project or modules object.
                    it.projectMarginTop = json.optJSONObject("spacing")?.optJSONObject("project")?.optInt("top_margin") ?: 0
                    it.moduleMarginBottom = json.optJSONObject("spacing")?.optJSONObject("modules")?.optInt("bottom_margin") ?: 0
                }
            }
        } else {
            // Reached only when the following-feed result is null and a for-you result exists. The
            // steps repeat the following-feed branch on this fragment.
            val projectStyles = forYouProjectStyleResponse.fragments?.projectStyles
            if (projectStyles == null) {
                null
            } else {
                ProjectStylesDTO().also {
                    it.bgColor = Color.parseColor(DataFormatUtil.formatHexColor(projectStyles.background?.color))
                    projectStyles.background?.image?.let { image ->
                        it.bgImageUrl = image.url
                        it.isBgImageRepeat = image.repeat.equals("repeat", ignoreCase = true)
                        it.setBgAlignment(image.position)
                    }

                    var textCss = ""
                    projectStyles.text?.let { text ->
                        val textLink = text.link
                        val caption = text.caption
                        val paragraph = text.paragraph
                        val subTitle = text.subtitle
                        val title = text.title

                        val textBuilder = StringBuilder()
                        textBuilder.append(fragmentBlockCss(".title", title?.katanaFragments?.projectStylesTextCSS, 14f, true)).append("\r\n")
                        textBuilder.append(fragmentBlockCss(".sub-title", subTitle?.katanaFragments?.projectStylesTextCSS, 14f, true)).append("\r\n")
                        textBuilder.append(fragmentBlockCss("div, p, .main-text", paragraph?.katanaFragments?.projectStylesTextCSS, 14f, true)).append("\r\n")
                        textBuilder.append(fragmentBlockCss(".caption", caption?.katanaFragments?.projectStylesTextCSS, 11f, true)).append("\r\n")
                        textBuilder.append(fragmentBlockCss("a", textLink?.katanaFragments?.projectStylesTextCSS, 14f, false)).append("\r\n")
                        textBuilder.append(
                            ".underline {\n" +
                                    "display: inline;\n" +
                                    "text-decoration: underline;\n" +
                                    "}\r\n" +
                                    ".italic {\n" +
                                    "display: inline;\n" +
                                    "font-style: italic;\n" +
                                    "}\r\n" +
                                    ".bold {\n" +
                                    "display: inline;\n" +
                                    "font-weight: bold;\n" +
                                    "}\r\n" +
                                    "body {\n" +
                                    "margin: 0;\n" +
                                    "}"
                        )
                        textCss = textBuilder.toString()
                        it.titleCSS = fragmentInlineCss(title?.katanaFragments?.projectStylesTextCSS, 14f)
                        it.subTitleCSS = fragmentInlineCss(subTitle?.katanaFragments?.projectStylesTextCSS, 14f)
                        it.mainTextCSS = fragmentInlineCss(paragraph?.katanaFragments?.projectStylesTextCSS, 14f)
                        it.captionCSS = fragmentInlineCss(caption?.katanaFragments?.projectStylesTextCSS, 11f)
                        it.linkCSS = fragmentInlineCss(textLink?.katanaFragments?.projectStylesTextCSS, 14f)
                        it.finish()
                    }
                    it.customCSS = textCss
                    it.dividerCSS = dividerCss(projectStyles.divider)
                    it.projectMarginTop = projectStyles.spacing?.projectTopMargin?.toIntOrNull() ?: 0
                    it.moduleMarginBottom = projectStyles.spacing?.moduleBottomMargin?.toIntOrNull() ?: 0
                }
            }
        }
    }

    /**
     * Returns null for a null style. Otherwise it writes every property: a null line height falls
     * back to version, and a null font size falls back to the default as a float string, such as
     * "14.0" for 14f.
     */
    fun fragmentInlineCss(css: ProjectStylesTextCSS?, defaultFontSize: Float): String? {
        val builder = StringBuilder()
        if (css == null) return null

        val lineHeight = css.lineHeight
        val fontSize = css.fontSize

        builder.append("font-family: " + css.fontFamily + ";\n")
        builder.append("font-weight: " + css.fontWeight + ";\n")
        builder.append("color: " + css.color + ";\n")
        builder.append("text-align: " + css.textAlign + ";\n")
        // Every "em" is removed: "1.6em" becomes "line-height: 1.6", and a null value becomes
        // "line-height: 1.4".
        builder.append(
            ("line-height: " + (if (lineHeight == null) version else lineHeight).replace("em", "")).toString() + ";\n"
        )
        builder.append("font-size: " + (fontSize ?: defaultFontSize.toString()) + ";\n")
        builder.append("text-decoration: " + css.textDecoration + ";\n")
        builder.append("font-style: " + css.fontStyle + ";\n")
        builder.append("display: block;\n")
        return builder.toString()
    }


    /**
     * Wraps declarations in "selector { }" and returns null for a null style. text-align,
     * line-height and font-size are written only when they differ from left, version and the
     * default size.
     */
    fun fragmentBlockCss(
        selector: String,
        textCss: ProjectStylesTextCSS?,
        defaultFontSize: Float,
        isBlock: Boolean
    ): String? {
        val builder = StringBuilder()

        if (textCss == null) return null

        val fontSize = textCss.fontSize
        val lineHeight = textCss.lineHeight
        val textAlign = textCss.textAlign

        builder.append(selector + " {\n")
        builder.append("font-family: " + textCss.fontFamily + ";\n")
        builder.append("font-weight: " + textCss.fontWeight + ";\n")
        builder.append("color: " + textCss.color + ";\n")
        // A left alignment in any case is omitted, while every other value, such as center, is
        // written.
        if (!textAlign.equals("left", ignoreCase = true)) {
            builder.append("text-align: " + textAlign + ";\n")
        }
        // Trace: "1.4em" strips to "1.4", equals version and is omitted. "1.6em" is written as
        // 1.6. A null value fails the comparison and is written as 1.4.
        if (!(lineHeight?.replace("em", "")).equals(version, ignoreCase = true)) {
            builder.append("line-height: " + (lineHeight ?: version).replace("em", "") + ";\n")
        }
        // The comparison uses defaultFontSize.toString(), so for 14f only the exact string "14.0"
        // is omitted. Both "14px" and "14" are written, and a null value writes "14.0".
        if (!fontSize.equals(defaultFontSize.toString(), ignoreCase = true)) {
            builder.append("font-size: " + (fontSize ?: defaultFontSize.toString()) + ";\n")
        }
        builder.append("text-decoration: " + textCss.textDecoration + ";\n")
        builder.append("font-style:" + textCss.fontStyle + ";\n")
        builder.append("display: ")
        // Block roles are forced to display block. Only the link call passes false.
        if (isBlock) {
            builder.append("block;\n")
        } else {
            builder.append(textCss.display + ";\n")
        }
        builder.append("}")

        return builder.toString()
    }

    /**
     * Mirrors fragmentInlineCss on snake_case JSON keys and returns null for a null object.
     */
    fun jsonInlineCss(text: JSONObject?, defaultFontSize: Float): String? {
        val builder = StringBuilder()
        if (text == null) return null
        // The fallback applies only when the key is absent, and it supplies the same defaults as
        // the fragment path's null handling.
        val lineHeight = text.optString("line_height", version)
        val fontSize = text.optString("font_size", defaultFontSize.toString())

        builder.append("font-family: " + text.optString("font_family") + ";\n")
        builder.append("font-weight: " + text.optString("font_weight") + ";\n")
        builder.append("color: " + text.optString("color") + ";\n")
        builder.append("text-align: " + text.optString("text_align") + ";\n")
        builder.append(("line-height: " + (lineHeight).replace("em", "")).toString() + ";\n")
        builder.append("font-size: " + fontSize + ";\n")
        builder.append("text-decoration: " + text.optString("text_decoration") + ";\n")
        builder.append("font-style: " + text.optString("font_style") + ";\n")
        builder.append("display: block;\n")
        return builder.toString()
    }

    /**
     * Mirrors fragmentBlockCss on JSON keys, with the same omission rules for alignment, line
     * height and font size.
     */
    fun jsonBlockCss(selector: String, text: JSONObject?, defaultFontSize: Float, isBlock: Boolean): String? {
        val builder = StringBuilder()
        if (text == null) return null

        val lineHeight = text.optString("line_height", version)
        val fontSize = text.optString("font_size", defaultFontSize.toString())

        builder.append(selector + " {\n")
        builder.append("font-family: " + text.optString("font_family") + ";\n")
        builder.append("font-weight: " + text.optString("font_weight") + ";\n")
        builder.append("color: " + text.optString("color") + ";\n")
        if (!text.optString("text_align").equals("left", ignoreCase = true)) {
            builder.append("text-align: " + text.optString("text_align") + ";\n")
        }
        // Reads line_height without a fallback, so an absent key gives "", which differs from
        // version. The fallback value then writes "line-height: 1.4", the same result as a null
        // fragment value.
        if (!text.optString("line_height").replace("em", "").equals(version, ignoreCase = true)) {
            builder.append("line-height: " + (lineHeight).replace("em", "") + ";\n")
        }
        // An absent font_size compares "" with "14.0", so the fallback "14.0" is written. An exact
        // "14.0" is omitted.
        if (!text.optString("font_size").equals(defaultFontSize.toString(), ignoreCase = true)) {
            builder.append("font-size: " + fontSize + ";\n")
        }
        builder.append("text-decoration: " + text.optString("text_decoration") + ";\n")
        builder.append("font-style:" + text.optString("font_style") + ";\n")
        builder.append("display: ")
        if (isBlock) {
            builder.append("block;\n")
        } else {
            // Takes the JSON display value, which is "" when the key is absent.
            builder.append(text.optString("display") + ";\n")
        }
        builder.append("}")

        return builder.toString()
    }
}
