/*
 * Holds the views of an inbox folder switcher popup, stored once by the constructor: two rows that
 * each have a ConstraintLayout, an icon and a label, plus a focus view. inflate() builds the
 * binding from the popup_window_inbox_folder_switcher layout through inflateInternal() with the
 * default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowInboxFolderSwitcherBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final android.view.View focusView;

  public final ImageView iconPrimary;
    public final ConstraintLayout rowPrimary;
    public final TextView labelPrimary;
    public final ImageView iconSecondary;
    public final ConstraintLayout rowSecondary;
    public final TextView labelSecondary;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * focusView comes last among the parameters, and the subclass passes slot 7 there.
     */
    public PopupWindowInboxFolderSwitcherBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconPrimary, ConstraintLayout rowPrimary, TextView labelPrimary, ImageView iconSecondary, ConstraintLayout rowSecondary, TextView labelSecondary, android.view.View focusView) {
        super(bindingComponent, root, localFieldCount);
    this.focusView = focusView;
        this.iconPrimary = iconPrimary;
        this.rowPrimary = rowPrimary;
        this.labelPrimary = labelPrimary;
        this.iconSecondary = iconSecondary;
        this.rowSecondary = rowSecondary;
        this.labelSecondary = labelSecondary;
    }

    @NonNull
    public static PopupWindowInboxFolderSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent and false for attachToRoot leave the inflated root outside any view
      // hierarchy, so the caller must add it before it shows.
      return ViewDataBinding.<PopupWindowInboxFolderSwitcherBinding>inflateInternal(inflater, com.telvono.behance.R.layout.popup_window_inbox_folder_switcher, null, false,
          DataBindingUtil.getDefaultComponent());
    }
}
