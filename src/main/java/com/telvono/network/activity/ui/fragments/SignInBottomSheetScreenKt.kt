/*
 * Compose UI for a sign-in sheet: a card with rounded top corners that holds up to three provider
 * buttons and, below them, a clickable prompt text. Every element reports through one (Int) ->
 * Unit callback that is passed down from SignInCard. Buttons send their fixed type: 0 for Google,
 * 1 for Facebook, 2 for Apple. The prompt text sends the offset of the tapped character, which
 * falls in the same integer range.
 */
@file:JvmName("SignInBottomSheetScreenKt")

package com.telvono.network.activity.ui.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.behance.R

/**
 * Centered, bold, 17sp text. ClickableText hands onClick the index of the tapped character, so
 * tapping the fifth character calls onClick(4).
 */
@Composable
fun SignInPromptText(onClick: (Int) -> Unit) {
    ClickableText(
        text = AnnotatedString(stringResource(2132084790)),
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 14.dp, bottom = 50.dp),
        style = TextStyle(
            color = colorResource(2131099967),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.SansSerif,
            background = Color.Transparent,
            textAlign = TextAlign.Center
        ),
        onClick = { onClick(it) }
    )
}

/**
 * Each flag decides whether its button is composed. Buttons keep the fixed order Google, Facebook,
 * Apple, and the prompt text always comes last. With all three flags false, the card holds only
 * the prompt text.
 */
@Composable
fun SignInCard(googleClick: Boolean, facebookClick: Boolean, appleClick: Boolean, onClick: (Int) -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(),
        shape = RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp),
        backgroundColor = colorResource(2131099891)
    ) {
        Column {
            if (googleClick) {
                SignInButton(onClick, R.drawable.google_logo, R.string.continue_with_google, Color.Black, R.color.color_continue_with_google, type = 0)
            }
            if (facebookClick) {
                SignInButton(onClick, R.drawable.facebook, R.string.continue_with_facebook, Color.White, R.color.facebook_bg_color, type = 1)
            }
            if (appleClick) {
                // Here R.color.white is passed positionally as iconTint. This makes Apple the only
                // button whose icon is tinted.
                SignInButton(onClick, R.drawable.ic_apple_logo, R.string.continue_with_apple, Color.White, R.color.black, R.color.white, 2)
            }
            SignInPromptText(onClick)
        }
    }
}

/**
 * A full-width button, 52dp high, with an icon and a label. A click sends only the type, never the
 * resource ids. The label color is given as a Color, while the background is a color resource id
 * that is resolved here. The label's explicit color takes precedence over the contentColor set
 * below.
 */
@Composable
@JvmName("SignInButton")
fun SignInButton(
    onClick: (Int) -> Unit,
    icon: Int,
    text: Int,
    textColor: Color,
    backgroundColor: Int,
    iconTint: Int? = null,
    type: Int
) {
    // The icon is only tinted when a tint color resource is given
    var colorFilter: ColorFilter? = null
    if (iconTint != null) {
        colorFilter = ColorFilter.tint(colorResource(iconTint))
    }
    Button(
        onClick = { onClick(type) },
        modifier = Modifier.fillMaxWidth().height(52.dp).padding(4.dp).defaultMinSize(),
        shape = RoundedCornerShape(23.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(backgroundColor),
            contentColor = colorResource(2131100183)
        )
    ) {
        // With a null contentDescription, accessibility services skip the icon and rely on the
        // label text that follows.
        Image(painter = painterResource(icon), contentDescription = null, colorFilter = colorFilter)
        Text(text = stringResource(text), color = textColor)
    }
}
