/*
 * Plain serializable bean pairing a profile section's title with its description. Both start null,
 * and the setters store values unchanged.
 */
package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A titled section of a user's profile details.
 */
public class BehanceUserDetailsSectionDTO implements Serializable {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
