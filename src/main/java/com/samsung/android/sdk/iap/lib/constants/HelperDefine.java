/*
 * Defines enums for proration, price-change and operation modes. The last two carry integer codes,
 * and price-change codes map back to constants through a linear lookup with a fallback.
 */
package com.samsung.android.sdk.iap.lib.constants;

public class HelperDefine {
    public enum ProrationMode{
        INSTANT_PRORATED_DATE,
        INSTANT_PRORATED_CHARGE,
        INSTANT_NO_PRORATION,
        DEFERRED;
    }
    public enum PriceChangeMode {
        PRICE_INCREASE_USER_AGREEMENT_REQUIRED(0),
        PRICE_INCREASE_NO_USER_AGREEMENT_REQUIRED(1),
        PRICE_DECREASE(2);

        private final int mode;

        /**
         * Scans every constant for a matching code, so 2 returns PRICE_DECREASE.
         */
        public static PriceChangeMode valueOf(int mode) {
            for (PriceChangeMode priceChangeMode : PriceChangeMode.values()) {
                if (priceChangeMode.getMode() == mode) {
                    return priceChangeMode;
                }
            }
            // Any unmatched code, such as 5 or -1, falls back to the first mode.
            return PRICE_INCREASE_USER_AGREEMENT_REQUIRED;
        }
        PriceChangeMode(int mode) {
            this.mode = mode;
        }
        private int getMode() {
            return mode;
        }
    }
    public enum OperationMode{
        OPERATION_MODE_TEST_FAILURE(-1),
        OPERATION_MODE_PRODUCTION(0),
        OPERATION_MODE_TEST(1);

        private final int value;

        private OperationMode(int value){
            this.value = value;
        }

        public int getValue(){
            return value;
        }
    }
}
