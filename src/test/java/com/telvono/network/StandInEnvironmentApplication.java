package com.telvono.network;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.notifications.repositories.NotificationsRepository;

/**
 * The app as the tests and the start command run it. Before it starts, it saves the choice that the developer
 * settings save (the EPHEMERAL environment with the stand-in API server's URL from the standin.base property),
 * so that its own start reads that choice and every call goes to the stand-ins of stubs/server on this machine.
 * It also does what Android does before an Application's onCreate and Robolectric leaves out: it creates the content
 * providers that the manifest declares (androidx.startup's provider initializes WorkManager and the process lifecycle,
 * Firebase's creates the default FirebaseApp).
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
        // One JVM runs all the tests, and the app's singletons outlive each test's app; a new process starts with none of
        // their state: no user in memory, and no sign-in listeners of the earlier test's activities (Android destroyed them).
        BehanceUserManager.getInstance().currentUser = null;
        BehanceUserManager.getInstance().getUserSigninStatusChangeListeners().clear();
        // nor the notifications repository, whose load of an earlier test may still wait for an answer that test's looper dropped
        try {
            java.lang.reflect.Field repository = NotificationsRepository.class.getDeclaredField("instance");
            repository.setAccessible(true);
            repository.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Retrofit posts its callbacks to the main thread only on Android's VM, which it tells by name once (its Platform
        // class's first use); OkHttp reads the same property, so it is given back at once.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // Android's own handler of uncaught exceptions, which the crash reporter hands each crash on to (without one it
        // ends the JVM): it logs the crash as the system does.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> android.util.Log.e("AndroidRuntime", "FATAL EXCEPTION: " + thread.getName(), e));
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
