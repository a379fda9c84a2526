/*
 * Plain serializable bean for one image: its address and its width and height in pixels, stored as
 * given with no checks.
 */
package com.telvono.common.dto;

import java.io.Serializable;

/**
 * An image by its URL and pixel size.
 */
public class ImageDTO implements Serializable {
    private String url;
    private int width;
    /**
     * Zero until set; ProjectCoversDTO.addCover sets only the width, so cover images keep a height
     * of zero.
     */
    private int height;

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
