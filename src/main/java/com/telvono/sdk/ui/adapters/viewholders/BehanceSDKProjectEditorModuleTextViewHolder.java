/*
 * Caches the container, a WebView for the text module's content, and a drag handle for one text
 * module row in the editor.
 */
package com.telvono.sdk.ui.adapters.viewholders;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;

public class BehanceSDKProjectEditorModuleTextViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout container;
    public final View dragHandleView;
    public final WebView textWebView;

    public BehanceSDKProjectEditorModuleTextViewHolder(View view) {
        super(view);
        this.container = (RelativeLayout) view.findViewById(R.id.bsdk_project_editor_module_text_container);
        this.textWebView = (WebView) view.findViewById(R.id.bsdk_project_editor_module_text_webview);
        // The handle is a plain View, and nothing here attaches a touch listener to it, so
        // dragging must be wired where the holder is bound.
        this.dragHandleView = view.findViewById(R.id.bsdk_project_editor_module_text_drag_handle);
    }
}
