/*
 * Holds typed references to the statistics details screen's views: eight UserStatisticView slots,
 * a swipe-to-refresh layout and a linear container, all final and set once in the constructor.
 * Because the class is abstract, a subclass constructor finds these views and passes them in; this
 * class looks up nothing and binds nothing.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityStatisticsDetailsBinding extends ViewDataBinding {

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticFirst;

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticSecond;

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticThird;

    public final SwipeRefreshLayout swipeRefresh;

    public final android.widget.LinearLayout statisticsContainer;

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticFourth;

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticFifth;

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticSixth;

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticSeventh;

    public final com.telvono.network.profile.ui.customviews.UserStatisticView statisticEighth;

    /**
     * Parameters are matched by position, and the statistic views are not in field order: the
     * fourth to sixth follow swipeRefresh, the seventh and eighth follow a TextView, and
     * statisticsContainer comes last. A caller must follow this list rather than the order of the
     * field declarations.
     */
    public ActivityStatisticsDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticFirst
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticSecond
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticThird
        , android.widget.TextView textView
        , android.widget.TextView textView1
        , SwipeRefreshLayout swipeRefresh
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticFourth
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticFifth
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticSixth
        , android.widget.TextView textView2
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticSeventh
        , com.telvono.network.profile.ui.customviews.UserStatisticView statisticEighth
        , android.widget.LinearLayout statisticsContainer
    ) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // by it before any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.statisticFirst = statisticFirst;
        this.statisticSecond = statisticSecond;
        this.statisticThird = statisticThird;
        this.swipeRefresh = swipeRefresh;
        this.statisticFourth = statisticFourth;
        this.statisticFifth = statisticFifth;
        this.statisticSixth = statisticSixth;
        this.statisticSeventh = statisticSeventh;
        this.statisticEighth = statisticEighth;
        this.statisticsContainer = statisticsContainer;
    }

}
