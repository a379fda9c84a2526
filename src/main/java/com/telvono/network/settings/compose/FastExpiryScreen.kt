/*
 * Renders the fast token expiry settings screen: a top bar whose click runs onNavigate, then a row
 * pairing a two-line notice with a switch, then a divider. The switch takes its checked value from
 * the view model's tokenExpiryState and hands each toggle, with the context, to
 * onExpireTokenToggleExpiryClicked, so the view model owns the state and the screen only shows it.
 */
package com.telvono.network.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.network.settings.viewmodel.FastExpiryViewModel

@Composable
fun FastExpiryScreen(
    viewModel: FastExpiryViewModel,
    context: Context,
    onNavigate: () -> Unit
) {
    Column {
        SettingsTopBar(
            titleResId = R.string.label_text_settings_fast_expiry,
            onClick = onNavigate
        )
        Row {
            Column {
                Row {
                    // Weight 1f gives the notice the width left after the switch, so long text
                    // wraps within two lines instead of pushing the switch aside.
                    Text(
                        text = "Toggle will logout user. Restart app to get new token.",
                        modifier = Modifier
                            .weight(1f)
                            .padding(10.dp),
                        color = colorResource(id = R.color.color_text_body),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.SansSerif,
                        overflow = TextOverflow.Visible,
                        maxLines = 2
                    )
                    ExpiryToggle(
                        viewModel,
                        context
                    )
                }
                SettingsDivider()
            }
        }
    }
}

// Switch bound to the view model's token expiry state.
@Composable
fun ExpiryToggle(viewModel: FastExpiryViewModel, context: Context) {
    val tokenExpiryUiState = viewModel.tokenExpiryState.value
    // Keyed on viewModel and context, so recompositions reuse one lambda and rebuild it only when
    // either argument changes.
    val onCheckedChange = remember(viewModel, context) {
        { checked: Boolean -> viewModel.onExpireTokenToggleExpiryClicked(checked, context) }
    }
    // The switch only mirrors tokenExpiryState, so a tap moves it once the view model updates that
    // value.
    Switch(
        checked = tokenExpiryUiState,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.padding(20.dp)
    )
}
