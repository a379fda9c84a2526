/*
 * Delivers the outcome of a user statistics request to a view model's statistics live data. Type 0
 * posts the stats from a successful response. Any other type treats the argument as a failure,
 * logs it and posts an empty stats object, so observers still receive a value.
 */
package com.telvono.network.profile.ui.viewmodels;

import android.util.Log;

import com.telvono.behancefoundation.data.user.StatsResponse;
import com.telvono.behancefoundation.data.user.UserStats;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatisticDetailsCallback implements Function1 {
    public final StatisticDetailsViewModel viewModel;
    public final int type;

    /**
     * type is 0 for the success callback and any other value for the error callback.
     */
    public StatisticDetailsCallback(StatisticDetailsViewModel statisticDetailsViewModel, int type) {
        this.type = type;
        this.viewModel = statisticDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                StatsResponse statsResponse = (StatsResponse) obj;
                // postValue is used, so the result may be delivered from a background thread;
                // observers see it later on the main thread.
                viewModel.getStatisticsLiveData().postValue(statsResponse.getStats());
                return unit;
            default:
                Throwable throwable = (Throwable) obj;
                Log.e("StatisticDetailsVM", "Error getting user stats");
                viewModel.getStatisticsLiveData().postValue(new UserStats());
                return unit;
        }
    }
}
