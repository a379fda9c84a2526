package com.telvono.sdk.enums;

/**
 * The kind of media that a project module is made from.
 */
public enum BehanceSDKProjectModuleType {
    IMAGE,
    VIDEO
}
