package com.telvono.network.hire.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.compose.components.BehanceTopAppBar

/** The hire screens' top bar, titled with the name of the user being hired. */
@Composable
fun TopBarTitle(behanceUser: BehanceUser, onBackClick: () -> Unit) {
    BehanceTopAppBar(title = stringResource(2132085074, behanceUser.displayName), onBackClick = onBackClick)
}
