/*
 * Finds the title, value and container of a text option row once, when the holder is created, so
 * binding code can set them without another lookup.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.customviews.BehanceSDKTextView;

/**
 * One row of the text options: the option's title and its current value inside a container.
 */
public class BehanceSDKProjectEditorStyleItemViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final BehanceSDKTextView titleView;
    public final BehanceSDKTextView valueView;

    public BehanceSDKProjectEditorStyleItemViewHolder(View view) {
        super(view);
        // The casts expect the row layout to use a RelativeLayout and BehanceSDKTextView under
        // these ids.
        this.container = (RelativeLayout) view.findViewById(R.id.bsdk_project_editor_style_item_container);
        this.titleView = (BehanceSDKTextView) view.findViewById(R.id.bsdk_project_editor_style_item_title);
        this.valueView = (BehanceSDKTextView) view.findViewById(R.id.bsdk_project_editor_style_item_value);
    }
}
