/*
 * Holds typed references to an attachment row in thread settings: its container, icon, name text,
 * size text and delete button. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding and keeps five of the eight views it is given.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderThreadSettingsAttachmentsBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final android.widget.ImageButton deleteButton;

  public final ConstraintLayout attachmentContainer;
    public final ImageView attachmentIcon;
    public final TextView attachmentNameText;
    public final TextView attachmentSizeText;

    static {
        // Zero, since nothing in this row is observed.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * containerLayout is stored as attachmentContainer, while attachmentImage, guideline and
     * statusCard are accepted but not stored.
     */
    public ViewholderThreadSettingsAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerLayout, ImageView attachmentIcon, TextView attachmentNameText, TextView attachmentSizeText, ImageView attachmentImage, Guideline guideline, CardView statusCard, android.widget.ImageButton deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
        this.attachmentContainer = containerLayout;
        this.attachmentIcon = attachmentIcon;
        this.attachmentNameText = attachmentNameText;
        this.attachmentSizeText = attachmentSizeText;
    }
}
