/*
 * Builds the logger for the graph. Each get() first reads the logging flag from the injected
 * Boolean provider, then asks Logger's companion for an instance matching that flag and rejects a
 * null result. The provider is kept rather than read once, so every call reads the flag again.
 */
package com.stripe.android.stripecardscan.di;

import com.stripe.android.core.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardScanModule_Companion_ProvideLoggerFactory implements Factory<Logger> {
    public final Provider<Boolean> enableLoggingProvider;

    public CardScanModule_Companion_ProvideLoggerFactory(Provider<Boolean> enableLoggingProvider) {
        this.enableLoggingProvider = enableLoggingProvider;
    }

    @Override
    public Logger get() {
        // Auto-unboxing means a null Boolean from the provider throws NullPointerException here.
        boolean enableLogging = enableLoggingProvider.get();
        Logger logger = Logger.Companion.getInstance(enableLogging);
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }
}
