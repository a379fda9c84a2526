/*
 * Assembles the card-scan dependency graph and injects CardScanActivity. A caller gets a Builder
 * from builder(), sets both the Application and the CardScanConfiguration, then calls build(),
 * which creates CardScanComponentImpl with a fresh CoroutineContextModule. The component's
 * constructor wires providers in dependency order: logger and work context feed the analytics
 * request executor, the application feeds the publishable key and the analytics request factory,
 * and those plus the duration provider and configuration feed the events reporter. inject() then
 * sets only the activity's eventsReporter field from that last provider.
 */
package com.stripe.android.stripecardscan.di;

import android.app.Application;

import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration;
import com.stripe.android.stripecardscan.cardscan.CardScanEventsReporter;
import com.stripe.android.stripecardscan.cardscan.DefaultCardScanEventsReporter_Factory;

import java.util.Objects;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerCardScanComponent {
    private DaggerCardScanComponent() {
    }

    public static CardScanComponent.Builder builder() {
        return new DaggerCardScanComponent.Builder();
    }

    /**
     * Holds the two bound instances until build(). Setters return the same builder so calls can
     * chain, and build() does not clear the fields, so one builder can build more than once.
     */
    public static final class Builder implements CardScanComponent.Builder {
        public Application application;

        public CardScanConfiguration configuration;

        private Builder() {
        }

        @Override
        public CardScanComponent.Builder setApplication(Application application) {
            // Only the application is rejected when null at set time; setConfiguration has no such
            // check and accepts null until build() runs.
            Objects.requireNonNull(application);
            this.application = application;
            return this;
        }

        @Override
        public CardScanComponent.Builder setConfiguration(CardScanConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        @Override
        public CardScanComponent build() {
            Preconditions.a(Application.class, application);
            Preconditions.a(CardScanConfiguration.class, configuration);
            // Each build() makes a new CoroutineContextModule, so separate components share no
            // module instance.
            return new CardScanComponentImpl(new CoroutineContextModule(), application, configuration);
        }
    }

    /**
     * Holds the providers the constructor wires. Each is final and set once per component, and
     * only cardScanEventsReporterProvider is read after construction, by injection.
     */
    public static final class CardScanComponentImpl implements CardScanComponent {
        public final Provider loggerProvider;

        public final Provider provideWorkContextProvider;

        public final Provider providesAnalyticsRequestExecutor$stripecardscan_releaseProvider;

        public final InstanceFactory applicationProvider;

        public final Provider providesAnalyticsRequestFactory$stripecardscan_releaseProvider;

        public final Provider cardScanEventsReporterProvider;

        private CardScanComponentImpl(CoroutineContextModule coroutineContextModuleParam,
                                      Application applicationParam, CardScanConfiguration configurationParam) {
            // Both this factory and the duration factory come from InstanceHolder singletons, so
            // every component shares those two objects.
            CardScanModule_Companion_ProvidesEnableLoggingFactory enableLoggingFactory = CardScanModule_Companion_ProvidesEnableLoggingFactory.InstanceHolder.INSTANCE;
            // The logger factory takes the enable-logging factory as its Boolean provider, so the
            // logger it builds is asked for with false.
            this.loggerProvider = DoubleCheck.b(new CardScanModule_Companion_ProvideLoggerFactory(enableLoggingFactory));
            this.provideWorkContextProvider = DoubleCheck.b(new CoroutineContextModule_ProvideWorkContextFactory(coroutineContextModuleParam));
            // Kept local because only the wrapped provider stored next is needed later. It reads
            // loggerProvider and provideWorkContextProvider, so those two fields must be assigned
            // first or it would capture nulls.
            final DefaultAnalyticsRequestExecutor_Factory defaultAnalyticsRequestExecutorProvider = new DefaultAnalyticsRequestExecutor_Factory(loggerProvider, provideWorkContextProvider);
            this.providesAnalyticsRequestExecutor$stripecardscan_releaseProvider = DoubleCheck.b(new CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory(defaultAnalyticsRequestExecutorProvider));
            // The application is bound as a ready instance so later factories can depend on it
            // through the same provider interface as the others.
            this.applicationProvider = InstanceFactory.a(applicationParam);
            // Both this factory and the request factory read applicationProvider, so the
            // application has to be bound above; reordering would hand them a null field.
            final CardScanModule_Companion_ProvidePublishableKeyFactory publishableKeyProvider = new CardScanModule_Companion_ProvidePublishableKeyFactory(applicationProvider);
            this.providesAnalyticsRequestFactory$stripecardscan_releaseProvider = DoubleCheck.b(new CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory(applicationProvider, publishableKeyProvider));
            final InstanceFactory configurationProvider = InstanceFactory.a(configurationParam);
            final CardScanModule_Companion_ProvideDurationProviderFactory durationProviderFactory = CardScanModule_Companion_ProvideDurationProviderFactory.InstanceHolder.INSTANCE;
            // Built last because it consumes the executor, request factory, duration and
            // configuration providers from the steps above; moving it earlier would give it null
            // fields.
            this.cardScanEventsReporterProvider = DoubleCheck.b(new DefaultCardScanEventsReporter_Factory(providesAnalyticsRequestExecutor$stripecardscan_releaseProvider, providesAnalyticsRequestFactory$stripecardscan_releaseProvider, durationProviderFactory, configurationProvider));
        }

        /**
         * Delegates to the private helper and drops its return value.
         */
        @Override
        public void inject(CardScanActivity activity) {
            injectCardScanActivity(activity);
        }

        private CardScanActivity injectCardScanActivity(CardScanActivity instance) {
            // The provider field is raw, so its result is cast; a provider yielding another type
            // would throw ClassCastException here.
            instance.eventsReporter = (CardScanEventsReporter) cardScanEventsReporterProvider.get();
            return instance;
        }
    }
}
