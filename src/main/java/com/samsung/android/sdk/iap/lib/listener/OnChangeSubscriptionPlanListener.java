/*
 * Declares a listener type with no methods, so implementers owe nothing.
 */
package com.samsung.android.sdk.iap.lib.listener;

public interface OnChangeSubscriptionPlanListener {
}
