/*
 * Marker interface for UME back-press callbacks; it declares no methods.
 */
package com.adobe.creativesdk.foundation.auth

interface AdobeUMEBackPressCallback
