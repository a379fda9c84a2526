package com.samsung.android.sdk.iap.lib.constants;

public class HelperConstants {
    public static final String a = "6.3.0." + String.format("%03d", 1);
}
