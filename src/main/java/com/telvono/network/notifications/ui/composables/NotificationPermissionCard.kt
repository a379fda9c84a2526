/*
 * Draws a rounded, raised card that asks the user whether to turn on push notifications and passes
 * the answer back through callbacks. It holds no state and requests no permission itself. A title
 * and body text sit above a right-aligned row of two buttons, and each button only calls the
 * lambda the caller supplied.
 */
package com.telvono.network.notifications.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.behance.R

/**
 * The card never hides itself, so the caller must stop showing it after either callback fires if
 * it should go away.
 */
@Composable
fun NotificationPermissionCard(
    onLaterClick: () -> Unit,
    onYesClick: () -> Unit
) {

    // The padding comes before the card is drawn, so it works as outer margin: spacing_18 on the
    // sides and bottom, spacing_16 on top, all read from dimension resources.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.spacing_18),
                top = dimensionResource(id = R.dimen.spacing_16),
                end = dimensionResource(id = R.dimen.spacing_18),
                bottom = dimensionResource(id = R.dimen.spacing_18)
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.cool_white)),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        // The inner 16 dp padding keeps content off the rounded corners, and wrapContentHeight
        // lets the card grow when translated strings are longer.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.enable_push_notifications),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(id = R.color.charcoal_blue)
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = R.string.allow_behance_to_send_notifications),
                fontSize = 14.sp,
                color = colorResource(id = R.color.charcoal_blue)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Arrangement.End pushes both buttons to the right edge, with the low-emphasis text
            // button first and the filled button last.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(onClick = onLaterClick) {
                    Text(
                        text =stringResource(id = R.string.maybe_later),
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(id = R.color.be_blue)
                    )

                }

                Spacer(modifier = Modifier.width(8.dp))

                // Container and label colours are set explicitly, so the label stays cool_white on
                // royal_blue whatever the theme supplies.
                Button(
                    onClick = onYesClick,
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(id = R.color.royal_blue))
                ) {
                    Text(
                        text = stringResource(id = R.string.yes),
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(id = R.color.cool_white)

                    )
                }
            }
        }
    }
}
