/*
 * Holds the icon, label, status badge and verification status views of a social media list row.
 * The constructor stores statusIcon in badgeImage and socialMediaVerificationStatus under its own
 * name. It also receives an action icon that it does not keep as a field.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemSocialMediaBinding extends ViewDataBinding {

    public ListItemSocialMediaBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView actionIcon, ImageView iconImage, TextView labelText,
            ImageView statusIcon, android.widget.ImageView socialMediaVerificationStatus) {
        super(bindingComponent, root, localFieldCount);
    this.socialMediaVerificationStatus = socialMediaVerificationStatus;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.badgeImage = statusIcon;
    }
    
    
    public final android.widget.ImageView socialMediaVerificationStatus;

  public final ImageView iconImage;
    public final TextView labelText;
    public final ImageView badgeImage;
    
    public static final int defaultBindingIndex = 0;
    
}
