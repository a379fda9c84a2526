/*
 * Maps a module type name such as "grid" or "Slideshow" to its constant, ignoring case; a null or
 * unknown name gives null.
 */
package com.telvono.common.dto.enums;

public enum ProjectCollectionModuleType {
    GRID, SLIDESHOW;

    public static ProjectCollectionModuleType fromString(String type) {

        if (type != null) {
            for (ProjectCollectionModuleType mt : ProjectCollectionModuleType.values()) {
                if (mt.name().equalsIgnoreCase(type)) {
                    return mt;
                }
            }
        }
        return null;
    }
}
