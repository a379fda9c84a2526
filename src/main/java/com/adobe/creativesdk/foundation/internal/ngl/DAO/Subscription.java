/*
 * Gson mapping of one subscription: id, status, owner, end time, redemption, plan-change and
 * grace-period values. It also holds lists of contract and offer details, plus app-store and trial
 * details.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subscription {

        @SerializedName("id")
        private String id;

        @SerializedName("status")
        private SubscriptionStatus status;

        @SerializedName("owner_id")
        private String ownerId;

        /**
         * Primitive fields read as 0 or false when their keys are absent.
         */
        @SerializedName("end_timestamp")
        private long endTimestamp;

        @SerializedName("in_redemption_period")
        private boolean inRedemptionPeriod;

        @SerializedName("change_plan_in_progress")
        private boolean changePlanInProgress;

        /**
         * A list, so one subscription can carry several contracts.
         */
        @SerializedName("contract_details")
        private List<ContractDetails> contractDetails;

        @SerializedName("grace_period")
        private long gracePeriod;

        @SerializedName("offer_details")
        private List<OfferDetails> offerDetails;

        @SerializedName("app_store_details")
        private AppStoreDetails appStoreDetails;

        @SerializedName("trial_details")
        private TrialDetails trialDetails;

        public enum SubscriptionStatus {
        ACTIVE,
        EXPIRED,
        CLOSED
    }
}
