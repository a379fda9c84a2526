package com.telvono.becore.spectrum

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.adobe.spectrum.spectrumbutton.SpectrumButton
import com.telvono.becore.BeCore

class UIButton {

    companion object {
        /**
         * In Spectrum style the given button is hidden and a new SpectrumButton is added to
         * parent, so callers must use the returned button. In Behance style the original comes
         * back unchanged and clickListener is not attached.
         */
        fun styleButton(context: Context, parent: ConstraintLayout, button: Button, clickListener: View.OnClickListener): Button {
            when (BeCore.defaultStyle) {
                UIStyle.UIStyleBehance -> return button
                UIStyle.UIStyleSpectrum -> {
                    
                    // Create and add spectrum button to view hierarchy
                    val spectrumButton = SpectrumButton(context)
                    spectrumButton.text = button.text
                    spectrumButton.setOnClickListener(clickListener)
                    spectrumButton.animation = button.animation
                    spectrumButton.textAlignment = button.textAlignment

                    // Apply layout params if applicable
                    val params: ViewGroup.LayoutParams? = button.layoutParams?.let {
                        if (it is ConstraintLayout.LayoutParams) ConstraintLayout.LayoutParams(it) else ViewGroup.LayoutParams(it)
                    }
                    // The original is hidden, not removed, so it stays in parent.
                    button.visibility = View.GONE
                    // The new button takes over the old button's id so sibling constraints follow it.
                    if (button.id != View.NO_ID) {
                        spectrumButton.id = button.id
                        button.id = View.generateViewId()
                    }
                    // A copy of the layout params is used, so the new button takes the old button's
                    // constraints and size.
                    parent.addView(spectrumButton, params)

                    return spectrumButton
                }
            }
        }
    }

}
