/*
 * Carries everything needed for a share as a plain serializable bean. Every field is a String with
 * a getter and setter. Nothing is validated, and unset fields stay null.
 */
package com.telvono.common.dto;

import java.io.Serializable;

/**
 * What is posted to a Tumblr blog for a project: the project's link, text and owner, the tags,
 * the cover image file, and the blog and publish option picked.
 */
public class ProjectShareData implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after compatible edits. Changing it makes
     * copies serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 5238898567073234506L;

    private String blogName;
    /**
     * Only the path is serialized, not the image data.
     */
    private String coverImagePath;
    private String projectDescription;
    private String projectID;
    private String projectOwnerName;
    private String projectOwnerProfileURL;
    private String projectTitle;
    /**
     * Free text, with no check against a set of allowed values.
     */
    private String publishOption;
    private String shortUrl;
    /**
     * All tags are held in one String. Any splitting is left to whoever reads it.
     */
    private String tags;

    public String getBlogName() {
        return blogName;
    }

    /**
     * Like every setter here, it accepts null and overwrites without checks.
     */
    public void setBlogName(String blogName) {
        this.blogName = blogName;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public void setProjectDescription(String projectDescription) {
        this.projectDescription = projectDescription;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getProjectOwnerName() {
        return projectOwnerName;
    }

    public void setProjectOwnerName(String projectOwnerName) {
        this.projectOwnerName = projectOwnerName;
    }

    public String getProjectOwnerProfileURL() {
        return projectOwnerProfileURL;
    }

    public void setProjectOwnerProfileURL(String projectOwnerProfileURL) {
        this.projectOwnerProfileURL = projectOwnerProfileURL;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getPublishOption() {
        return publishOption;
    }

    public void setPublishOption(String publishOption) {
        this.publishOption = publishOption;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

}
