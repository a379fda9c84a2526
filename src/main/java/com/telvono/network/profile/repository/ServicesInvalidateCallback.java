/*
 * Invalidates whatever paging data source the services factory currently holds, whatever the type,
 * so the paged list reloads from a new source; both branches do the same.
 */
package com.telvono.network.profile.repository;

import androidx.paging.DataSource;

import com.telvono.network.services.repository.ServicesDataSourceFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServicesInvalidateCallback implements Function0 {
    public final int type;
    public final ServicesDataSourceFactory factory;

    public ServicesInvalidateCallback(ServicesDataSourceFactory factory, int type) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // getValue returns null while the LiveData holds no source, and in that case the
                // call does nothing.
                DataSource dataSource = factory.getSourceLiveData().getValue();
                if (dataSource != null) {
                    dataSource.invalidate();
                }
                return Unit.INSTANCE;

            default:
                DataSource source = factory.getSourceLiveData().getValue();
                if (source != null) {
                    source.invalidate();
                }
                return Unit.INSTANCE;
        }
    }
}
