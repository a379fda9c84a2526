/*
 * Holds a bottom navigation view and the constraint layout around it. A subclass supplies both, in
 * that order, and they are kept in final fields that callers read directly; nothing is bound from
 * data.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Item binding for the bottom navigation container.
 */
public abstract class ItemMainBottomNavigationBinding extends ViewDataBinding {
    public final BottomNavigationView navigationView;
    public final ConstraintLayout rootLayout;

    public ItemMainBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView navigationView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationView = navigationView;
        this.rootLayout = rootLayout;
    }
}
