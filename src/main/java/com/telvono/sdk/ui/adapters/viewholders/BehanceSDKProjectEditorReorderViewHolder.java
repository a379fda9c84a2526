/*
 * Caches the drag handle, thumbnail and title of one row in the editor's reorder list. It also
 * implements BehanceSDKViewHolderTouchHelper, so code typed against that interface can accept this
 * holder.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.adapters.helpers.BehanceSDKViewHolderTouchHelper;
import com.telvono.sdk.ui.customviews.BehanceSDKTextView;

public class BehanceSDKProjectEditorReorderViewHolder extends RecyclerView.ViewHolder
        implements BehanceSDKViewHolderTouchHelper {
    public final ImageView dragHandleView;
    public final ImageView thumbnailView;
    public final BehanceSDKTextView titleView;

    public BehanceSDKProjectEditorReorderViewHolder(View view) {
        super(view);
        // No casts are written, because the generic findViewById infers each field's type from the
        // assignment; a type mismatch still throws ClassCastException at runtime.
        dragHandleView = view.findViewById(R.id.bsdk_project_editor_reorder_drag_handle);
        thumbnailView = view.findViewById(R.id.bsdk_project_editor_reorder_image);
        titleView = view.findViewById(R.id.bsdk_project_editor_reorder_title);
    }
}
