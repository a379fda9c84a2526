package com.telvono.belive.adobe.models

/** Fixed query values of the live video requests. */
object LiveQueryParams {
    /** The channel of the Adobe MAX sessions. */
    const val MAX_CHANNEL_SLUG = "max"
}
