/*
 * Holds the project comments screen's views: the comment input, the toolbar, two RecyclerViews,
 * the empty-state text, the SwipeRefreshLayout and a ConstraintLayout. Each is set once in the
 * constructor and kept as a final public field.
 */
package com.telvono.beprojects.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BeProjectsActivityProjectCommentsBinding extends ViewDataBinding {
    public final EditText commentInput;
    public final ConstraintLayout rootLayout;
    public final RecyclerView commentsList;
    public final Toolbar toolbar;
    public final RecyclerView secondaryList;
    public final TextView emptyText;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments after the base three follow the field order. The first RecyclerView becomes
     * commentsList and the second becomes secondaryList, so passing the two lists in the other
     * order swaps them silently.
     */
    public BeProjectsActivityProjectCommentsBinding(Object obj, View view, int i, EditText editText, ConstraintLayout constraintLayout, RecyclerView recyclerView, Toolbar toolbar, RecyclerView recyclerView2, TextView textView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.commentInput = editText;
        this.rootLayout = constraintLayout;
        this.commentsList = recyclerView;
        this.toolbar = toolbar;
        this.secondaryList = recyclerView2;
        this.emptyText = textView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
