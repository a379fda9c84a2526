package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A gallery that users can follow: its id, name, and whether the current user follows it.
 */
public abstract class AbstractGalleryDTO implements Serializable {
    public int id;
    public String name;
    public boolean following;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }
}
