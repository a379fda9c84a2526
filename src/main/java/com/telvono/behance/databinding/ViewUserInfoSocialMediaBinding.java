/*
 * Holds the social-media section's root ConstraintLayout, title TextView and RecyclerView, and
 * offers an inflate helper that builds the layout straight into a given parent.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewUserInfoSocialMediaBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView socialList;
    public final TextView titleView;

    public ViewUserInfoSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, TextView titleView2, RecyclerView socialList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.titleView = titleView2;
        this.socialList = socialList2;
    }

    public static ViewUserInfoSocialMediaBinding inflate(LayoutInflater inflater, ConstraintLayout root) {
        // Always attaches the inflated layout to root and passes a null binding component; the
        // cast throws ClassCastException if the returned binding is not of this type.
        return (ViewUserInfoSocialMediaBinding) DataBindingUtil.inflate(inflater, 2131624725, root, true, null);
    }
}
