/*
 * Holds one multipart part's headers and a buffered source over its body.
 */
package com.adobe.creativesdk.foundation.internal.network

import okhttp3.Headers
import okio.BufferedSource

data class AdobeMultipart(val headers: Headers, val data: BufferedSource)
