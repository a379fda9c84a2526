/*
 * Gson mapping of a trial flag. An absent key reads as false.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

public class TrialDetails {

    @SerializedName("in_trial_period")
    private boolean inTrialPeriod;
}
