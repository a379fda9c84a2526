/*
 * Caches the one TextView of a setting detail row in the editor; the holder sets no text, leaving
 * content and clicks to the binding adapter.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectEditorSettingDetailTextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public BehanceSDKProjectEditorSettingDetailTextViewHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.bsdk_project_editor_setting_detail_text_view);
    }
}
