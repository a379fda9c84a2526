/*
 * Abstract data-binding base for a service detail layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then keeps thirteen views as public
 * final fields, among them a Group, a RecyclerView, an EmptyStatesView and the nested toolbar
 * binding. Callers reach the views through these fields, and no variables, listeners or inflate
 * helper are declared here.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentServiceDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final EmptyStatesView emptyStatesView;

    /**
     * A ConstraintLayout Group, so a visibility set on it applies to all the views it references
     * in the layout together.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView hintText;

    /**
     * Binding object of the included toolbar layout, so its views are reached through it and not
     * through this class.
     */
    @NonNull
    public final ItemToolbarWithBackTitleBinding toolbarBinding;

    static {
        // Assigned once here, since a final static field with no initializer must be set in a
        // static block.
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order must match the order in which the concrete subclass passes its cast views.
     * Every view is typed by position, so swapping two TextViews would compile but wire the wrong
     * view.
     */
    public FragmentServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, NestedScrollView scrollView, TextView subtitleText, TextView priceText,
        TextView descriptionText, EmptyStatesView emptyStatesView, Group detailsGroup,
        RecyclerView recyclerView, TextView actionText, ConstraintLayout rootLayout,
        Button actionButton, View topBand, TextView footerText, TextView hintText,
        ItemToolbarWithBackTitleBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.emptyStatesView = emptyStatesView;
        this.detailsGroup = detailsGroup;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.hintText = hintText;
        this.toolbarBinding = toolbarBinding;
    }
}
