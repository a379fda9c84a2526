package com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums;

/**
 * The services whose content a search covers, by the name the search service gives them.
 */
public enum SearchDataSource {
    CreativeCloud("creative_cloud");

    private final String serviceName;

    SearchDataSource(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** The source the service name stands for; an unknown name is the Creative Cloud. */
    public static SearchDataSource fromString(String name) {
        for (SearchDataSource source : values()) {
            if (source.serviceName.equalsIgnoreCase(name) || source.name().equalsIgnoreCase(name)) {
                return source;
            }
        }
        return CreativeCloud;
    }
}
