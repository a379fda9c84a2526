/*
 * Gives a moodboard info screen typed access to its title, description, date and count text views.
 * It also exposes an items list, a content layout and the included toolbar binding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class MoodboardInfoFragmentBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final LinearLayout contentLayout;
    public final TextView countView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final RecyclerView itemsList;
    public final ItemToolbarWithBackTitleBinding toolbarBinding;
    public final TextView titleView;

    /**
     * Takes thirteen arguments after localFieldCount but stores only seven; the title, date,
     * secondary, count and list labels and the divider are not kept in any field.
     */
    public MoodboardInfoFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView titleLabel, TextView titleView, View divider, TextView descriptionView, TextView dateLabel, TextView dateView, TextView secondaryLabel, TextView countLabel, TextView countView, RecyclerView itemsList, TextView listLabel, ItemToolbarWithBackTitleBinding toolbarBinding, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.dateView = dateView;
        this.countView = countView;
        this.itemsList = itemsList;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
    }

    static {
        // rootIndex 0 marks the screen's top-level view as the first bound view.
        rootIndex = 0;
    }
}
