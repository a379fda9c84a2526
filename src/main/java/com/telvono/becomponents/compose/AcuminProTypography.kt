/*
 * Defines the app's text styles, each pairing one of four font weights with a fixed size. The
 * styles sit in nested objects grouped by role, such as Title, Body and SubBody. The four
 * FontFamily values are read when a nested object is first accessed. Every style is built by
 * createTextStyle, so each sets only the font family and size and leaves color, line height and
 * other attributes at TextStyle defaults.
 */
package com.telvono.becomponents.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.telvono.becomponents.R

object AcuminProTypography {
    /**
     * Each family wraps a single Font resource, so it holds one weight; which weight is shown
     * depends on the family chosen, not on a FontWeight setting.
     */
    val fontRegular = FontFamily(Font(R.font.acumin_pro))
    val fontLight = FontFamily(Font(R.font.acumin_pro_light))
    val fontSemibold = FontFamily(Font(R.font.acumin_pro_semibold))
    val fontBold = FontFamily(Font(R.font.acumin_pro_bold))

    object ListTitle {
        val listTitle = createTextStyle(fontSemibold, 12)
    }

    object Title {
        val titleRegular = createTextStyle(fontRegular, 20)
        val titleSemibold = createTextStyle(fontSemibold, 20)
        val titleBold = createTextStyle(fontBold, 20)
    }

    object Body {
        val bodyRegular = createTextStyle(fontRegular, 16)
        val bodyLight = createTextStyle(fontLight, 16)
        val bodySemibold = createTextStyle(fontSemibold, 16)
        val bodyBold = createTextStyle(fontBold, 16)
    }

    object SubBody {
        val subBodyRegular = createTextStyle(fontRegular, 14)
        val subBodySemibold = createTextStyle(fontSemibold, 14)
        val subBodyBold = createTextStyle(fontBold, 14)
    }

    object Note {
        val noteRegular = createTextStyle(fontRegular, 12)
        val noteLight = createTextStyle(fontLight, 12)
        val noteSemibold = createTextStyle(fontSemibold, 12)
    }

    object SubNote {
        val subNoteRegular = createTextStyle(fontRegular, 11)
        val subNoteLight = createTextStyle(fontLight, 11)
        val subNoteSemibold = createTextStyle(fontSemibold, 11)
        val subNoteBold = createTextStyle(fontBold, 11)
    }

    object TabBarLabels {
        val tabBarLabels = createTextStyle(fontLight, 10)
    }

    object ProjectBadges {
        val projectBadges = createTextStyle(fontBold, 10)
    }

    object HeadlineMedium {
        val headlineMediumRegular = createTextStyle(fontRegular, 28)
        val headlineMediumSemiBold = createTextStyle(fontSemibold, 28)
        val headlineMediumBold = createTextStyle(fontBold, 28)
    }

    /**
     * At 34 sp this is the largest group; it reuses the member names of HeadlineMedium, so callers
     * tell the two apart by the enclosing object.
     */
    object HeadlineLarge {
        val headlineMediumRegular = createTextStyle(fontRegular, 34)
        val headlineMediumBold = createTextStyle(fontBold, 34)
    }

    /**
     * The nested objects can call this because Kotlin lets nested declarations use private members
     * of their enclosing object. The Int is turned into sp, so 16 becomes 16.sp and scales with
     * the user's font-size setting.
     */
    private fun createTextStyle(family: FontFamily, fontSize: Int) = TextStyle(
        fontSize = fontSize.sp,
        fontFamily = family
    )
}
