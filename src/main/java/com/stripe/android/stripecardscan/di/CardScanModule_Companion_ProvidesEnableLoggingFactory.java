/*
 * Supplies the logging switch to the graph; get() returns false on every call, so the logger
 * factory that reads it receives false.
 */
package com.stripe.android.stripecardscan.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardScanModule_Companion_ProvidesEnableLoggingFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.FALSE;
    }

    /**
     * One shared instance, reused by DaggerCardScanComponent instead of a new factory per
     * component.
     */
    public static final class InstanceHolder {
        public static final CardScanModule_Companion_ProvidesEnableLoggingFactory INSTANCE = new CardScanModule_Companion_ProvidesEnableLoggingFactory();

        private InstanceHolder() {
        }
    }
}
