/*
 * Holds typed references to a popup layout's views and inflates that layout. Six views come first
 * in the constructor, and popupContent, attachMedia, attachFile and requestPayment come last, so a
 * subclass must pass them in exactly that order. inflate is the only static factory here and
 * returns the concrete binding the data-binding library builds for the layout.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAddAttachmentPopupWindowBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final android.widget.LinearLayout popupContent;

  public final android.widget.TextView attachMedia;

  public final android.widget.TextView attachFile;

  public final android.widget.TextView requestPayment;

  public final LinearLayout photoOption;
    public final TextView titleText;
    public final View divider;
    public final LinearLayout documentOption;
    public final LinearLayout linkOption;
    public final LinearLayout cameraOption;

    /**
     * Parameter order differs from field order: the last four parameters fill the four fields
     * declared first.
     */
    public ViewAddAttachmentPopupWindowBinding(Object bindingComponent, View rootView, int localFieldCount,
            LinearLayout photoOption, TextView titleText,
            View divider, LinearLayout documentOption,
            LinearLayout linkOption, LinearLayout cameraOption, android.widget.LinearLayout popupContent, android.widget.TextView attachMedia, android.widget.TextView attachFile, android.widget.TextView requestPayment) {
        super(bindingComponent, rootView, localFieldCount);
    this.popupContent = popupContent;
    this.attachMedia = attachMedia;
    this.attachFile = attachFile;
    this.requestPayment = requestPayment;
        this.photoOption = photoOption;
        this.titleText = titleText;
        this.divider = divider;
        this.documentOption = documentOption;
        this.linkOption = linkOption;
        this.cameraOption = cameraOption;
    }

    @NonNull
    public static ViewAddAttachmentPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent and attachToRoot false, so the inflated root stays detached. Its layout_
      // attributes get no parent LayoutParams until it is placed somewhere, for example in a
      // popup. The default DataBindingComponent is used.
      return ViewDataBinding.<ViewAddAttachmentPopupWindowBinding>inflateInternal(inflater, com.telvono.behance.R.layout.view_add_attachment_popup_window, null, false,
          DataBindingUtil.getDefaultComponent());
    }
}
