/*
 * Kinds of subscription plan change. getChangePlanType maps UPGRADE and CROSS_GRADE to
 * "IMMEDIATE", DOWNGRADE and WITHIN_SAME_PRODUCT to "DEFERRED", and NO_SWITCH to null.
 */
package com.adobe.creativesdk.foundation.paywall;

import androidx.annotation.Nullable;

public enum SwitchPlanMode {
    NO_SWITCH,
    CROSS_GRADE,
    UPGRADE,
    DOWNGRADE,
    WITHIN_SAME_PRODUCT;

    @Nullable
    public String getChangePlanType() {
        switch(this) {
            case UPGRADE:
            case CROSS_GRADE:
                return "IMMEDIATE";
            case DOWNGRADE:
            case WITHIN_SAME_PRODUCT:
                return "DEFERRED";
            default:
                return null;
        }
    }
}
