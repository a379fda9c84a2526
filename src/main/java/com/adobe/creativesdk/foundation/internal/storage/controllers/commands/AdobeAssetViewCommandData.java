package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

/**
 * The data a command of the asset browser carries.
 */
public abstract class AdobeAssetViewCommandData {
}
