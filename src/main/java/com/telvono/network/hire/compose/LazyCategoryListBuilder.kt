/*
 * Fills a LazyListScope with one entry per row of items, headers and categories alike. Keys come
 * from CategoryKeyOrViewModelFactory in mode 0, and each row is drawn by CategoryItemContent with
 * the shared selection lists and toggle callback.
 */
package com.telvono.network.hire.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class LazyCategoryListBuilder(
    private val items: List<Pair<Boolean, Any?>>,
    private val selectedIds: SnapshotStateList<String>,
    private val selectedNames: SnapshotStateList<String>,
    private val onToggle: (List<String>, List<String>) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val count = items.size
        // A fresh factory runs per lookup; a row (true, "B") gets key "header_B", a category row
        // gets its item's id.
        val keyFactory: (Int) -> Any = { index -> CategoryKeyOrViewModelFactory(items, 0).invoke(index) as Any }
        val rowContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
            with(CategoryItemContent(items, selectedIds, selectedNames, onToggle)) { invoke(index) }
        }
        lazyListScope.items(count, keyFactory, itemContent = rowContent)
    }
}
