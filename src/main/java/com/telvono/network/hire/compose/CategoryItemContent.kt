/*
 * Renders one row of a lazy category list from a flat list of (isHeader, payload) pairs, chosen by
 * index. Header rows show a shaded title. Other rows show a category name, with a check mark when
 * the row is selected. Selection is read by category id from the shared selectedNames snapshot
 * list, so changes to that list recompose the rows. Clicks go to a CategorySelectAction built from
 * the current selection state and the onToggle callback.
 */
package com.telvono.network.hire.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvono.network.R

class CategoryItemContent(
    private val items: List<Pair<Boolean, Any?>>,
    private val selectedNames: SnapshotStateList<String>,
    private val selectedCategories: SnapshotStateList<String>,
    private val onToggle: (List<String>, List<String>) -> Unit
) {

    // Header rows carry a String title, all other rows carry a CategoryItem.
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within items. The Boolean flag alone picks the branch, so a true flag
        // paired with a non-String payload fails the cast below with ClassCastException.
        val isHeader = items[index].first
        if (isHeader) {
            val headerTitle = items[index].second as String
            Text(
                text = headerTitle,
                color = colorResource(R.color.pluto),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.pluto_05),
                        shape = RectangleShape
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        } else {
            val categoryItem = items[index].second as CategoryItem
            // Membership is tested with the item's id, not its name, so selectedNames has to hold
            // ids for the check mark to appear.
            val isSelected = selectedNames.contains(categoryItem.id)
            val context = LocalContext.current

            // Remembered per row so the same interaction source survives recomposition.
            val interactionSource = remember { MutableInteractionSource() }

            // Keying on isSelected and the other inputs rebuilds the action whenever the selection
            // flips, so a click never acts on selection state captured in an earlier composition.
            val onClickAction = remember(
                isSelected,
                selectedNames,
                categoryItem,
                selectedCategories,
                context,
                onToggle
            ) {
                CategorySelectAction(
                    isSelected,
                    selectedNames,
                    categoryItem,
                    selectedCategories,
                    context,
                    onToggle
                )
            } as () -> Unit

            // The whole row is the click target, and no ripple is drawn because indication is
            // null.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClickAction
                    )
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = categoryItem.name,
                    color = colorResource(R.color.pine),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
                // The fixed 24dp box keeps the row's layout the same whether or not the check icon
                // is drawn.
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (isSelected) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            tint = colorResource(R.color.seaweed)
                        )
                    }
                }
            }
        }
    }
}
