package com.adobe.creativesdk.foundation.adobeinternal.auth;

import java.util.List;

/** Told which social providers the sign-in page offers (lowercase names, e.g. "apple"). */
public interface IAdobeSocialProviderCallback {
    void onSocialProvidersFetched(List<String> providers);

    void onSocialProvidersError();
}
