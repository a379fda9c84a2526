/*
 * Gson mapping of one contract: owner, status, start, end and next-renewal timestamps, and an
 * auto-renew flag.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

public class ContractDetails {

    @SerializedName("owner_id")
    private String ownerId;

    @SerializedName("status")
    private ContractStatus status;

    /**
     * Primitive longs and boolean, so absent keys read as 0 or false.
     */
    @SerializedName("start_timestamp")
    private long startTimestamp;

    @SerializedName("end_timestamp")
    private long endTimestamp;

    @SerializedName("next_renewal_timestamp")
    private long nextRenewalTimestamp;

    @SerializedName("can_auto_renew")
    private boolean canAutoRenew;

    public enum ContractStatus {
        ACTIVE,
        INACTIVE,
        EXPIRED
    }

}
