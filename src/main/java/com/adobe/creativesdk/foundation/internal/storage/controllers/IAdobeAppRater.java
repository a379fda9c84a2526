/*
 * Single-method hook through which a caller asks for an app rating.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

public interface IAdobeAppRater
{
     void requestRating();
}
