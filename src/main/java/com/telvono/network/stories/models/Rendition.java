package com.telvono.network.stories.models;

/** One size of a segment's media, found by its key (the size label, such as "640"). */
public class Rendition {

    private String key;
    private String url;
    private DimensionSet dimensions;

    public Rendition(String key, String url, DimensionSet dimensions) {
        this.key = key;
        this.url = url;
        this.dimensions = dimensions;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public DimensionSet getDimensions() {
        return dimensions;
    }
}
