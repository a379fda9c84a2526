/*
 * Keeps the avatar image, name and email text views of a new-message recipient list row as final
 * fields for direct access. The constructor also receives a right guideline, but does not store
 * it.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemInboxNewMessageRecipientBinding extends ViewDataBinding {

    public ListItemInboxNewMessageRecipientBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline rightGuideline, ImageFilterView avatarImage, TextView nameText,
            TextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
    }
    
    
    public final ImageFilterView avatarImage;
    public final TextView nameText;
    public final TextView emailText;
    
    public static final int defaultBindingIndex = 0;
    
}
