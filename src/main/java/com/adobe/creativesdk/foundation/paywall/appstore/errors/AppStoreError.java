/*
 * Gives each app store failure kind a fixed integer code and turns incoming integer codes back
 * into a kind. Declaration codes run from -3 to 12 for the first group and 101 to 108 for the
 * rest. getError recognizes only part of them.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.errors;

public enum AppStoreError {
    AppStoreBillingUnavailable(3),
    AppStoreDeveloperError(5),
    AppStoreError(6),
    AppStoreFeatureNotSupported(-2),
    AppStoreItemAlreadyOwned(7),
    AppStoreItemNotOwned(8),
    AppStoreItemUnavailable(4),
    AppStoreServiceDisconnected(-1),
    AppStoreServiceTimeout(-3),
    AppStoreNetworkError(12),
    AppStoreServiceUnavailable(2),
    AppStoreUserCanceled(1),
    AppStoreProductDetailsListEmpty(101),
    AppStoreProductAlreadyAcknowledged(102),
    AppStorePurchaseInfoNull(103),
    AppStoreAccountNotAvailable(104),
    AppStoreUnknown(105),
    AppStoreOldProductIdMissing(106),
    AppStoreUnknownSwitchPlan(107),
    AppStoreInputValidationFailed(108);

    /**
     * The number given in the constant's declaration. It is fixed per constant and returned
     * unchanged by getCode.
     */
    private final int code;

    AppStoreError(int i) {
        this.code = i;
    }

    /**
     * Matches only -2, -1, 1 to 8 and 12. For example, getError(-3) returns AppStoreUnknown rather
     * than AppStoreServiceTimeout, and getError(101) also returns AppStoreUnknown.
     */
    public static AppStoreError getError(int num) {
        switch (num) {
            case -2:
                return AppStoreFeatureNotSupported;
            case -1:
                return AppStoreServiceDisconnected;
            case 1:
                return AppStoreUserCanceled;
            case 2:
                return AppStoreServiceUnavailable;
            case 3:
                return AppStoreBillingUnavailable;
            case 4:
                return AppStoreItemUnavailable;
            case 5:
                return AppStoreDeveloperError;
            case 6:
                return AppStoreError;
            case 7:
                return AppStoreItemAlreadyOwned;
            case 8:
                return AppStoreItemNotOwned;
            case 12:
                return AppStoreNetworkError;
            // Any unmatched value, including 0, 9 to 11 and all of 101 to 108, lands here.
            default:
                return AppStoreUnknown;
        }
    }

    /**
     * getError(c).getCode() equals c only for the matched codes. Any other input yields 105.
     */
    public int getCode() {
        return this.code;
    }
}
