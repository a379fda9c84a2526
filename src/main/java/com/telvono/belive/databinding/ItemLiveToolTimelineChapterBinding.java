/*
 * Binding for the item_live_tool_timeline_chapter layout, with a static inflate. It keeps a
 * thumbnail ImageView, a play ImageView, a title TextView and a duration TextView. These are set
 * once, after ViewDataBinding receives the component, root and local field count; the Guideline
 * argument is not stored.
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

public abstract class ItemLiveToolTimelineChapterBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImageView thumbnailImage;
    public final ImageView playIcon;
    public final TextView titleText;
    public final TextView durationText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemLiveToolTimelineChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnailImage, ImageView playImage, TextView titleText, TextView duration,
        Guideline midpoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        // playImage is stored as playIcon and duration as durationText.
        this.playIcon = playImage;
        this.titleText = titleText;
        this.durationText = duration;
    }

    @NonNull
    public static ItemLiveToolTimelineChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null, and the inflated view is added to it only when attachToRoot is true.
        // DataBindingUtil provides the default component.
        return ViewDataBinding.<ItemLiveToolTimelineChapterBinding>inflateInternal(inflater, com.telvono.belive.R.layout.item_live_tool_timeline_chapter, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
