/*
 * Keeps five views of the searchable title-done list dialog as final fields, among them the done
 * button, the list and the search input. The constructor assigns them once, after passing the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class DialogTitleDoneSearchListBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final EmptyStatesView emptyStates;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Takes seven views by position: the search input is fourth, and titleText is seventh, after a
     * View and a Barrier, so callers must keep this exact order.
     */
    public DialogTitleDoneSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button doneButton, EmptyStatesView emptyStates, RecyclerView list, AppCompatEditText searchInput, View line, Barrier tabLoose, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.emptyStates = emptyStates;
        this.list = list;
        this.searchInput = searchInput;
        this.titleText = titleText;
    }

}
