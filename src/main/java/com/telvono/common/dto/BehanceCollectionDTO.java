/*
 * Serializable bean for one collection of projects: its creator and owners, title, privacy
 * setting, link, times, follow state and counts, and a preview of its latest projects. The scalar
 * fields have plain getters and setters. The owners and latest-projects lists are final, start
 * empty and are filled through addOwner and addLatestProject.
 */
package com.telvono.common.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A collection of projects: its title, owners, latest projects and counts, and whether the
 * current user follows it.
 */
public class BehanceCollectionDTO implements Serializable {
    private int id;
    /**
     * Kept separate from owners; nothing here checks that the creator is one of them.
     */
    private int creatorId;
    private String title;
    /**
     * Privacy is raw text stored as given, with no check of its value here.
     */
    private String privacy;
    private String url;
    private long createdTime;
    private long modifiedTime;
    private boolean currentUserFollowing;
    /**
     * Set on its own rather than counted from latestProjects, so the two need not agree: a count
     * of 40 can sit beside a much shorter preview list.
     */
    private int itemCount;
    private int followersCount;
    /**
     * Final and created here, so getOwners() never returns null. It returns the live list, and
     * addOwner appends without rejecting duplicates or null.
     */
    private final List<BehanceUserDTO> owners = new ArrayList<>();
    /**
     * Same rules as owners: never null, handed out live, and filled only by appending.
     */
    private final List<ProjectDTO> latestProjects = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public boolean isCurrentUserFollowing() {
        return currentUserFollowing;
    }

    public void setCurrentUserFollowing(boolean currentUserFollowing) {
        this.currentUserFollowing = currentUserFollowing;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public List<BehanceUserDTO> getOwners() {
        return owners;
    }

    public void addOwner(BehanceUserDTO owner) {
        owners.add(owner);
    }

    public List<ProjectDTO> getLatestProjects() {
        return latestProjects;
    }

    public void addLatestProject(ProjectDTO project) {
        latestProjects.add(project);
    }
}
