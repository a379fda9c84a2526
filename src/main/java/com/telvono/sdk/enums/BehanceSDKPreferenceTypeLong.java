package com.telvono.sdk.enums;

/**
 * The SDK's preferences that hold a long; each is stored under its constant's name.
 */
public enum BehanceSDKPreferenceTypeLong {
}
