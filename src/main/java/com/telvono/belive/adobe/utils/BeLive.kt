package com.telvono.belive.adobe.utils

/** Layout switches of the live screens, set by the host app. */
class BeLive {
    companion object {
        @JvmField
        var COMPACT_VIEW = false

        @JvmField
        var isTabletLayout = false
    }
}
