/*
 * Names the kinds of content that can be shared.
 */
package com.telvono.network.dto.enums;

/**
 * Types of content for sharing
 */
public enum ShareContentType {

    PROJECT, USER, COLLECTION, CURATED_GALLERY, IMAGE, IMAGE_RESTRICTIVE, TEAM, WIP, HASHTAG, ACTIVITY, JOB;

    /**
     * Matches the exact, case-sensitive constant name. Null, empty or unmatched input, such as
     * "project", falls back to PROJECT.
     */
    public static ShareContentType fromString(String typeName) {
        if (typeName != null && typeName.length() > 0) {
            for (ShareContentType type : ShareContentType.values()) {
                if (type.name().equals(typeName)) {
                    return type;
                }
            }
        }
        return PROJECT;
    }
}
