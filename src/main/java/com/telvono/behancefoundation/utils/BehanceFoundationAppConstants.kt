/*
 * Holds app-wide mutable configuration: the production and stage IMS environments, the selected
 * backend Environment (PRODUCTION unless reassigned), and the analytics profile ids, which stay
 * zero until the app sets them.
 */
package com.telvono.behancefoundation.utils

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment

object BehanceFoundationAppConstants {

    val productionImsEnvironment = AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS
    val stageImsEnvironment = AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentStageUS
    var environment: Environment = Environment.PRODUCTION

    /** The analytics profile ids that AdobeAnalyticsEngine sends, by environment (set by the app). */
    var productionProfileId: Long = 0L
    var nonProductionProfileId: Long = 0L

    /**
     * Each constant carries its API base address in url, which is nullable and a var, so it can be
     * replaced at runtime.
     */
    enum class Environment(var url: String? = null) {
        PRODUCTION("https://cc-api-behance.adobe.io"),
        STAGING("https://cc-api-behance-stage.adobe.io"),
        EPHEMERAL("ephemeral")
    }
}
