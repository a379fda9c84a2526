/*
 * Normalises a colour string to a "#"-prefixed hex form, expanding 3- and 4-digit short forms and
 * falling back to the hex text of Color.WHITE when the input is null or invalid.
 */
package com.telvono.behancefoundation.utils

import android.graphics.Color

class DataFormatUtil {
    companion object {
        fun formatHexColor(_color: String?): String {

            var color = _color ?: Integer.toHexString(Color.WHITE)

            // A leading "#" is stripped first so that length and digit checks see only the hex
            // digits.
            if (color.startsWith("#"))
                color = color.substring(1)

            // Only lengths 3, 4, 6 and 8 are accepted, so "#12345" (5 digits) gets the white
            // fallback.
            val formattedColor = if (color.length == 3 || color.length == 4 || color.length == 6 || color.length == 8) {
                if (color.toCharArray().all { it in '0'..'9' || it.uppercaseChar() in 'A'..'F' }) {
                    if (color.length == 6 || color.length == 8) {
                        color
                    } else {
                        // Short form: each digit is doubled (e.g. "abc" -> "aabbcc")
                        val charArray = CharArray(color.length * 2)

                        // Index i reads color[i / 2], so "abcd" becomes "aabbccdd".
                        for (i in charArray.indices)
                            charArray[i] = color[i / 2]

                        String(charArray)
                    }
                } else {
                    null
                }

            } else {
                null
            }

            return "#" + (formattedColor ?: Integer.toHexString(Color.WHITE))
        }
    }
}
