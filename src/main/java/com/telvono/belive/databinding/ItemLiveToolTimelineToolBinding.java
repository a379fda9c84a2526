/*
 * Binding for the item_live_tool_timeline_tool layout, with a static inflate. The constructor
 * takes a Guideline, three TextViews (name, description and toolTimeline) and a tool ImageView,
 * and passes the component, root and local field count to ViewDataBinding. It keeps the three
 * TextViews and the ImageView in final fields.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveToolTimelineToolBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final TextView nameText;
    public final ImageView iconImage;
    public final TextView descriptionText;
    public final TextView statusText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemLiveToolTimelineToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline midpoint, TextView name, ImageView toolImage, TextView description, TextView toolTimeline) {
        super(_bindingComponent, _root, _localFieldCount);
        // toolImage is kept as iconImage and toolTimeline as statusText; the midpoint Guideline
        // has no field.
        this.nameText = name;
        this.iconImage = toolImage;
        this.descriptionText = description;
        this.statusText = toolTimeline;
    }

    @NonNull
    public static ItemLiveToolTimelineToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root is @Nullable, and when attachToRoot is true the inflated view is added to it. The
        // component is DataBindingUtil's default.
        return ViewDataBinding.<ItemLiveToolTimelineToolBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_tool_timeline_tool, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
