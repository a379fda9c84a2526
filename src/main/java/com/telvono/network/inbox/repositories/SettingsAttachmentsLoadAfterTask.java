/*
 * Captures one next-page request for the settings attachments list so it can run later. The
 * constructor stores the data source, LoadParams and LoadCallback, and invoke passes them to
 * loadAfter and returns Unit.
 */
package com.telvono.network.inbox.repositories;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAttachmentsLoadAfterTask implements Function0 {
    public final int variant;
    public final SettingsAttachmentsDataSource source;
    /**
     * Holds the page key and requested load size, so a later invoke asks for exactly the same
     * page.
     */
    public final PageKeyedDataSource.LoadParams params;
    /**
     * Passed through unchanged, so the results of a later invoke go to the same callback as the
     * original request.
     */
    public final PageKeyedDataSource.LoadCallback callback;

    public SettingsAttachmentsLoadAfterTask(SettingsAttachmentsDataSource settingsAttachmentsDataSource, PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback, int variant) {
        this.variant = variant;
        this.source = settingsAttachmentsDataSource;
        this.params = loadParams;
        this.callback = loadCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch copies the fields to locals and makes the same loadAfter call, so variant
        // does not change what runs.
        switch (this.variant) {
            case 0: {
                PageKeyedDataSource.LoadParams params = this.params;
                PageKeyedDataSource.LoadCallback callback = this.callback;
                this.source.loadAfter(params, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                PageKeyedDataSource.LoadParams params = this.params;
                PageKeyedDataSource.LoadCallback callback = this.callback;
                this.source.loadAfter(params, callback);
                return Unit.INSTANCE;
            }
            default: {
                PageKeyedDataSource.LoadParams params = this.params;
                PageKeyedDataSource.LoadCallback callback = this.callback;
                this.source.loadAfter(params, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
