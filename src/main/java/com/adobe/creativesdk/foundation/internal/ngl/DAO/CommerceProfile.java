/*
 * Gson mapping of a commerce profile, holding its list of subscriptions.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommerceProfile {

    @SerializedName("subscriptions")
    private List<Subscription> subscriptions;

}
