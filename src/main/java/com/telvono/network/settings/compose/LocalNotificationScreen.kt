/*
 * Builds a settings screen that lets the user switch each notification schedule on or off, fire a
 * test notification, and read a few diagnostic values. Each schedule row pairs a label with a
 * ScheduleToggle for the same NotificationSchedule constant. ScheduleToggle reads its starting
 * state from the view model once, then sends every flip back through onEnabledChanged. The
 * diagnostic rows compute their text while composing, so they show values as of the last
 * recomposition of this screen.
 */
package com.telvono.network.settings.compose

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.analytics.SdkServiceFactory
import com.telvono.network.notifications.local.BehanceForYouWeeklyNotificationScheduler
import com.telvono.network.settings.viewmodel.LocalNotificationViewModel
import com.telvono.sdk.BehanceSDK
import java.util.Locale

/**
 * Lays out one column of rows separated by dividers. The context is passed down to every toggle
 * and is also used for the string lookup and the schedule check. onNavigate is called only by the
 * top bar's click.
 */
@Composable
fun LocalNotificationScreen(
    context: Context,
    viewModel: LocalNotificationViewModel,
    onNavigate: () -> Unit,
) {
    Column {
        SettingsTopBar(
            titleResId = R.string.SETTINGS_NOTIFICATIONS,
            onClick = onNavigate
        )
        SettingsDivider()
        Row {
            // Because maxLines is 1 and overflow is Visible, a label too long for its width is not
            // ellipsized; it is drawn past its bounds.
            Text(
                text = "Schedule recurring notifications in intervals of: ",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                colorResource(R.color.text_color_on_background),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
        }

        SettingsDivider()

        // The label's tag and the toggle must use the same constant, or the row would name one
        // schedule while switching another.
        Row {
            Text(
                text = LocalNotificationViewModel.NotificationSchedule.ONE_WEEK.tag,
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                colorResource(id = R.color.text_color_on_background),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )

            // In a Row, unweighted children are measured first, so the switch takes its own size
            // and the weighted label fills the remaining width.
            ScheduleToggle(
                notificationSchedule = LocalNotificationViewModel.NotificationSchedule.ONE_WEEK,
                viewModel = viewModel,
                context = context
            )
        }

        SettingsDivider()

        Row {
            Text(
                text = LocalNotificationViewModel.NotificationSchedule.ONE_DAY.tag,
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                colorResource(R.color.text_color_on_background),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            ScheduleToggle(
                notificationSchedule = LocalNotificationViewModel.NotificationSchedule.ONE_DAY,
                viewModel = viewModel,
                context = context
            )
        }

        SettingsDivider()

        Row {
            Text(
                text = LocalNotificationViewModel.NotificationSchedule.ONE_HOUR.tag,
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                colorResource(R.color.text_color_on_background),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            ScheduleToggle(
                notificationSchedule = LocalNotificationViewModel.NotificationSchedule.ONE_HOUR,
                viewModel = viewModel,
                context = context
            )
        }

        SettingsDivider()

        Row {
            Text(
                text = LocalNotificationViewModel.NotificationSchedule.FIFTEEN_MINUTES.tag,
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                colorResource(R.color.text_color_on_background),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            ScheduleToggle(
                notificationSchedule = LocalNotificationViewModel.NotificationSchedule.FIFTEEN_MINUTES,
                viewModel = viewModel,
                context = context
            )
        }

        SettingsDivider()

        Row {
            // Unlike the other rows, this label is a literal string rather than the constant's
            // tag. The MONDAY tag is still the key that the weekly check further down passes to
            // isScheduled.
            Text(
                text = "Schedule for Every Monday 10 AM",
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                colorResource(R.color.text_color_on_background),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
            ScheduleToggle(
                notificationSchedule = LocalNotificationViewModel.NotificationSchedule.MONDAY,
                viewModel = viewModel,
                context = context
            )
        }

        SettingsDivider()

        Row {
            // The first positional argument is onClick. Each click builds a new SdkServiceFactory
            // and invokes it at once, so two clicks make two separate calls.
            Button(
                // Schedules a one-time notification 5 seconds from now.
                { SdkServiceFactory(context, 1).invoke() },
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp)
            ) {
                Text("One-time notification in 5 seconds")
            }
        }

        SettingsDivider()

        // The result of getInstance() is discarded, so the gatekeeper object plays no part in
        // choosing the text below.
        Row(modifier = Modifier.padding(5.dp)) {
            BehanceGatekeeperUtil.getInstance()
            // The active_on_stage string is chosen only when the IMS environment equals
            // AdobeAuthIMSEnvironmentStageUS. Every other environment, production included, shows
            // inactive_on_stage.
            Text(
                text = "Local Notification feature flag metadata: " + context.getString(
                    if (BehanceSDK.getImsEnvironment() == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS) R.string.active_on_stage else R.string.inactive_on_stage
                ),
                modifier = Modifier.weight(1f),
                colorResource(R.color.text_color_on_background),
                fontSize = 14.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
        }
        Row(modifier = Modifier.padding(5.dp)) {
            // language yields only the language part of the default locale, for example "en" for a
            // default of en_US, with no region.
            Text(
                text = "Current User device language: " + Locale.getDefault().language,
                modifier = Modifier.weight(1f),
                colorResource(R.color.text_color_on_background),
                fontSize = 14.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
        }
        Row(modifier = Modifier.padding(5.dp)) {
            // The Boolean from isScheduled is concatenated as "true" or "false". It is read during
            // composition, and flipping the Monday switch only updates ScheduleToggle's own state,
            // so this text can lag until the screen composes again.
            Text(
                text = "Is Weekly scheduled?: " + (BehanceForYouWeeklyNotificationScheduler.isScheduled(
                    context,
                    LocalNotificationViewModel.NotificationSchedule.MONDAY.tag
                )),
                modifier = Modifier.weight(1f),
                colorResource(R.color.text_color_on_background),
                fontSize = 14.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily.SansSerif,
                overflow = TextOverflow.Visible,
                maxLines = 1
            )
        }
    }
}

/**
 * Shows one Switch for a single schedule and keeps its checked state locally. The view model
 * supplies the starting value and is told of every change, with the schedule and the new value.
 */
@Composable
fun ScheduleToggle(
    notificationSchedule: LocalNotificationViewModel.NotificationSchedule,
    viewModel: LocalNotificationViewModel,
    context: Context
) {
    // Because remember has no keys, getCurrentNotificationScheduleValue runs only when this toggle
    // first enters composition. Later changes made elsewhere are not reflected until the toggle
    // leaves and re-enters composition.
    var isChecked by remember {
        mutableStateOf(viewModel.getCurrentNotificationScheduleValue(context, notificationSchedule))
    }

    // The view model is called before the local state changes. If onEnabledChanged throws,
    // isChecked keeps its old value and the switch does not flip.
    Switch(
        checked = isChecked,
        onCheckedChange = {
            viewModel.onEnabledChanged(context, notificationSchedule, it)
            isChecked = it
        },
        modifier = Modifier.padding(20.dp)
    )
}
