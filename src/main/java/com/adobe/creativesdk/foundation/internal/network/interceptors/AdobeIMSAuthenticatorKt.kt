/*
 * Builds a new request whose only Authorization header carries the given bearer token, replacing
 * any existing one.
 */
package com.adobe.creativesdk.foundation.internal.network.interceptors

import okhttp3.Request

internal fun Request.withBearerToken(token: String): Request =
    this.newBuilder().header("Authorization", "Bearer " + token).build()
