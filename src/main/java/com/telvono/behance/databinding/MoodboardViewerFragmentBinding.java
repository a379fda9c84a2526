/*
 * Holds typed references to a moodboard viewer screen's back button, caption, cover image, title,
 * page counter and items list. It also holds two ConstraintLayout groups, controlsGroup and
 * emptyGroup, each of which shows or hides its referenced views together.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoodboardViewerFragmentBinding extends ViewDataBinding {
    public static final int rootIndex;
    public final ImageButton backButton;
    public final TextView captionView;
    public final ImageView coverView;
    public final Group controlsGroup;
    public final Group emptyGroup;
    public final RecyclerView itemsList;
    public final TextView pageCounterView;
    public final TextView titleView;

    /**
     * Seventeen views come in but only eight are stored. The header, owner avatar and name,
     * subtitle, details, empty image, both guidelines and the bottom view are dropped.
     */
    public MoodboardViewerFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView headerView, Group controlsGroup, ImageView ownerAvatarView, TextView ownerNameView, TextView subtitleView, TextView detailsView, TextView titleView, Group emptyGroup, ImageView emptyImageView, Guideline startGuideline, RecyclerView itemsList, ImageView coverView, ImageButton backButton, TextView pageCounterView, TextView captionView, Guideline endGuideline, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.controlsGroup = controlsGroup;
        this.titleView = titleView;
        this.emptyGroup = emptyGroup;
        this.itemsList = itemsList;
        this.coverView = coverView;
        this.backButton = backButton;
        this.pageCounterView = pageCounterView;
        this.captionView = captionView;
    }

    static {
        rootIndex = 0;
    }
}
