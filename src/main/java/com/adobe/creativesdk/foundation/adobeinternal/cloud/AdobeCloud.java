package com.adobe.creativesdk.foundation.adobeinternal.cloud;

import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;

import java.io.Serializable;
import java.util.EnumMap;

/**
 * A cloud the user can reach (the public Creative Cloud or an enterprise one): its name and
 * identifier, the endpoint of each service, and the sessions opened on it.
 */
public class AdobeCloud implements Serializable {
    private final String identifier;
    private final String name;
    private final EnumMap<AdobeCloudServiceType, AdobeCloudEndpoint> endpoints = new EnumMap<>(AdobeCloudServiceType.class);
    /** Not serialized: a cloud read back from an intent opens its sessions again. */
    private transient EnumMap<AdobeCloudServiceType, AdobeCloudServiceSession> sessions;

    public AdobeCloud(String identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public AdobeCloudEndpoint getEndpoint(AdobeCloudServiceType type) {
        return endpoints.get(type);
    }

    public void setEndpoint(AdobeCloudServiceType type, AdobeCloudEndpoint endpoint) {
        endpoints.put(type, endpoint);
    }

    public synchronized AdobeCloudServiceSession getSession(AdobeCloudServiceType type) {
        return sessions != null ? sessions.get(type) : null;
    }

    public synchronized void addSession(AdobeCloudServiceType type, AdobeCloudServiceSession session) {
        if (sessions == null) {
            sessions = new EnumMap<>(AdobeCloudServiceType.class);
        }
        sessions.put(type, session);
    }

    /**
     * The session of the given service on the default cloud; the storage session is opened on
     * first use. Null when the service has no open session.
     */
    public static AdobeCloudServiceSession getServiceForType(AdobeCloudServiceType type) {
        AdobeCloud cloud = AdobeCloudManager.getSharedCloudManager().getDefaultCloud();
        if (cloud == null) {
            return null;
        }
        synchronized (cloud) {
            AdobeCloudServiceSession session = cloud.getSession(type);
            if (session == null && type == AdobeCloudServiceType.AdobeCloudServiceTypeStorage
                    && cloud.getEndpoint(type) != null) {
                session = new AdobeStorageSession(cloud.getEndpoint(type));
                cloud.addSession(type, session);
            }
            return session;
        }
    }

    public static AdobeCloudServiceSession getSessionForService(AdobeCloudServiceType type) {
        return getServiceForType(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdobeCloud && identifier != null && identifier.equals(((AdobeCloud) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier != null ? identifier.hashCode() : 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
