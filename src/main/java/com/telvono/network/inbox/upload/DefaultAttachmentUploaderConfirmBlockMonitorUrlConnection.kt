package com.telvono.network.inbox.upload

import java.net.URL

/**
 * Returns an unconfigured URLConnection for url; calling openConnection does not connect.
 */
internal fun DefaultAttachmentUploader.openBlockMonitorConnection(url: URL) = url.openConnection()
