/*
 * Holds a settings row's container, icon and label, found once by id when the holder is created.
 * Binding code fills them in, and any field is null if the layout has no view with that id.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.customviews.BehanceSDKTextView;

public class BehanceSDKProjectEditorSettingsItemViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final ImageView iconView;
    public final BehanceSDKTextView labelView;

    public BehanceSDKProjectEditorSettingsItemViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.llContainer);
        iconView = itemView.findViewById(R.id.icon);
        labelView = itemView.findViewById(R.id.label);
    }
}
