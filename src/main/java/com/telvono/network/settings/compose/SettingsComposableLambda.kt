/*
 * Turns a string into a Compose content function that takes a Composer and a change mask, with
 * kind choosing which composable draws the text. Each call to invoke runs exactly one branch of
 * the when on kind. Kind 0 builds its layout inline, and kind 1 hands off to SettingsLabel.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telvono.network.R

class SettingsComposableLambda(
    val text: String,
    // Not used; only the last argument selects the content.
    flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * A text-only instance gets kind 0, the inline centered Box layout.
     */
    constructor(text: String) : this(text, 0, 0)

    /**
     * Kinds 0 to 5 each have their own branch, and any other value, negatives included, goes to
     * the else branch.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        0 -> {
            // heightIn sets only a minimum, so short text still fills a full settings row while
            // longer text can make the row taller.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = dimensionResource(R.dimen.settings_item_min_height))
            ) {
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_normal),
                            vertical = dimensionResource(R.dimen.margin_small)
                        ),
                    style = settingsTextStyle()
                )
            }
        }

        1 -> SettingsLabel(text)

        2 -> com.stripe.android.link.ui.e(text)

        3 -> com.stripe.android.link.ui.wallet.j(text)

        4 -> com.stripe.android.paymentsheet.ui.b(text)

        5 -> com.stripe.android.paymentsheet.ui.a(text)

        else -> com.stripe.android.paymentsheet.verticalmode.a(text)
    }
}
