package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A tool that a project was made with: its icon and the page it links to.
 */
public class ProjectToolDTO implements Serializable {
    private String title;
    private String iconUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
