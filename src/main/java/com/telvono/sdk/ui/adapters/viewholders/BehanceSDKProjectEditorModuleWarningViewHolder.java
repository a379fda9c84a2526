/*
 * Caches the icon, title and message views of a warning module in the project editor. The title
 * and message use the SDK's BehanceSDKTextView, so the layout must declare that class under those
 * ids, or construction fails with ClassCastException.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.customviews.BehanceSDKTextView;

public class BehanceSDKProjectEditorModuleWarningViewHolder extends RecyclerView.ViewHolder {
    public final BehanceSDKTextView messageView;
    public final BehanceSDKTextView titleView;
    public final ImageView warningIconView;

    public BehanceSDKProjectEditorModuleWarningViewHolder(View view) {
        super(view);
        LinearLayout linearLayout =
                (LinearLayout) view.findViewById(R.id.bsdk_project_editor_module_warning_container);
        this.warningIconView = (ImageView)
                view.findViewById(R.id.bsdk_project_editor_module_warning_icon);
        // messageView comes from the textview id and titleView from the title id; keep both
        // pairings in mind when editing the layout.
        this.messageView = (BehanceSDKTextView)
                view.findViewById(R.id.bsdk_project_editor_module_warning_textview);
        this.titleView = (BehanceSDKTextView)
                view.findViewById(R.id.bsdk_project_editor_module_warning_title);
    }
}
