/*
 * Keeps direct references to the folder name, count and action text views of an inbox
 * message-request folder call-to-action layout. The constructor also receives two containers and a
 * hint text view, but it stores only those three text views as fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutInboxMsgReqFolderCtaBinding extends ViewDataBinding {

    public LayoutInboxMsgReqFolderCtaBinding(Object bindingComponent, View root, int localFieldCount,
            TextView folderNameText, TextView countText, TextView actionText,
            LinearLayout leftContainer, LinearLayout rightContainer, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.folderNameText = folderNameText;
        this.countText = countText;
        this.actionText = actionText;
    }
    
    
    public final TextView folderNameText;
    public final TextView countText;
    public final TextView actionText;
    
    public static final int defaultBindingIndex = 0;
    
}
