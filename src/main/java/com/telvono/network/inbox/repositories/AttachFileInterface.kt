package com.telvono.network.inbox.repositories

import android.net.Uri

/**
 * Receives the files a user picked to attach: through the attach-file helper's launchers
 * ([onUrisSelected]) or the attach-file dialog ([attachFile]).
 */
interface AttachFileInterface {
    fun onUrisSelected(uris: List<Uri?>)

    fun attachFile(uris: List<Uri>) {
        onUrisSelected(uris)
    }
}
