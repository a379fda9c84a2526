package com.adobe.creativesdk.foundation.adobeinternal.cloud;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;

/**
 * Where one service of a cloud is reached: the service URLs by name, and the service type.
 */
public class AdobeCloudEndpoint implements Serializable {
    private final String identifier;
    private final HashMap<String, URL> serviceURLs;
    private final AdobeCloudServiceType serviceType;

    public AdobeCloudEndpoint(String identifier, HashMap<String, URL> serviceURLs, AdobeCloudServiceType serviceType) {
        this.identifier = identifier;
        this.serviceURLs = serviceURLs != null ? serviceURLs : new HashMap<>();
        this.serviceType = serviceType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public HashMap<String, URL> getServiceURLs() {
        return serviceURLs;
    }

    public AdobeCloudServiceType getServiceType() {
        return serviceType;
    }

    /** The first URL of the endpoint, or null when it has none. */
    public URL getBaseURL() {
        return serviceURLs.isEmpty() ? null : serviceURLs.values().iterator().next();
    }
}
