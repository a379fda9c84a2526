/*
 * Holds the single menu TextView of a job detail popup; inflate() builds the binding from the
 * popup_window_job_detail_menu layout with the default binding component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupWindowJobDetailMenuBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView menuLabel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public PopupWindowJobDetailMenuBinding(Object bindingComponent, View root, int localFieldCount, TextView menuLabel) {
        super(bindingComponent, root, localFieldCount);
        this.menuLabel = menuLabel;
    }

    @NonNull
    public static PopupWindowJobDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent and false for attachToRoot leave the inflated root outside any view
      // hierarchy until the caller adds it.
      return ViewDataBinding.<PopupWindowJobDetailMenuBinding>inflateInternal(inflater, com.telvono.behance.R.layout.popup_window_job_detail_menu, null, false,
          DataBindingUtil.getDefaultComponent());
    }
}
