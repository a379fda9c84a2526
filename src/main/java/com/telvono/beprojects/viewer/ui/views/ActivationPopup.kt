/*
 * Wrap-content popup that shows a title, a message, a secondary button and a primary action
 * button. Its constructor sets dismiss listeners on the card and the secondary button. When a
 * context is given, it also restyles the primary button and the fonts. Callers set the texts,
 * attach the action with setOnActivateListener, and then call showAboveView to place the popup
 * right-aligned just above an anchor view.
 */
package com.telvono.beprojects.viewer.ui.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import R.ClickActionListener
import com.telvono.becore.spectrum.UIButton
import com.telvono.becore.spectrum.UIFontStyle
import com.telvono.beprojects.databinding.BeProjectActivationPopupWindowBinding
import com.telvono.beprojects.viewer.ui.viewholders.ViewHolderClickListener

class ActivationPopup(
    activationPopupBinding: BeProjectActivationPopupWindowBinding,
    context: Context?
) : PopupWindow(activationPopupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    val binding: BeProjectActivationPopupWindowBinding = activationPopupBinding
    /**
     * Buffer reused by showAboveView, which getLocationOnScreen fills with the anchor's screen x
     * at index 0 and y at index 1.
     */
    val location = IntArray(2)
    /**
     * Only a placeholder handed to styleButton; setOnActivateListener replaces it.
     */
    private var clickListener: View.OnClickListener = ViewHolderClickListener(1)

    /**
     * Holds the raw primary button until init swaps in whatever styleButton returns, so the text
     * and click setters act on the button the user actually sees.
     */
    var actionButton : Button = binding.primaryButton

    init {
        isOutsideTouchable = true
        // Not focusable, so the window underneath keeps focus and key input while the popup is
        // shown.
        isFocusable = false

        binding.cardContainer.setOnClickListener(ActivationPopupDismissListener(this, 0))
        binding.secondaryButton.setOnClickListener(ActivationPopupDismissListener(this, 1))

        // With a null context, styling is skipped and the unstyled primary button and default
        // fonts stay in place.
        context?.let {

            actionButton = UIButton.styleButton(
                it,
                binding.rootLayout,
                binding.primaryButton,
                clickListener)

            binding.secondaryButton.typeface = UIFontStyle.getRegularTypeface(it)
            binding.titleText.typeface = UIFontStyle.getRegularTypeface(it)
            binding.messageText.typeface = UIFontStyle.getBoldTypeface(it)
        }
    }

    fun setActionButtonText(text: String) {
        actionButton.text = text
    }

    /**
     * Must run after init. Reassigning the field does not restyle anything; the new listener is
     * set directly on actionButton, replacing the placeholder.
     */
    fun setOnActivateListener(sourceForLog: String, onActivated: () -> Unit) {
        clickListener = ClickActionListener(4, this, sourceForLog, { onActivated.invoke() })
        actionButton.setOnClickListener(clickListener)
    }

    /**
     * Writes the title view; setDescription below writes the message view.
     */
    @Suppress("SameParameterValue")
    fun setMessage(content : String){
        binding.titleText.text = content
    }

    fun setDescription(content: String) {
        binding.messageText.text = content
    }

    fun showAboveView(yOffset: Int, view: View) {
        view.getLocationOnScreen(location)

        // Measures with UNSPECIFIED specs so that measuredWidth and measuredHeight are known
        // before the popup is first placed.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));


        // Aligns the popup's right edge with the anchor's right edge and puts its bottom yOffset
        // above the anchor's top. For example, an anchor at (100, 500) with width 80, a 200x60
        // popup and yOffset 10 give x = -20 and y = 430.
        showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            location[0] + view.width - binding.root.measuredWidth,
            location[1] - binding.root.measuredHeight - yOffset
        )
    }

    companion object {
        /** The popup's listeners pass no flags. */
        const val NO_FLAGS = 0
    }
}
