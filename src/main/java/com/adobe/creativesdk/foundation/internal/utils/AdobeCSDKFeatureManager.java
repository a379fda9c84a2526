package com.adobe.creativesdk.foundation.internal.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.EnumMap;
import java.util.Map;

/**
 * Switches for the foundation's optional features, each observable so that code can follow a
 * change. A feature is off until something sets its value.
 */
public final class AdobeCSDKFeatureManager {
    public enum Feature {
        CROSS_APP_SSO,
        PAC,
        PASSKEY_ENROLLMENT_ENABLED,
        PASSKEY_SIGNIN_ENABLED,
        TLP
    }

    private static final Map<Feature, MutableLiveData<Boolean>> features = new EnumMap<>(Feature.class);

    private AdobeCSDKFeatureManager() {
    }

    public static synchronized MutableLiveData<Boolean> getFeature(Feature feature) {
        MutableLiveData<Boolean> value = features.get(feature);
        if (value == null) {
            value = new MutableLiveData<>(Boolean.FALSE);
            features.put(feature, value);
        }
        return value;
    }

    public static LiveData<Boolean> getFeatureLiveData(Feature feature) {
        return getFeature(feature);
    }

    public static boolean isFeatureEnabled(Feature feature) {
        return Boolean.TRUE.equals(getFeature(feature).getValue());
    }
}
