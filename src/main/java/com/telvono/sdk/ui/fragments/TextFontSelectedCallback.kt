/*
 * Applies a font picked from the fonts list. It records the font in the options adapter and
 * refreshes that adapter's first row, slides back to the options list, and sends the font to the
 * editor through a setFontFamily script.
 */
package com.telvono.sdk.ui.fragments

import com.telvono.sdk.enums.BehanceSDKProjectEditorTextFont
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextFontsRecyclerAdapter
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextOptionsRecyclerAdapter
import com.telvono.sdk.util.BehanceSDKPublishTextUtils

internal class TextFontSelectedCallback internal constructor(private val owner: TextOptionsStyleCallbacks) : BehanceSDKProjectEditorTextFontsRecyclerAdapter.TextFontCallback {
    override fun onFontSelected(font: BehanceSDKProjectEditorTextFont) {
        val optionsAdapter = this.owner.optionsList.getAdapter() as BehanceSDKProjectEditorTextOptionsRecyclerAdapter
        optionsAdapter.font = font
        // Row 0 is refreshed for the font, while TextStyleSelectedCallback refreshes row 2 for the
        // style.
        optionsAdapter.refreshItem(0)
        this.owner.slideViews(false)
        BehanceSDKPublishTextUtils.runScript(this.owner.fragment.webView, "setFontFamily('" + font.getFont() + "')")
    }
}
