/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.telvono.sdk.factory;

public interface IBehanceSDKImageValidator
{
}
