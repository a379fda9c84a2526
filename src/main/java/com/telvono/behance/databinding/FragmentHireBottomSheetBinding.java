/*
 * Holds the views of a bottom sheet layout as final fields: three LinearLayouts, an icon, a text
 * and two hire option TextViews. It also provides inflate, which goes through
 * ViewDataBinding.inflateInternal with the fragment_hire_bottom_sheet layout and the default
 * DataBindingComponent.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHireBottomSheetBinding extends ViewDataBinding {
    
    public final android.widget.TextView hireAsFreelancerOption;

  public final android.widget.TextView hireForFulltimeOption;

  public final android.widget.LinearLayout firstLayout;

    
    public final android.widget.LinearLayout secondLayout;
    
    public final android.widget.LinearLayout thirdLayout;

    
    public final android.widget.ImageView icon;
    
    public final android.widget.TextView text;
    public static final int layoutId = 0;
    /**
     * Parameters are positional, and hireAsFreelancerOption and hireForFulltimeOption come last,
     * after text, even though their fields are declared and assigned first. A subclass must pass
     * them in that trailing position.
     */
    public FragmentHireBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.LinearLayout thirdLayout
        , android.widget.ImageView icon
        , android.widget.TextView text
    , android.widget.TextView hireAsFreelancerOption, android.widget.TextView hireForFulltimeOption) {
        super(_bindingComponent, _root, _localFieldCount);
    this.hireAsFreelancerOption = hireAsFreelancerOption;
    this.hireForFulltimeOption = hireForFulltimeOption;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static FragmentHireBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Under LayoutInflater's rules a null root leaves the inflated view unattached, whatever
        // attachToRoot says.
        return ViewDataBinding.<FragmentHireBottomSheetBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_hire_bottom_sheet, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
