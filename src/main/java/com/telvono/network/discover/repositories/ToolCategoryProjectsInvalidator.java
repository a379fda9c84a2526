/*
 * Zero-argument callback over a tool category projects data source factory, which reads the
 * factory's current source from its LiveData on each call. Type 0 invalidates that source, and
 * every other type runs the source's retry action on the source's executor via a
 * DataSourceRetryRunnable. Each call returns Unit.
 */
package com.telvono.network.discover.repositories;

import androidx.paging.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolCategoryProjectsInvalidator implements Function0 {
    public final int type;
    public final ToolCategoryProjectsDataSourceFactory factory;

    public ToolCategoryProjectsInvalidator(ToolCategoryProjectsDataSourceFactory factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                DataSource value = factory.getSourceLiveData().getValue();
                if (value != null) {
                    value.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                ToolCategoryProjectsDataSource value = factory.getSourceLiveData().getValue();
                if (value != null) {
                    Function0<Unit> function0 = value.retryAction;
                    // Nothing is queued when the source has no retry action stored, or when there
                    // is no source.
                    if (function0 != null) {
                        value.executor.execute(new androidx.compose.ui.DataSourceRetryRunnable(function0, 7));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
