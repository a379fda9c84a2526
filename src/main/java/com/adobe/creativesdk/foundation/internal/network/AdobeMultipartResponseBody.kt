/*
 * Represents a parsed multipart response body as an ordered list of parts.
 */
package com.adobe.creativesdk.foundation.internal.network

data class AdobeMultipartResponseBody(val parts: List<AdobeMultipart>)
