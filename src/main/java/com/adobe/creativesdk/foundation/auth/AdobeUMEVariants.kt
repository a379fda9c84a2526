/*
 * Declares a singleton object named AdobeUMEVariants that has no members.
 */
package com.adobe.creativesdk.foundation.auth

object AdobeUMEVariants
