/*
 * Gson mapping of one fulfillable item: an enabled flag, a charging model, and feature sets and
 * processing instructions kept as raw Gson JSON trees.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class FulfillableItem {

    /**
     * Primitive boolean, so an absent "enabled" key reads as false.
     */
    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("feature_sets")
    @Nullable
    private JsonObject featureSets;

    @SerializedName("charging_model")
    @Nullable
    private ChargingModel chargingModel;

    @SerializedName("processing_instructions")
    @Nullable
    private JsonObject processingInstructions;


    public final ChargingModel getChargingModel() {
        return chargingModel;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
