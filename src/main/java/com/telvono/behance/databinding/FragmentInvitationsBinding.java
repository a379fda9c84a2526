/*
 * Declares the view handles for an invitations screen: an icon, a refreshable list and a content
 * container, filled once by a subclass constructor and exposed as final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.InsetPaddedRecycler;

public abstract class FragmentInvitationsBinding extends ViewDataBinding   {
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final com.telvono.becore.ui.components.InsetPaddedRecycler invitationsList;

    public final  androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public static final int layoutId = 0;

    /**
     * View arguments come in the order icon, list, refresh layout, content layout, title text; a
     * subclass must pass them in exactly that order.
     */
    public FragmentInvitationsBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, InsetPaddedRecycler invitationsList, SwipeRefreshLayout refreshLayout, ConstraintLayout contentLayout, TextView titleTF) {
            super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.invitationsList = invitationsList;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        }
}
