/*
 * A full-width clickable Row that holds a column, with the label on top and the value in bold
 * under it, plus an optional trailing chevron. The column has weight 1f, so it takes all the width
 * the chevron leaves, and long text wraps inside it instead of pushing the chevron off the row.
 */
package com.telvono.network.hire.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A tappable row of the hire forms: a label over its value, with a chevron while showChevron. */
@Composable
fun LabeledValueRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    showChevron: Boolean = true,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label)
            Text(text = value, fontWeight = FontWeight.Bold)
        }
        // When showChevron is false there is no icon, and the weighted column fills the whole row.
        if (showChevron) Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
