/*
 * Each instance is fixed to one index at construction, and invoke() maps that index to a singleton
 * empty reporter. Index 0 gives the analytics event reporter, 1 the card-brand-disallowed
 * reporter, and any other value the card event reporter. invoke() takes no input and changes no
 * state, so repeated calls on one instance return the same object.
 */
package com.stripe.android.ui.core.elements.events;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the empty default reporter for one of the reporter composition locals, chosen by index.
 */
public final class EmptyReporterProvider implements Function0 {
    public final int index;

    public EmptyReporterProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                StaticProvidableCompositionLocal analyticsEventReporterLocal = AnalyticsEventReporterKt.LocalAnalyticsEventReporter;
                return EmptyAnalyticsEventReporter.INSTANCE;
            case 1:
                StaticProvidableCompositionLocal cardBrandDisallowedReporterLocal = CardBrandDisallowedReporterKt.LocalCardBrandDisallowedReporter;
                return EmptyCardBrandDisallowedReporter.INSTANCE;
            // Catches every index other than 0 and 1, for example 2 or -1.
            default:
                StaticProvidableCompositionLocal cardEventReporterLocal = CardNumberCompletedEventReporterKt.LocalCardEventReporter;
                return EmptyCardEventReporter.INSTANCE;
        }
    }
}
