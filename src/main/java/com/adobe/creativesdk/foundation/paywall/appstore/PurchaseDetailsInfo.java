/*
 * Extends a purchase with plan-switch data: the product being replaced, whether switching is
 * enabled, the switch mode and an offer ID. The two shorter constructors leave switching disabled
 * with mode NO_SWITCH. isPlanSwitch is what BillingManager.handlePurchase checks, together with
 * the mode, when deciding whether to report a purchase.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.paywall.SwitchPlanMode;

public class PurchaseDetailsInfo extends PurchaseInfo {
    /**
     * Empty with the two-argument constructor. It may be null with the others, and
     * updatePayWallState skips change-plan details when it is null.
     */
    public final String oldProductId;
    // Used for plan switching
    public final boolean planSwitchEnabled;
    // The plan switching mode
    public final SwitchPlanMode switchPlanMode;
    // The ID of the plan offer
    public final String switchOfferId;

    public PurchaseDetailsInfo(@NonNull final AppStorePurchase purchase, @NonNull final AppStoreProductDetails productDetails) {
        super(purchase, productDetails);
        this.oldProductId = "";
        this.planSwitchEnabled = false;
        this.switchPlanMode = SwitchPlanMode.NO_SWITCH;
        this.switchOfferId = "";
    }

    public PurchaseDetailsInfo(@NonNull final AppStorePurchase purchase, @NonNull final AppStoreProductDetails productDetails, @Nullable String oldProductId) {
        super(purchase, productDetails);
        this.oldProductId = oldProductId;
        this.planSwitchEnabled = false;
        this.switchPlanMode = SwitchPlanMode.NO_SWITCH;
        this.switchOfferId = "";
    }

    public PurchaseDetailsInfo(@NonNull final AppStorePurchase purchase, @NonNull final AppStoreProductDetails productDetails, @Nullable String oldProductId, boolean planSwitchEnabled,
                               @NonNull SwitchPlanMode switchPlanMode, @Nullable String switchOfferId) {
        super(purchase, productDetails);
        this.oldProductId = oldProductId;
        this.planSwitchEnabled = planSwitchEnabled;
        this.switchPlanMode = switchPlanMode;
        this.switchOfferId = switchOfferId;
    }

    /**
     * Both conditions must hold. For example, planSwitchEnabled true with switchOfferId "" or null
     * gives false, and true with a non-empty offer ID gives true.
     */
    public final boolean isPlanSwitch() {
        return this.planSwitchEnabled && !TextUtils.isEmpty(switchOfferId);
    }


}
