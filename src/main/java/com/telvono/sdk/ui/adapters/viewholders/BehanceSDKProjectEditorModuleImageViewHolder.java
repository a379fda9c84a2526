package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

/**
 * Caches the views of one image module in the project editor: the outer container, the image
 * preview, the caption area, and the edit, left and right icons. It only performs the lookups;
 * listeners and content are applied by whatever adapter binds it.
 */
public class BehanceSDKProjectEditorModuleImageViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout captionContainer;
    public final ImageView editIconView;
    public final ImageView imageView;
    public final ImageView leftIconView;
    public final RelativeLayout container;
    public final ImageView rightIconView;

    public BehanceSDKProjectEditorModuleImageViewHolder(View view) {
        super(view);
        // Each lookup is cast to a fixed widget type, so changing a view's type in the layout also
        // requires changing the matching field type here.
        this.container = (RelativeLayout) view.findViewById(R.id.bsdk_project_editor_module_image_container);
        this.imageView = (ImageView) view.findViewById(R.id.bsdk_project_editor_module_image_preview);
        this.captionContainer = (LinearLayout) view.findViewById(R.id.bsdk_project_editor_module_caption_container);
        this.editIconView = (ImageView) view.findViewById(R.id.bsdk_project_editor_module_image_edit_icon);
        this.leftIconView = (ImageView) view.findViewById(R.id.bsdk_project_editor_module_image_left_icon);
        this.rightIconView = (ImageView) view.findViewById(R.id.bsdk_project_editor_module_image_right_icon);
    }
}
