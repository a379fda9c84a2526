/*
 * Maps a module type name to its constant by comparing it with each constant's name, ignoring
 * case, so "media_collection" gives MEDIA_COLLECTION; a null or unknown name gives null.
 */
package com.telvono.common.dto.enums;

import java.io.Serializable;

public enum ProjectModuleType implements Serializable {
    IMAGE, TEXT, EMBED, AUDIO, VIDEO, MEDIA_COLLECTION;

    public static ProjectModuleType fromString(String moduleTypeStr) {

        if (moduleTypeStr != null) {
            for (ProjectModuleType mt : ProjectModuleType.values()) {
                if (mt.name().equalsIgnoreCase(moduleTypeStr)) {
                    return mt;
                }
            }
        }

        return null;
    }
}
