/*
 * Wraps the first load of the settings attachments list as a Kotlin Function0. The constructor
 * stores the data source, LoadInitialParams and LoadInitialCallback, and each invoke forwards
 * those same objects to loadInitial and returns Unit.
 */
package com.telvono.network.inbox.repositories;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAttachmentsLoadInitialTask implements Function0 {
    public final int variant;
    public final SettingsAttachmentsDataSource source;
    /**
     * Carries the requested load size and placeholder setting, which each invoke reuses unchanged.
     */
    public final PageKeyedDataSource.LoadInitialParams params;
    /**
     * The results of any invoke go to this one callback, the same one given with the original
     * request.
     */
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public SettingsAttachmentsLoadInitialTask(SettingsAttachmentsDataSource settingsAttachmentsDataSource, PageKeyedDataSource.LoadInitialParams loadInitialParams, PageKeyedDataSource.LoadInitialCallback loadInitialCallback, int variant) {
        this.variant = variant;
        this.source = settingsAttachmentsDataSource;
        this.params = loadInitialParams;
        this.callback = loadInitialCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The three branches are the same: each reads the fields into locals and calls
        // loadInitial, so variant has no effect on the outcome.
        switch (this.variant) {
            case 0: {
                PageKeyedDataSource.LoadInitialParams params = this.params;
                PageKeyedDataSource.LoadInitialCallback callback = this.callback;
                this.source.loadInitial(params, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                PageKeyedDataSource.LoadInitialParams params = this.params;
                PageKeyedDataSource.LoadInitialCallback callback = this.callback;
                this.source.loadInitial(params, callback);
                return Unit.INSTANCE;
            }
            default: {
                PageKeyedDataSource.LoadInitialParams params = this.params;
                PageKeyedDataSource.LoadInitialCallback callback = this.callback;
                this.source.loadInitial(params, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
