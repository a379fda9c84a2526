package com.telvono.network.inbox.repositories;

import com.telvono.behancefoundation.data.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Works on whichever attachments data source sourceLiveData holds at the moment invoke runs, not
 * when this action was created. Variant 0 invalidates it, so that the list loads again. Any other value marks it RUNNING and
 * retries its last failed load.
 */
public final class SettingsAttachmentsRetryAction implements Function0 {
    public final int variant;
    public final SettingsAttachmentsDataSourceFactory factory;

    public SettingsAttachmentsRetryAction(SettingsAttachmentsDataSourceFactory settingsAttachmentsDataSourceFactory, int variant) {
        this.variant = variant;
        this.factory = settingsAttachmentsDataSourceFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsAttachmentsDataSourceFactory factory = this.factory;
        switch (this.variant) {
            case 0: {
                SettingsAttachmentsDataSource settingsAttachmentsDataSource = factory.sourceLiveData.getValue();
                // If no source has been created yet, nothing happens and Unit is still returned.
                if (settingsAttachmentsDataSource != null) {
                    settingsAttachmentsDataSource.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                SettingsAttachmentsDataSource settingsAttachmentsDataSource = factory.sourceLiveData.getValue();
                if (settingsAttachmentsDataSource != null) {
                    // retry is read once here. A later change to the source's retry field does not
                    // alter the run already queued.
                    final Function0 retry = settingsAttachmentsDataSource.retry;
                    // RUNNING is set before the retry is queued, and it is set even when retry is
                    // null.
                    settingsAttachmentsDataSource.networkState.postValue(NetworkState.Companion.getRUNNING());
                    // Re-run the last failed load on the retry executor
                    if (retry != null) {
                        // Running on retryExecutor means invoke returns before the retried load
                        // completes.
                        settingsAttachmentsDataSource.retryExecutor.execute(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                retry.invoke();
                            }
                        });
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
