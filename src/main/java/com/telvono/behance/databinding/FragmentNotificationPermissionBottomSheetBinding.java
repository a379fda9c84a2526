/*
 * Gives typed access to four views of the notification-permission bottom sheet layout. It also has
 * a static inflate that builds the binding from that layout resource. The Impl subclass fills the
 * fields from the views it finds by id.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentNotificationPermissionBottomSheetBinding extends ViewDataBinding {
    /**
     * The value is assigned in the static block rather than inline, so it is not a compile-time
     * constant, and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatButton allowButton;
    public final ImageView headerImg;
    public final AppCompatButton skipButton;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Eleven views come in but only four are kept. The subclass must pass all eleven in exactly
     * this order, because each argument is matched by position, not by name.
     */
    public FragmentNotificationPermissionBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, ImageView headerImg, ConstraintLayout constraintLayout, AppCompatButton allowButton, AppCompatButton skipButton, ImageView imageView2, TextView textView, ShapeableImageView shapeableImageView, View view2, View view3, ConstraintLayout constraintLayout2, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.headerImg = headerImg;
        this.allowButton = allowButton;
        this.skipButton = skipButton;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentNotificationPermissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentNotificationPermissionBottomSheetBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_notification_permission_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
