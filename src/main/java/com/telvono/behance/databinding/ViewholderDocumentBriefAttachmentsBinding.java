/*
 * Exposes the root ConstraintLayout, the icon ImageView and the name TextView of a document
 * attachment row in a brief, all set once by the constructor.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderDocumentBriefAttachmentsBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;
    public static final int unsetValue;

    static {
        unsetValue = 0;
    }

    /**
     * Takes the views in the order root, icon, name, guideline; the Impl fills them from slots 0,
     * 1, 3 and 2, so callers must match both type and position.
     */
    public ViewholderDocumentBriefAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, ImageView iconView2, TextView nameView2, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.iconView = iconView2;
        this.nameView = nameView2;
    }
}
