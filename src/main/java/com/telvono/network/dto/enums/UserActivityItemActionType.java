package com.telvono.network.dto.enums;

/**
 * The actions an activity item can carry. UserActivityItemActionDTO holds a list of them.
 */
public enum UserActivityItemActionType {

    PROJECT_APPRECIATION, PROJECT_COLLECTION_UPDATE, PROJECT_EDIT, PROJECT_COMMENT, PROJECT_PUBLISH, PROJECT_FEATURE, PROJECT_TEAM_UPDATE;
    
    /**
     * Convert a string to a valid UserActivityItemActionType enum value, ignoring case.
     * Returns null if no value matches.
     */
    public static UserActivityItemActionType fromString(String actionTypeStr) {
        // Unlike ShareContentType.fromString there is no default, so callers must handle null.
        if(actionTypeStr != null) {
            for (UserActivityItemActionType type : UserActivityItemActionType.values()) {
                if(type.name().equalsIgnoreCase(actionTypeStr)) {
                    return type;
                }
            }
        }
        return null;
    }

}
