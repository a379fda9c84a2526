/*
 * Supplies the shared duration provider to the dependency graph. get() fetches the
 * DefaultDurationProvider instance from its companion and returns it after a null check, and
 * InstanceHolder keeps one factory object that the card-scan component reuses.
 */
package com.stripe.android.stripecardscan.di;

import com.stripe.android.core.utils.DefaultDurationProvider;
import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardScanModule_Companion_ProvideDurationProviderFactory implements Factory<DurationProvider> {
    @Override
    public DurationProvider get() {
        DefaultDurationProvider durationProvider = DefaultDurationProvider.Companion.getInstance();
        // A null from getInstance() fails here with an exception instead of reaching the events
        // reporter that consumes this provider.
        Preconditions.checkNotNullFromProvides(durationProvider);
        return durationProvider;
    }

    /**
     * The factory holds no fields, so one shared instance serves every component.
     */
    public static final class InstanceHolder {
        public static final CardScanModule_Companion_ProvideDurationProviderFactory INSTANCE = new CardScanModule_Companion_ProvideDurationProviderFactory();

        private InstanceHolder() {
        }
    }
}
