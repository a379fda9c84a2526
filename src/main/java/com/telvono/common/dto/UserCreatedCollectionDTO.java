/*
 * Holds a user's collection as one choice in a pick list: its id and title, whether it is ticked,
 * and the projects shown as its preview. The id-only constructor is enough to name a collection
 * and leaves the other fields at their defaults.
 */
package com.telvono.common.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A collection that the user made, as offered when adding a project to collections: whether it
 * is selected, and its recent projects.
 */
public class UserCreatedCollectionDTO implements Serializable {
    private int id;
    private String title;
    private boolean collectionSelected;
    /**
     * Until it is set, this returns an empty list rather than null; setRecentProjects replaces the
     * list object itself, not its contents.
     */
    private List<ProjectDTO> recentProjects = new ArrayList<>();

    public UserCreatedCollectionDTO() {
    }

    public UserCreatedCollectionDTO(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCollectionSelected() {
        return collectionSelected;
    }

    public void setCollectionSelected(boolean collectionSelected) {
        this.collectionSelected = collectionSelected;
    }

    public List<ProjectDTO> getRecentProjects() {
        return recentProjects;
    }

    public void setRecentProjects(List<ProjectDTO> recentProjects) {
        this.recentProjects = recentProjects;
    }
}
