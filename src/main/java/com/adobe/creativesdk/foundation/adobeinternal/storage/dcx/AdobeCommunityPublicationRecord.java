package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import org.json.JSONArray;

import java.util.ArrayList;

/** How a composite is published to the community: its title and the details around it. */
public class AdobeCommunityPublicationRecord {
    /** The title. */
    public final String a;
    /** The alias. */
    public String c;
    /** The tags. */
    public JSONArray d;
    /** The description. */
    public String e;
    /** The id of the category. */
    public String f;
    /** The ids of the sub-categories. */
    public ArrayList g;
    /** The ids of the creators. */
    public ArrayList h;
    /** Whether the publication is shown in searches. */
    public boolean i;
    /** The custom data. */
    public Object j;

    public AdobeCommunityPublicationRecord(String title) {
        this.a = title;
    }
}
