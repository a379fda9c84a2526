package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

/**
 * The edits that can be made to a mobile creation (a package of pages). No caller names one yet.
 */
public enum AdobeMobileCreationEditOperation {
}
