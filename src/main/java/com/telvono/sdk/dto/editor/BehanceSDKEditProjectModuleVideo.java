/*
 * A video module with a local file path and a URL, both null until set; it keeps the base needsId
 * of true, so it is matched to its upload by id.
 */
package com.telvono.sdk.dto.editor;

/**
 * A video module made from a local file.
 */
public class BehanceSDKEditProjectModuleVideo extends BehanceSDKEditProjectModuleAbstract {

    private static final long serialVersionUID = 6633184466002164905L;

    private String path;

    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
