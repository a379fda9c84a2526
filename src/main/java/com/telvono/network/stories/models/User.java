package com.telvono.network.stories.models;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Owner of a story, or a user a segment is shared with. images maps a square size in pixels
 * (as a string, such as "115") to the avatar URL of that size.
 */
public class User {

    private int id;
    private String username;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("first_name")
    private String firstName;
    private Map<String, String> images;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public Map<String, String> getImages() {
        return images;
    }

    /**
     * The avatar of exactly this size; else the smallest larger one; else the largest there is;
     * null when there are no images.
     */
    public String getAvatarUrl(int size) {
        if (images == null || images.isEmpty()) {
            return null;
        }
        String exact = images.get(String.valueOf(size));
        if (exact != null) {
            return exact;
        }
        String larger = null;
        int largerSize = Integer.MAX_VALUE;
        String largest = null;
        int largestSize = Integer.MIN_VALUE;
        for (Map.Entry<String, String> entry : images.entrySet()) {
            int key;
            try {
                key = Integer.parseInt(entry.getKey());
            } catch (NumberFormatException e) {
                continue;
            }
            if (key > size && key < largerSize) {
                largerSize = key;
                larger = entry.getValue();
            }
            if (key > largestSize) {
                largestSize = key;
                largest = entry.getValue();
            }
        }
        return larger != null ? larger : largest;
    }
}
