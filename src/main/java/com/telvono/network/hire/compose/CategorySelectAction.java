/*
 * Handles a tap on one category item by adding or removing its id and name in two parallel
 * snapshot lists, logging the tap, and then passing both lists to onSelectionChanged. Both lists
 * change at the same index, so entry i of selectedIds pairs with entry i of selectedNames as long
 * as only this code edits them.
 */
package com.telvono.network.hire.compose;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.hire.analytics.HireAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategorySelectAction implements Function0 {
    /**
     * This is the state captured when the action was built and is not checked again here: true
     * makes the tap a removal, false an attempted add.
     */
    public final boolean selected;
    public final SnapshotStateList selectedIds;
    public final CategoryItem categoryItem;
    public final SnapshotStateList selectedNames;
    public final Context context;
    public final Function2 onSelectionChanged;

    public CategorySelectAction(boolean selected, SnapshotStateList selectedIds, CategoryItem categoryItem, SnapshotStateList selectedNames, Context context, Function2 onSelectionChanged) {
        this.selected = selected;
        this.selectedIds = selectedIds;
        this.categoryItem = categoryItem;
        this.selectedNames = selectedNames;
        this.context = context;
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CategoryItem categoryItem = this.categoryItem;
        String itemId = categoryItem.getId();
        boolean selected = this.selected;
        SnapshotStateList selectedIds = this.selectedIds;
        SnapshotStateList selectedNames = this.selectedNames;
        if (selected) {
            // The name is removed by the id's index. For example, ids [a,b,c] with b tapped give
            // index 1, and both lists drop their second entry. An id that is absent gives -1, and
            // nothing is removed.
            int index = selectedIds.indexOf(itemId);
            if (index >= 0) {
                selectedIds.remove(index);
                selectedNames.remove(index);
            }
        } else if (selectedIds.size() < 3) {
            // at most three categories can be selected
            selectedIds.add(itemId);
            selectedNames.add(categoryItem.getName());
        }
        // The event and the callback still run when nothing changed, such as an add refused at
        // size 3.
        HireAnalytics.trackEvent(this.context, AnalyticsEventType.TAP_PROJECT_CATEGORY);
        this.onSelectionChanged.invoke(selectedIds.toList(), selectedNames.toList());
        return Unit.INSTANCE;
    }
}
