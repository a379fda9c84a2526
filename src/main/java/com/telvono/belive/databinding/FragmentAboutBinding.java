/*
 * Binding for the fragment_about layout: a title TextView and four RecyclerView lists, each paired
 * with a Group, plus a static inflate that builds the binding from that layout. The constructor
 * forwards the component, root and local field count to ViewDataBinding. It keeps 9 of its 13 view
 * arguments and names them by position rather than by argument name.
 */
package com.telvono.belive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final TextView titleText;
    public final RecyclerView firstList;
    public final Group firstGroup;
    public final RecyclerView secondList;
    public final Group secondGroup;
    public final RecyclerView thirdList;
    public final Group thirdGroup;
    public final RecyclerView fourthList;
    public final Group fourthGroup;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutTitle, RecyclerView rvAbout, Group secondSeparator, TextView creativeFieldsTitle,
        RecyclerView rvCreativeFields, Group thirdSeparator, TextView toolsTitle, RecyclerView rvTools,
        Group fourthSeparator, TextView creativesTitle, RecyclerView rvCreatives, Group groupCreatives,
        TextView aboutSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = aboutTitle;
        // Stored pairs: rvAbout with secondSeparator as first, rvCreativeFields with
        // thirdSeparator as second, rvTools with fourthSeparator as third, and rvCreatives with
        // groupCreatives as fourth. Swapping two arguments changes which list a caller gets.
        this.firstList = rvAbout;
        this.firstGroup = secondSeparator;
        this.secondList = rvCreativeFields;
        this.secondGroup = thirdSeparator;
        this.thirdList = rvTools;
        this.thirdGroup = fourthSeparator;
        this.fourthList = rvCreatives;
        this.fourthGroup = groupCreatives;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component. root may be null, and when attachToRoot is
        // true the inflated view is added to root.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, com.telvono.belive.R.layout.fragment_about, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
