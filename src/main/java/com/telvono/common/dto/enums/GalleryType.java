package com.telvono.common.dto.enums;

/**
 * The kinds of gallery: curated, an organization's, or a served site's.
 */
public enum GalleryType {
    CURATED, ORGANIZATION, SERVED_SITE;

    /**
     * The type by its name, ignoring case; null for an unknown or null name.
     */
    public static GalleryType fromName(String name) {
        if (name != null) {
            for (GalleryType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        return null;
    }
}
