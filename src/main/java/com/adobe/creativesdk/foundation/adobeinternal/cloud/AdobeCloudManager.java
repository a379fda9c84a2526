package com.adobe.creativesdk.foundation.adobeinternal.cloud;

import android.os.Handler;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeLibraryCompositeConstantsInternal;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Knows the clouds the user can reach and which of them is the default. The public cloud is built
 * from the storage host of the library settings, for the production or stage environment that
 * sign-in uses.
 */
public class AdobeCloudManager {
    private static AdobeCloudManager sharedCloudManager;

    /** The default cloud. */
    public AdobeCloud a;
    private final ArrayList<AdobeCloud> clouds = new ArrayList<>();

    public AdobeCloudManager() {
        clouds.add(createPublicCloud());
        a = clouds.get(0);
    }

    public static synchronized AdobeCloudManager getSharedCloudManager() {
        if (sharedCloudManager == null) {
            sharedCloudManager = new AdobeCloudManager();
        }
        return sharedCloudManager;
    }

    public static AdobeCloudManager a() {
        return getSharedCloudManager();
    }

    /** The default cloud; until another is chosen, the public cloud. */
    public synchronized AdobeCloud getDefaultCloud() {
        return a;
    }

    public synchronized void setDefaultCloud(AdobeCloud cloud) {
        a = cloud;
    }

    private static AdobeCloud createPublicCloud() {
        boolean stage = AdobeAuthIdentityManagementService.getSharedInstance().getEnvironment()
                == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS;
        String[][] hosts = stage ? AdobeLibraryCompositeConstantsInternal.STAGING_URLS : AdobeLibraryCompositeConstantsInternal.PRODUCTION_URLS;
        AdobeCloud cloud = new AdobeCloud("00000000-0000-0000-0000-000000000000", "Creative Cloud");
        for (String[] host : hosts) {
            if ("storage".equals(host[1])) {
                try {
                    HashMap<String, URL> urls = new HashMap<>();
                    urls.put(AdobeCloudServiceType.AdobeCloudServiceTypeStorage.name(), new URL(host[0]));
                    cloud.setEndpoint(AdobeCloudServiceType.AdobeCloudServiceTypeStorage,
                            new AdobeCloudEndpoint(cloud.getIdentifier(), urls, AdobeCloudServiceType.AdobeCloudServiceTypeStorage));
                } catch (MalformedURLException ignored) {
                    // The hosts are constants; a bad one leaves the service without an endpoint.
                }
            }
        }
        return cloud;
    }

    /** Hands the clouds to the callback, on the handler when one is given. */
    public void refreshClouds(final IAdobeGenericCompletionCallback<ArrayList<AdobeCloud>> completion,
                              final IAdobeGenericErrorCallback<? super AdobeCloudException> error, Handler handler) {
        final ArrayList<AdobeCloud> list = new ArrayList<>(clouds);
        if (completion == null) {
            return;
        }
        if (handler != null) {
            handler.post(() -> completion.onCompletion(list));
        } else {
            completion.onCompletion(list);
        }
    }

    public void b(IAdobeGenericCompletionCallback<ArrayList<AdobeCloud>> completion) {
        refreshClouds(completion, null, null);
    }
}
