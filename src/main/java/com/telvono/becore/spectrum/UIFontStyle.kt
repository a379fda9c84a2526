/*
 * Picks bold or regular typefaces from the global default style. The Behance style gets the
 * platform's built-in typefaces, and Spectrum gets fonts loaded from bundled asset files.
 */
package com.telvono.becore.spectrum

import android.content.Context
import android.graphics.Typeface
import com.telvono.becore.BeCore

class UIFontStyle {

    companion object {
        fun getBoldTypeface(context: Context): Typeface {
            when (BeCore.defaultStyle) {
                UIStyle.UIStyleBehance -> return Typeface.DEFAULT_BOLD
                // The asset file is read again on each call, since nothing here caches the
                // typeface.
                UIStyle.UIStyleSpectrum -> return Typeface.createFromAsset(context.assets, "AdobeClean-Bold.otf")
            }
        }

        fun getRegularTypeface(context: Context): Typeface {
            when (BeCore.defaultStyle) {
                UIStyle.UIStyleBehance -> return Typeface.DEFAULT
                UIStyle.UIStyleSpectrum -> return Typeface.createFromAsset(context.assets, "AdobeClean-Regular.otf")
            }
        }
    }

}
