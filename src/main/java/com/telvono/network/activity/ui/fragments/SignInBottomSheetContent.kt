/*
 * Renders the body of a sign-in sheet in Compose: a title, a Primary button, optional Google,
 * Apple and Email buttons chosen by the three constructor flags, and a footer. Every button and
 * the footer get the same action callback, so the SignInBottomSheet value each button passes is
 * what tells the caller which one was tapped. The class keeps no state beyond its constructor
 * values, and Content must be called from inside a composition.
 */
package com.telvono.network.activity.ui.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The action callback is shared by every button and the footer. The flags are fixed vals, so
 * changing which optional buttons appear needs a new instance.
 */
class SignInBottomSheetContent(private val action: (SignInBottomSheet) -> Unit,
                               private  val showGoogleButton: Boolean,
                               private  val showAppleButton: Boolean,
                               private  val showEmailButton: Boolean) {

    // Title followed by the sign-in buttons, centred between two weighted spacers.
    @Composable
    fun Content() {
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // With weights of 1, 8 and 1, the column gets 80% of the row width: in a 400 dp row
            // that is 320 dp, with 40 dp on each side.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.weight(8f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2132084649),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 28.dp, bottom = 24.dp),
                    color = colorResource(2131099970),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.v,
                    fontFamily = FontFamily.c,
                    textAlign = TextAlign.e
                )
                // This button is shown whatever the flags say. It passes only five positional
                // arguments plus option, so the parameter it skips takes SignInButton's default.
                SignInButton(
                    action,
                    2131231558,
                    2132084036,
                    colorResource(2131100248),
                    2131099764,
                    option = SignInBottomSheet.Primary
                )
                if (showGoogleButton) {
                    // Only this call passes a sixth positional argument. The Primary, Apple and
                    // Email calls leave that parameter at its default.
                    SignInButton(
                        action,
                        2131231562,
                        2132084037,
                        colorResource(2131100248),
                        2131100183,
                        2131100248,
                        SignInBottomSheet.Google
                    )
                }
                if (showAppleButton) {
                    SignInButton(
                        action,
                        2131231680,
                        2132084038,
                        colorResource(2131100248),
                        2131100333,
                        option = SignInBottomSheet.Apple
                    )
                }
                if (showEmailButton) {
                    SignInButton(
                        action,
                        2131231707,
                        2132084039,
                        colorResource(2131100183),
                        2131100248,
                        option = SignInBottomSheet.Email
                    )
                }
                // The footer is given the same action callback as the buttons.
                SignInFooter(action)
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
