package com.telvono.network.hire.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.core.impl.utils.a_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import com.telvono.network.hire.compose.components.attachmentPickerSheetContent

/**
 * Each case reads the four constructor fields as different types, and the casts in each branch fix
 * those types. Arguments that don't match caseIndex fail with ClassCastException on first use.
 */
class ComposeSheetContent(
    val caseIndex: Int,
    val activityContext: Any?,
    val fileHandler: Any?,
    val photoHandler: Any?,
    val showAttachmentSheet: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Cases 0 and 1 differ only in the group keys passed to P and the trailing tag given to
        // the two action constructors.
        when (caseIndex) {
            0 -> {
                val launcher = activityContext as ManagedActivityResultLauncher<*, *>
                val documentLauncher = fileHandler as ManagedActivityResultLauncher<*, *>
                val mimeTypes = photoHandler as Array<String>
                val showAttachmentSheet = showAttachmentSheet as MutableState<Boolean>
                p1 as ColumnScope
                p2 as Composer
                val changed = p3 as Int
                // (changed and 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, while 17 or 0 give true.
                if (p2.q(changed and 1, (changed and 17) != 16)) {
                    if (showAttachmentSheet.value) {
                        // Each branch passes its own key to P, and the shared J() below follows
                        // either one, so every path runs one P and one J.
                        p2.P(-1356187193)
                        val launcherChanged = p2.B(launcher)
                        var pickMediaAction = p2.z()
                        // The action is rebuilt only when B flags the launcher or the slot
                        // returned Composer.Companion.b. Otherwise the earlier instance is reused,
                        // keeping its identity across passes.
                        if (launcherChanged || pickMediaAction === Composer.Companion.b) {
                            pickMediaAction = PickVisualMediaLauncherAction(
                                launcher,
                                showAttachmentSheet,
                                0)
                            p2.r(pickMediaAction)
                        }
                        // The non-short-circuit `or` runs both B calls every pass. With `||`, a
                        // true first result would skip the second call and shift the sequence of
                        // calls.
                        val documentArgsChanged =
                            p2.B(documentLauncher) or
                                    p2.B(mimeTypes)
                        var pickDocumentAction = p2.z()
                        if (documentArgsChanged || pickDocumentAction === Composer.Companion.b) {
                            pickDocumentAction = PickDocumentLauncherAction(
                                documentLauncher,
                                mimeTypes,
                                showAttachmentSheet,
                                0)
                            p2.r(pickDocumentAction)
                        }
                        attachmentPickerSheetContent(
                            pickMediaAction as Function0<Unit>,
                            pickDocumentAction as Function0<Unit>,
                            p2,
                            0)
                    } else {
                        p2.P(-1368330172)
                    }
                    p2.J()
                } else {
                    p2.H()
                }
            }
            1 -> {
                val launcher = activityContext as ManagedActivityResultLauncher<*, *>
                val documentLauncher = fileHandler as ManagedActivityResultLauncher<*, *>
                val mimeTypes = photoHandler as Array<String>
                val showAttachmentSheet = showAttachmentSheet as MutableState<Boolean>
                p1 as ColumnScope
                p2 as Composer
                val changed = p3 as Int
                if (p2.q(changed and 1, (changed and 17) != 16)) {
                    if (showAttachmentSheet.value) {
                        p2.P(1114679380)
                        val launcherChanged = p2.B(launcher)
                        var pickMediaAction = p2.z()
                        if (launcherChanged || pickMediaAction === Composer.Companion.b) {
                            pickMediaAction = PickVisualMediaLauncherAction(
                                launcher,
                                showAttachmentSheet,
                                1)
                            p2.r(pickMediaAction)
                        }
                        val documentArgsChanged =
                            p2.B(documentLauncher) or
                                    p2.B(mimeTypes)
                        var pickDocumentAction = p2.z()
                        if (documentArgsChanged || pickDocumentAction === Composer.Companion.b) {
                            pickDocumentAction = PickDocumentLauncherAction(
                                documentLauncher,
                                mimeTypes,
                                showAttachmentSheet,
                                1)
                            p2.r(pickDocumentAction)
                        }
                        attachmentPickerSheetContent(
                            pickMediaAction as Function0<Unit>,
                            pickDocumentAction as Function0<Unit>,
                            p2,
                            0)
                    } else {
                        p2.P(1107816755)
                    }
                    p2.J()
                } else {
                    p2.H()
                }
            }
            else -> {
                val selectedCategories = activityContext as Map<String?, List<CategoryItem?>>
                val categoryViewId = fileHandler as SnapshotStateList<Any?>
                val selectedCategoryIds = photoHandler as SnapshotStateList<Any?>
                val onSelectCategory = showAttachmentSheet as Function2<CategoryItem?, Boolean, Unit>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1–2 are filled only when the caller left them zero. For example, changed =
                // 0 with O(paddingValues) true becomes 4, and becomes 2 when it is false.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.O(paddingValues)) 4 else 2)
                }
                // Uses the 19/18 mask because bit 1 may now be set by the step above.
                if (composer.q(changed and 1, (changed and 19) != 18)) {
                    // Flatten the map into rows: (true, category name) headers followed by (false, item) entries
                    val categoriesChanged = composer.O(selectedCategories)
                    var rememberedRows = composer.z()
                    if (categoriesChanged || rememberedRows === Composer.Companion.b) {
                        // For example, {"A": [x, y], "B": [z]} becomes [(true,"A"), (false,x),
                        // (false,y), (true,"B"), (false,z)]. A category with an empty list still
                        // yields its header row. An empty map yields no rows.
                        val rows = ArrayList<Pair<Boolean, Any?>>()
                        for (categoryName in selectedCategories.entries) {
                            rows.add(true to categoryName.key)
                            for (item in categoryName.value) {
                                rows.add(false to item)
                            }
                        }
                        rememberedRows = rows
                        composer.r(rememberedRows)
                    }
                    val rows = rememberedRows as List<Pair<Boolean, Any?>>

                    // Row index and title of every header row
                    val rowsChanged = composer.O(rows)
                    var rememberedHeaders = composer.z()
                    if (rowsChanged || rememberedHeaders === Composer.Companion.b) {
                        // Headers come out in ascending row index because rows are walked in
                        // order. The lastOrNull lookup below relies on that. For the example above
                        // this gives [(0,"A"), (3,"B")].
                        rememberedHeaders = rows.mapIndexedNotNull { index, row ->
                            if (row.first) index to (row.second as String) else null
                        }
                        composer.r(rememberedHeaders)
                    }
                    val headers = rememberedHeaders as List<Pair<Int, String>>

                    val listState: LazyListState = LazyListStateKt.a(0, composer, 3)
                    val empty = Composer.Companion.b
                    var rememberedIndex = composer.z()
                    // Built only when the slot holds the marker, so a later change of listState
                    // does not replace this State.
                    if (rememberedIndex === empty) {
                        rememberedIndex = SnapshotStateKt.e(LazyListIndexCalculation(listState, 0))
                        composer.r(rememberedIndex)
                    }
                    val currentIndex = rememberedIndex as State<*>

                    val modifier = WindowInsetsPadding_androidKt.b(PaddingKt.h(Modifier.F, paddingValues))
                    val measurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.b, false)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val boxModifier = ComposedModifierKt.c(composer, modifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // With k() null this throws before any of the calls below run.
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    // Keep this order: E, then G or p, the Updater calls, the list, the title, J,
                    // and finally s at the end of this branch.
                    composer.E()
                    if (composer.g()) {
                        composer.G(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.f)
                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                    // The hash is written when g() is true or the slot value differs from
                    // compositeKeyHash.
                    if (composer.g() || composer.z() != compositeKeyHash) {
                        a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.b(composer, boxModifier, ComposeUiNode.Companion.d)

                    val verticalArrangement: Arrangement.Vertical = Arrangement.d
                    // B is used for rows and O for the others. `or` keeps all four calls running
                    // each pass.
                    val contentChanged = composer.B(rows) or composer.O(categoryViewId) or
                            composer.O(selectedCategoryIds) or composer.O(onSelectCategory)
                    var listContent = composer.z()
                    if (contentChanged || listContent === empty) {
                        listContent = CategoryListContent(rows, categoryViewId, selectedCategoryIds, onSelectCategory)
                        composer.r(listContent)
                    }
                    LazyDslKt.a(null, listState, null, verticalArrangement, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, 24576, 493)

                    // Sticky title: the last header at or above the current list index
                    val currentHeader = headers.lastOrNull {
                        it.first <= (currentIndex.value as Number).toInt()
                    }
                    val categoryTitle = currentHeader?.second ?: ""
                    // An empty title draws nothing and takes its own group key. Both paths end at
                    // the J() below.
                    if (categoryTitle.length > 0) {
                        composer.P(-1497116428)
                        val textColor = ColorResources_androidKt.a(composer, 2131099875)
                        val fontSize = TextUnitKt.f(12)
                        val fontWeight = FontWeight.w
                        // ZIndexElement(1.0f) draws the title above the list, which shares the
                        // same box at the default z-index of 0.
                        val titleBackground = BackgroundKt.b(
                            SizeKt.e(ZIndexElement(1.0f), 1.0f),
                            ColorResources_androidKt.a(composer, 2131099896), RectangleShapeKt.a)
                        TextKt.b(categoryTitle, PaddingKt.j(titleBackground, 16f, 12f), textColor, fontSize, null,
                            fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                            131024)
                    } else {
                        composer.P(-1508168889)
                    }
                    composer.J()
                    composer.s()
                } else {
                    composer.H()
                }
            }
        }
    }
}
