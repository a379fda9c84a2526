package com.telvono.network;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

/**
 * The app as the tests and the start command run it. Before it starts, it saves the choice that the developer
 * settings save (the EPHEMERAL environment with the stand-in API server's URL from the standin.base property),
 * so that its own start reads that choice and every call goes to the stand-ins of stubs/server on this machine.
 * It also does what Android does before an Application's onCreate and Robolectric leaves out: it creates the content
 * providers that the manifest declares (androidx.startup's provider initializes WorkManager and the process lifecycle).
 */
public class StandInEnvironmentApplication extends BehanceNetworkApplication {

    @Override
    public void onCreate() {
        String base = System.getProperty("standin.base");
        if (base != null) {
            BehanceAppPreferencesManager preferences = BehanceAppPreferencesManager.getInstance(this);
            preferences.setStringPreference(BehanceAppStringPreferenceType.EPHEMERAL_URL, base);
            preferences.setStringPreference(BehanceAppStringPreferenceType.CURRENT_ENVIRONMENT, "EPHEMERAL");
        }
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                org.robolectric.Robolectric.buildContentProvider(
                        Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
