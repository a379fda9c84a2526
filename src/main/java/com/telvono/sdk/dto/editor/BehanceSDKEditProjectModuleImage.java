package com.telvono.sdk.dto.editor;

/**
 * An image module: the local file while it uploads, the URL once it is on the server.
 */
public class BehanceSDKEditProjectModuleImage extends BehanceSDKEditProjectModuleAbstract {

    private static final long serialVersionUID = -2466437093861540112L;

    private String path;

    private String url;

    private int width;

    private int height;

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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
