/*
 * Caches the one EditText of an editor setting detail row used for adding entries; text handling
 * is left to the code that binds the holder.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectEditorSettingDetailAddViewHolder extends RecyclerView.ViewHolder {
    public final EditText inputView;

    public BehanceSDKProjectEditorSettingDetailAddViewHolder(View view) {
        super(view);
        this.inputView = (EditText) view.findViewById(R.id.bsdk_project_editor_setting_detail_input);
    }
}
