/*
 * Pairs each script event kind with the string that names it.
 */
package com.telvono.belive.adobe.models

enum class WebScriptType(val value: String) {
    IFrameLoaded("iframe_loaded"),
    Progress("progress"),
    ViewCountUpdated("viewcount_updated")
}
