/*
 * Adds a page URL, an icon URL and the shown projects to the followable gallery base.
 */
package com.telvono.common.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A curated gallery: its page, its icon, and the projects it shows.
 */
public abstract class AbstractCuratedGalleryDTO extends AbstractGalleryDTO {
    private String url;
    private String iconUrl;
    /**
     * Starts as an empty list, so getProjectList() is non-null until setProjectList(null) is
     * called; the getter returns the live list.
     */
    private List<ProjectDTO> projectList = new ArrayList<>();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<ProjectDTO> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectDTO> projectList) {
        this.projectList = projectList;
    }
}
