package com.telvono.network.dto.enums;

/**
 * Defining various types of user activity that can occur
 * IMPORTANT - IF YOU ADD A NEW TYPE HERE - CHANGE TYPES_COUNT VARIABLE ACCORDINGLY
 */

public enum UserActivityType {

    /**
     * Ids are fixed and are not the ordinal. 18 and 19 are unused, so PROJECT_WITH_TEAM_UPDATE has
     * ordinal 18 but typeId 20.
     */
    PROJECT_WITH_COMMENT_AND_APPRECIATIONS(0), PROJECT_WITH_COMMENTS(1), PROJECT_WITH_APPRECIATIONS(2), PROJECT_WITH_FEATURED(3), PROJECT_WITH_FEATURED_AND_APPRECIATIONS(4), PROJECT_WITH_EDIT(
            5), PROJECT_WITH_EDIT_AND_APPRECIATIONS(6), PROJECT_WITH_EDIT_AND_COMMENTS(7), PROJECT_WITH_EDIT_AND_COMMENT_AND_APPRECIATIONS(8), PROJECT_WITH_PUBLISH(9), PROJECT_WITH_PUBLISH_AND_APPRECIATIONS(
            10), PROJECT_WITH_PUBLISH_AND_COMMENTS(11), PROJECT_WITH_PUBLISH_AND_COMMENT_AND_APPRECIATIONS(12), PROJECT_WITH_EDIT_AND_PUBLISH(13), PROJECT_WITH_EDIT_AND_PUBLISH_AND_APPRECIATIONS(
            14), PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENTS(15), PROJECT_WITH_EDIT_AND_PUBLISH_AND_COMMENT_AND_APPRECIATIONS(16), PROJECT_WITH_COLLECTION_UPDATE(17), PROJECT_WITH_TEAM_UPDATE(20); 

    /**
     * This counts id slots, not constants. The highest typeId is 20, so the count is 21, while
     * only 19 constants exist.
     */
    public static int TYPES_COUNT = 21; // One more than the highest typeId

    private int typeId;

    private UserActivityType(int id) {
        this.typeId = id;
    }

    public int getTypeId() {
        return this.typeId;
    }

}
