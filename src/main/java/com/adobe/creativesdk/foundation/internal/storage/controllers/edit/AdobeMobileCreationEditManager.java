/*
 * Empty class with no fields, constructors or methods.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

public class AdobeMobileCreationEditManager {
}
