/*
 * Zero-argument callback for a project search data source factory that fetches the factory's
 * current source each time it runs. Type 0 invalidates that source, and any other type passes its
 * retry action, wrapped in a DataSourceRetryRunnable, to the source's executor. It returns Unit
 * either way.
 */
package com.telvono.network.discover.repositories;

import androidx.paging.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProjectSearchInvalidator implements Function0 {
    public final int type;
    public final ProjectSearchDataSourceFactory factory;

    public ProjectSearchInvalidator(ProjectSearchDataSourceFactory factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                DataSource source = factory.getSourceLiveData().getValue();
                if (source != null) {
                    // Only the source held right now is invalidated; if none has been created yet,
                    // nothing happens.
                    source.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                ProjectSearchDataSource source = factory.getSourceLiveData().getValue();
                if (source != null) {
                    Function0 retry = source.retryAction;
                    if (retry != null) {
                        source.executor.execute(new androidx.compose.ui.DataSourceRetryRunnable(retry, 6));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
