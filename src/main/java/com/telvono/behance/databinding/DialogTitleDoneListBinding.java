/*
 * Keeps a done Button, a list RecyclerView and a title TextView of the title-done list dialog as
 * final fields. DialogTitleDoneListBindingImpl maps four views and passes them by position to the
 * constructor, which first hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTitleDoneListBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public DialogTitleDoneListBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, Button doneButton, RecyclerView list, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.list = list;
        this.titleText = titleText;
    }

}
