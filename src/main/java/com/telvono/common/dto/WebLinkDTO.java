package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A link that a user lists on the profile.
 */
public class WebLinkDTO implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
