/*
 * Caches the controls of a numeric style picker in the editor: a label, an editable value field,
 * decrement and increment buttons, and a BehanceSDKAnimateNumberView. The buttons are plain
 * ImageViews, so click handling and any clamping of the value belong to the code that binds this
 * holder; nothing here limits the range.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.components.BehanceSDKAnimateNumberView;
import com.telvono.sdk.ui.customviews.BehanceSDKEditText;
import com.telvono.sdk.ui.customviews.BehanceSDKTextView;

public class BehanceSDKProjectEditorStyleNumberPickerViewHolder extends RecyclerView.ViewHolder {
    public final BehanceSDKTextView labelView;
    public final ImageView decrementButton;
    public final ImageView incrementButton;
    public final BehanceSDKAnimateNumberView numberView;
    public final BehanceSDKEditText valueEditText;

    public BehanceSDKProjectEditorStyleNumberPickerViewHolder(View view) {
        super(view);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.bsdk_project_editor_setting_detail_column_picker_container);
        this.labelView = (BehanceSDKTextView) view.findViewById(R.id.bsdk_project_editor_setting_detail_column_picker_label);
        // valueEditText and numberView are separate views, so the binding code must keep them in
        // step when the number changes.
        this.valueEditText = (BehanceSDKEditText) view.findViewById(R.id.bsdk_project_editor_setting_detail_column_picker_value);
        this.decrementButton = (ImageView) view.findViewById(R.id.bsdk_project_editor_setting_detail_column_picker_dec);
        this.incrementButton = (ImageView) view.findViewById(R.id.bsdk_project_editor_setting_detail_column_picker_inc);
        this.numberView = (BehanceSDKAnimateNumberView) view.findViewById(R.id.bsdk_project_editor_setting_detail_column_picker_animatenumber);
    }
}
