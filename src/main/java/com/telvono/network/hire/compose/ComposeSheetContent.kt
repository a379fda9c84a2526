package com.telvono.network.hire.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.telvono.network.hire.compose.components.attachmentPickerSheetContent

/**
 * The attachment type sheet: while showAttachmentSheet is set, offers the photo and video picker
 * (launcher) and the document picker (documentLauncher, limited to mimeTypes). Each choice hides
 * the sheet before its picker opens.
 */
@Composable
fun ComposeSheetContent(
    launcher: ManagedActivityResultLauncher<*, *>,
    documentLauncher: ManagedActivityResultLauncher<*, *>,
    mimeTypes: Array<String>,
    showAttachmentSheet: MutableState<Boolean>
) {
    if (showAttachmentSheet.value) {
        // The actions are rebuilt only when their launcher or arguments change, so the same
        // instance is reused across passes.
        val pickMediaAction = remember(launcher) {
            PickVisualMediaLauncherAction(launcher, showAttachmentSheet, 0)
        }
        val pickDocumentAction = remember(documentLauncher, mimeTypes) {
            PickDocumentLauncherAction(documentLauncher, mimeTypes, showAttachmentSheet, 0)
        }
        // Each choice opens its picker, then tracks its tap (TAP_PHOTO_VIDEO, TAP_DOCUMENTS).
        val context = LocalContext.current
        @Suppress("UNCHECKED_CAST")
        attachmentPickerSheetContent(
            remember(pickMediaAction, context) { HireTapActionLambda(pickMediaAction, context, 2) } as () -> Unit,
            remember(pickDocumentAction, context) { HireTapActionLambda(pickDocumentAction, context, 3) } as () -> Unit
        )
    }
}

/**
 * The category list: every category name is a header row followed by its items, and the header of
 * the rows at the top of the list stays pinned above them. Taps toggle the items in the parallel
 * id and name lists (at most three) and report both through onApply.
 */
@Composable
fun ComposeSheetContent(
    padding: PaddingValues,
    items: Map<String, List<CategoryItem>>,
    initialSelectedIds: SnapshotStateList<String>,
    initialSelectedNames: SnapshotStateList<String>,
    onApply: (List<String>, List<String>) -> Unit
) {
    // Flatten the map into rows: (true, category name) headers followed by (false, item) entries.
    // For example, {"A": [x, y], "B": [z]} becomes [(true,"A"), (false,x), (false,y), (true,"B"),
    // (false,z)]. A category with an empty list still yields its header row.
    val rows = remember(items) {
        val rows = ArrayList<Pair<Boolean, Any?>>()
        for (category in items.entries) {
            rows.add(true to category.key)
            for (item in category.value) {
                rows.add(false to item)
            }
        }
        rows as List<Pair<Boolean, Any?>>
    }

    // Row index and title of every header row, in ascending row index (the lastOrNull lookup
    // below relies on that). For the example above this gives [(0,"A"), (3,"B")].
    val headers = remember(rows) {
        rows.mapIndexedNotNull { index, row ->
            if (row.first) index to (row.second as String) else null
        }
    }

    val listState = rememberLazyListState()
    // Built once, so a later change of listState does not replace this State.
    val currentIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }

    Box(modifier = Modifier.padding(padding).navigationBarsPadding()) {
        val listContent = remember(rows, initialSelectedIds, initialSelectedNames, onApply) {
            LazyCategoryListBuilder(rows, initialSelectedIds, initialSelectedNames, onApply)
        }
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.Top,
            content = listContent
        )

        // Sticky title: the last header at or above the current list index
        val currentHeader = headers.lastOrNull { it.first <= currentIndex.value }
        val categoryTitle = currentHeader?.second ?: ""
        // An empty title draws nothing.
        if (categoryTitle.length > 0) {
            // zIndex(1f) draws the title above the list, which shares the same box at the default
            // z-index of 0.
            Text(
                text = categoryTitle,
                color = colorResource(2131099875),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .zIndex(1.0f)
                    .fillMaxWidth()
                    .background(colorResource(2131099896), RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}
