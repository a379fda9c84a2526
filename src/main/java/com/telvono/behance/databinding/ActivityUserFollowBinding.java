/*
 * Holds final references to the user follow screen's views and its included toolbar binding, each
 * assigned once by the constructor from arguments in a fixed order.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUserFollowBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView avatarImage;

    public final TextView nameText;

    public final ProgressBar loadingProgress;

    public final com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbarInclude;

    public final RecyclerView followList;

    /**
     * Arguments are matched by position: refreshLayout comes sixth, between loadingProgress and
     * toolbarInclude, although its field is declared after the constructor.
     */
    public ActivityUserFollowBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.ProgressBar loadingProgress
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbarInclude
        , androidx.recyclerview.widget.RecyclerView followList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.loadingProgress = loadingProgress;
        this.refreshLayout = refreshLayout;
        this.toolbarInclude = toolbarInclude;
        this.followList = followList;
    }

    /**
     * Java allows this declaration after the constructor; because the field is final, the
     * constructor assigns it exactly once.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

}
