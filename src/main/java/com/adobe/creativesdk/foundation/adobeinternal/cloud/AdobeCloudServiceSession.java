package com.adobe.creativesdk.foundation.adobeinternal.cloud;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * Base of the sessions that talk to one service of a cloud. It holds the service's endpoint and
 * one network service for each of the endpoint's URLs, builds endpoints from the production and
 * stage URLs that each session names, and sets the endpoint up again when sign-in or the network
 * comes back.
 */
public class AdobeCloudServiceSession {
    /** The notification posted when the service can no longer be reached. */
    public AdobeInternalNotificationID g_2;
    public AdobeInternalNotificationID disconnectedNotificationId;

    protected AdobeCloudEndpoint endpoint;
    protected String serviceName;
    private Observer notificationObserver;
    private final HashMap<String, AdobeNetworkHttpService> networkServices = new HashMap<>();

    public AdobeCloudServiceSession(AdobeCloudEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    /** A session that talks through the given network service, known under the name. */
    public AdobeCloudServiceSession(AdobeNetworkHttpService service, String serviceName) {
        this.serviceName = serviceName;
        if (service != null) {
            networkServices.put(serviceName, service);
        }
    }

    /**
     * The endpoint of the service for the environment that sign-in uses: the stage URL on stage,
     * else the production URL. The identifier names the URL in the endpoint; null names it after
     * the service type. Null when the chosen URL is missing or malformed.
     */
    public static AdobeCloudEndpoint buildEndpoint(String identifier, String productionUrl, String stageUrl,
                                                   String labUrl, AdobeCloudServiceType serviceType) {
        boolean stage = AdobeAuthIdentityManagementService.getSharedInstance().getEnvironment()
                == AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS;
        String url = stage ? stageUrl : productionUrl;
        if (url == null) {
            return null;
        }
        try {
            HashMap<String, URL> urls = new HashMap<>();
            urls.put(identifier != null ? identifier : serviceType.name(), new URL(url));
            return new AdobeCloudEndpoint(identifier, urls, serviceType);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static AdobeCloudEndpoint B(String identifier, String productionUrl, String stageUrl, String labUrl,
                                       AdobeCloudServiceType serviceType) {
        return buildEndpoint(identifier, productionUrl, stageUrl, labUrl, serviceType);
    }

    public static AdobeCloudEndpoint getCloudEndpoint(String identifier, String productionUrl, String stageUrl,
                                                      String labUrl, AdobeCloudServiceType serviceType) {
        return buildEndpoint(identifier, productionUrl, stageUrl, labUrl, serviceType);
    }

    public AdobeCloudEndpoint getEndpoint() {
        return endpoint;
    }

    /**
     * The network service for the endpoint's URL of the name, or for its base URL when the name is
     * null or unknown; one is kept for each name. Without an endpoint, the service the session was
     * made with, or null.
     */
    public synchronized AdobeNetworkHttpService getNetworkService(String name) {
        AdobeNetworkHttpService service = networkServices.get(name);
        if (service != null) {
            return service;
        }
        if (endpoint == null) {
            return name == null && !networkServices.isEmpty() ? networkServices.values().iterator().next() : null;
        }
        URL url = name != null ? endpoint.getServiceURLs().get(name) : null;
        if (url == null) {
            url = endpoint.getBaseURL();
        }
        if (url == null) {
            return null;
        }
        service = new AdobeNetworkHttpService(url.toString(), AdobeCSDKFoundation.appName, new HashMap<String, String>());
        networkServices.put(name, service);
        return service;
    }

    /** Points the session at the endpoint; the services of the former endpoint are dropped. */
    public void setUpServiceWithEndpoint(AdobeCloudEndpoint endpoint) {
        synchronized (this) {
            if (endpoint != this.endpoint) {
                for (AdobeNetworkHttpService service : networkServices.values()) {
                    service.disconnect();
                }
                networkServices.clear();
            }
        }
        this.endpoint = endpoint;
    }

    public final void z(AdobeCloudEndpoint endpoint) {
        setUpServiceWithEndpoint(endpoint);
    }

    public final void applyEndpoint(AdobeCloudEndpoint endpoint) {
        setUpServiceWithEndpoint(endpoint);
    }

    /** Sets the endpoint up again; sessions that build their own endpoint override this. */
    public void setUpService() {
        setUpServiceWithEndpoint(endpoint);
    }

    public void F() {
        setUpService();
    }

    public void initEndpoint() {
        F();
    }

    /** Forgets the endpoint; sessions that keep more state override this. */
    public void I() {
        endpoint = null;
    }

    /** Disconnects and forgets the network services, then forgets the endpoint. */
    public void tearDownService() {
        synchronized (this) {
            for (AdobeNetworkHttpService service : networkServices.values()) {
                service.disconnect();
            }
            networkServices.clear();
        }
        I();
    }

    /**
     * Sets the endpoint up again after each sign-in and each change of the network, for as long as
     * the session lives.
     */
    public void G() {
        if (notificationObserver != null) {
            return;
        }
        notificationObserver = new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                AdobeNotification notification = (AdobeNotification) data;
                if (notification.getId() == AdobeInternalNotificationID.AdobeAuthLogoutNotification) {
                    tearDownService();
                } else {
                    initEndpoint();
                }
            }
        };
        AdobeLocalNotificationCenter center = AdobeLocalNotificationCenter.getDefaultNotificationCenter();
        center.addObserver(AdobeInternalNotificationID.AdobeAuthLoginNotification, notificationObserver);
        center.addObserver(AdobeInternalNotificationID.AdobeAuthLogoutNotification, notificationObserver);
        center.addObserver(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, notificationObserver);
    }

    public void registerNotifications() {
        G();
    }

    /** The notification that reports the service as unreachable, whichever name set it. */
    public AdobeInternalNotificationID getDisconnectedNotificationId() {
        return disconnectedNotificationId != null ? disconnectedNotificationId : g_2;
    }
}
