package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONArray;

import java.util.ArrayList;

/** How a composite is published to the community: its title and the details around it. */
public class AdobeCommunityPublicationRecord {
    /** The title. */
    public final String title;
    /** The alias. */
    public String alias;
    /** The tags. */
    public JSONArray tags;
    /** The description. */
    public String description;
    /** The id of the category. */
    public String categoryId;
    /** The ids of the sub-categories. */
    public ArrayList subCategoryIds;
    /** The ids of the creators. */
    public ArrayList creatorIds;
    /** Whether the publication is shown in searches. */
    public boolean discoverable;
    /** The custom data. */
    public Object custom;

    public AdobeCommunityPublicationRecord(String title) {
        this.title = title;
    }
}
