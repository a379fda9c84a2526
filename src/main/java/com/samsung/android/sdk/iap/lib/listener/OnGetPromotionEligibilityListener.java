/*
 * Declares one no-argument callback, which PromotionEligibility calls when released.
 */
package com.samsung.android.sdk.iap.lib.listener;

public interface OnGetPromotionEligibilityListener {

    void a();
}
