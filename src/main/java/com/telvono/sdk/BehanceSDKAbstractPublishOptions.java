/*
 * Abstract class with no members, so subclasses inherit nothing beyond Object.
 */
package com.telvono.sdk;

public abstract class BehanceSDKAbstractPublishOptions {

}
