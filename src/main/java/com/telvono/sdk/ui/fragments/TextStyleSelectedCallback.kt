/*
 * Applies a block style picked from the styles list. It records the style in the options adapter
 * and refreshes row 2, sends the style to the editor through setBlockStyle, and then dismisses the
 * whole sheet instead of sliding back.
 */
package com.telvono.sdk.ui.fragments

import com.telvono.sdk.enums.BehanceSDKProjectEditorTextStyle
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextOptionsRecyclerAdapter
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorTextStylesRecyclerAdapter
import com.telvono.sdk.util.BehanceSDKPublishTextUtils

internal class TextStyleSelectedCallback internal constructor(private val owner: TextOptionsStyleCallbacks) : BehanceSDKProjectEditorTextStylesRecyclerAdapter.TextStyleCallback {
    override fun onStyleSelected(style: BehanceSDKProjectEditorTextStyle) {
        val optionsAdapter = this.owner.optionsList.getAdapter() as BehanceSDKProjectEditorTextOptionsRecyclerAdapter
        optionsAdapter.style = style
        optionsAdapter.refreshItem(2)
        BehanceSDKPublishTextUtils.runScript(this.owner.fragment.webView, "setBlockStyle('" + style.getStyle() + "')")
        // Dismissal triggers SheetDismissListener, which restores the padding and may show the
        // keyboard again.
        this.owner.dialog.dismiss()
    }
}
