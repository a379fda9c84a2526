/*
 * Holds one revision of a work in progress and picks which of its images to show. Images are
 * stored per resolution type in an EnumMap. findImageToDisplay searches that map in the enum's
 * declaration order, first down from the asked type and then up, so it returns the closest stored
 * image.
 */
package com.telvono.common.dto;

import com.telvono.common.dto.enums.WIPRevisionImageType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * One revision of a work in progress: its number, description, tags, comments and its image in
 * up to four resolutions.
 */
public class WIPRevisionDTO implements Serializable {
    private int id;
    private int number;
    private String url;
    private String shortUrl;
    private long createdTime;
    private String description;
    /**
     * Final and live; addTag appends, keeping order and duplicates.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * No initializer, so this is null until setComments runs.
     */
    private List<WIPRevisionCommentDTO> comments;
    /**
     * Holds one image per type; setImage with a type already present replaces its image.
     */
    private final EnumMap<WIPRevisionImageType, ImageDTO> images = new EnumMap<>(WIPRevisionImageType.class);

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public List<WIPRevisionCommentDTO> getComments() {
        return comments;
    }

    public void setComments(List<WIPRevisionCommentDTO> comments) {
        this.comments = comments;
    }

    public void setImage(WIPRevisionImageType type, ImageDTO image) {
        images.put(type, image);
    }

    /**
     * The image in the given resolution, else the nearest lower one, else the nearest higher one;
     * null when the revision has no image.
     */
    public ImageDTO findImageToDisplay(WIPRevisionImageType type) {
        // The search goes by ordinal, so "lower" means lower resolution only if the enum is
        // declared in rising resolution. Example: four types at ordinals 0 to 3, asking for
        // ordinal 2, with images at 0 and 3. The first loop checks 2, 1 and 0 and returns the
        // image at 0; the image at 3 is reached only when nothing exists at or below 2.
        WIPRevisionImageType[] types = WIPRevisionImageType.values();
        for (int i = type.ordinal(); i >= 0; i--) {
            if (images.containsKey(types[i])) return images.get(types[i]);
        }
        // Starts above the asked type, which the first loop already checked. A null type fails on
        // ordinal() before either loop runs.
        for (int i = type.ordinal() + 1; i < types.length; i++) {
            if (images.containsKey(types[i])) return images.get(types[i]);
        }
        return null;
    }
}
