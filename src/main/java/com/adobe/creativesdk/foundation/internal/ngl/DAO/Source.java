/*
 * Gson mapping of where an accessible item comes from: its type and id, plus optional owner and
 * parent ids.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Source {

    @SerializedName("type")
    private Type type;

    @SerializedName("id")
    private String id;

    @SerializedName("owner_id")
    @Nullable
    private String ownerID;

    @SerializedName("parent_id")
    @Nullable
    private String parentID;

    /**
     * A type string matching no constant leaves the field null rather than OTHER.
     */
    public enum Type {
        LICENSE,
        ACQUIRED_OFFER,
        CONFIGURED_LICENSE,
        PURCHASED_ENTITLEMENT,
        TEMPORARY_ENTITLEMENT,
        OUTAGE_TEMPORARY_ENTITLEMENT,
        FREE_ENTITLEMENT,
        OTHER
    }

}
