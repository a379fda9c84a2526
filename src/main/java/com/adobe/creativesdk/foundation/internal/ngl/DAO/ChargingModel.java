/*
 * Gson mapping of how a fulfillable item is charged. Only the cap is exposed.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class ChargingModel {

    /**
     * Gson matches by constant name, so "ON_DEMAND" maps to ON_DEMAND and unknown text gives null.
     */
    @SerializedName("model")
    private Model model;

    @SerializedName("unit")
    @Nullable
    private String unit;

    @SerializedName("overage")
    @Nullable
    private String overage;

    /**
     * Primitive long, so a missing "cap" key reads as 0.
     */
    @SerializedName("cap")
    private long cap;

    @SerializedName("rollover")
    private long rollover;

    public enum Model {
        RECURRING,
        ON_DEMAND,
        RECURRING_NO_CAP,
        RECURRING_CAP
    }

    public enum Overage {
        NA,
        NONE,
        PER_UNIT,
        TIERED
    }

    public final long getCap() {
        return cap;
    }

}
