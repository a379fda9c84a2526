/*
 * Abstract data-binding base holding a sort ListView, a filter ListView, a title TextView and the
 * nested toolbar binding as public final fields. The constructor first forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

public abstract class FragmentSortFilterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ListView sortList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ListView filterList;

    @NonNull
    public final ItemToolbarWithIconTitleDoneBinding toolbarBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both lists are ListViews passed by position, so swapping them compiles but crosses sortList
     * and filterList.
     */
    public FragmentSortFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView sortList, TextView titleText, ListView filterList,
        ItemToolbarWithIconTitleDoneBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortList = sortList;
        this.titleText = titleText;
        this.filterList = filterList;
        this.toolbarBinding = toolbarBinding;
    }
}
