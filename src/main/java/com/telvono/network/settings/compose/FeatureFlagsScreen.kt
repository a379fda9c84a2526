/*
 * Renders a searchable list of feature flags, each row showing a name and a switch.
 * FeatureFlagsScreen keeps the search text as local state, narrows the caller's list by it, and
 * builds one FeatureFlagItem per match. Toggles travel back up as (name, new value) through
 * onToggleFlag. Flag state itself is never stored here, so a switch only moves when the caller
 * passes an updated list.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One row: the name takes all the width the switch leaves over, through weight(1f), and a
 * SettingsDivider sits under each row.
 */
@Composable
fun FeatureFlagItem(
    flag: FeatureFlagUiModel,
    onToggle: (Boolean) -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = flag.name,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.primary_ddark),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // Controlled switch: it shows flag.isEnabled and only reports the requested value
            // through onToggle, so it stays where it is until the caller recomposes with a changed
            // flag.
            Switch(
                checked = flag.isEnabled,
                onCheckedChange = onToggle
            )
        }

        SettingsDivider()
    }
}

@Composable
fun FeatureFlagsScreen(
    featureFlags:List<FeatureFlagUiModel>,
    onToggleFlag:(String,Boolean)->Unit,
    onNavigate: () -> Unit
) {
    // Survives recomposition but lives only while the screen is in composition; it starts empty,
    // which shows every flag.
    var searchInputText  by remember { mutableStateOf("") }

    // Recomputed only when the list or the query changes. A whitespace-only query counts as blank
    // and shows all flags. Otherwise the match is a case-sensitive substring test on the name, so
    // "wifi" matches "new_wifi_ui" but not "WiFi".
    val filteredFlags = remember(featureFlags, searchInputText) {
        if (searchInputText.isBlank()) {
            featureFlags
        } else {
            featureFlags.filter { it.name.contains(searchInputText) }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(color = colorResource(id = R.color.appWhiteBackground), shape = RectangleShape)
    ) {
        SettingsTopBar(titleResId = R.string.label_feature_flags, onClick = onNavigate)

        TextField(
            value = searchInputText,
            onValueChange = { searchInputText = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(id = R.color.primary_ddark),
                cursorColor = colorResource(id = R.color.primary_ddark),
                backgroundColor = colorResource(id = R.color.appLightGrey2),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
            placeholder = { Text("Search flags...") }
        )


        LazyColumn {
            // The lambda captures this row's flag, so the callback carries its name alongside the
            // new switch value.
            items(filteredFlags) { flag ->
                FeatureFlagItem(
                    flag = flag,
                    onToggle = { isEnabled ->
                        onToggleFlag(flag.name,isEnabled)
                    }
                )
            }
        }
    }



}
