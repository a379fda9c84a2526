/*
 * Exposes a moodboard settings screen: a container frame, an enable switch, title and description
 * text, a settings list, a divider, a content layout and the included back-title toolbar binding.
 * Callers create it with the static inflate(), which builds the screen's layout with the default
 * binding component, and then reach those views through the final fields.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public abstract class MoodboardSettingsFragmentBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final FrameLayout containerLayout;
    public final TextView descriptionView;
    public final View dividerView;
    public final SwitchCompat enableSwitch;
    public final RecyclerView settingsList;
    /**
     * A nested binding rather than a view; the toolbar's own views are reached through its fields.
     */
    public final ItemToolbarWithBackTitleBinding toolbarBinding;
    public final TextView titleView;
    public final LinearLayout contentLayout;

    /**
     * Of the ten arguments after localFieldCount, only the switch label and the hint text view are
     * dropped; each of the other eight is assigned to the field of the same name.
     */
    public MoodboardSettingsFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerLayout, SwitchCompat enableSwitch, TextView switchLabel, TextView titleView, RecyclerView settingsList, TextView descriptionView, TextView hintView, View dividerView, ItemToolbarWithBackTitleBinding toolbarBinding, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.enableSwitch = enableSwitch;
        this.titleView = titleView;
        this.settingsList = settingsList;
        this.descriptionView = descriptionView;
        this.dividerView = dividerView;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
    }

    static {
        rootIndex = 0;
    }

    @NonNull
    public static MoodboardSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set with
        // DataBindingUtil.setDefaultComponent().
        return ViewDataBinding.<MoodboardSettingsFragmentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.moodboard_settings_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
