package com.telvono.common.dto;

/**
 * An image module: its display and high-resolution URLs and its size in pixels.
 */
public class ProjectModuleImageDTO extends AbstractProjectModuleDTO {
    private String srcUrl;
    private String hdSrcUrl;
    private int width;
    private int height;

    public String getSrcUrl() {
        return srcUrl;
    }

    public void setSrcUrl(String srcUrl) {
        this.srcUrl = srcUrl;
    }

    /** The high-resolution URL, or the display URL when there is none. */
    public String getHDSrcUrl() {
        return hdSrcUrl != null && !hdSrcUrl.isEmpty() ? hdSrcUrl : srcUrl;
    }

    public void setHDSrcUrl(String hdSrcUrl) {
        this.hdSrcUrl = hdSrcUrl;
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
