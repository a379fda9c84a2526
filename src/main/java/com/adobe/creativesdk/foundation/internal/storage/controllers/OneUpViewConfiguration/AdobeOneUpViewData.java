/*
 * Empty public class with no fields or methods, so it carries no data.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration;

public class AdobeOneUpViewData  {

}
