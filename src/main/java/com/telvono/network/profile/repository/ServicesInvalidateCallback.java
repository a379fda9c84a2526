package com.telvono.network.profile.repository;

import androidx.paging.DataSource;

import com.telvono.network.services.repository.ServicesDataSource;
import com.telvono.network.services.repository.ServicesDataSourceFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both type values do the same thing: invalidate the current data source so the paging factory
 * builds a new one.
 */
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
                ServicesDataSourceFactory f1 = factory;
                // Null until the factory has created a source; then nothing is invalidated.
                DataSource dsFactory1 = (ServicesDataSource) f1.getSourceLiveData().getValue();
                if (dsFactory1 != null) {
                    dsFactory1.invalidate();
                }
                return Unit.INSTANCE;

            default:
                ServicesDataSourceFactory f2 = factory;
                DataSource dsFactory2 = (ServicesDataSource) f2.getSourceLiveData().getValue();
                if (dsFactory2 != null) {
                    dsFactory2.invalidate();
                }
                return Unit.INSTANCE;
        }
    }
}
