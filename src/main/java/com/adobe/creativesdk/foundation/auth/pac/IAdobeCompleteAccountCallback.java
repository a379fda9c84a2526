/*
 * Declares an empty callback interface with no methods.
 */
package com.adobe.creativesdk.foundation.auth.pac;

public interface IAdobeCompleteAccountCallback {}
