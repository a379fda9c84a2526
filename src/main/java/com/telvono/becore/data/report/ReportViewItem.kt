package com.telvono.becore.data.report

import android.app.Activity

/**
 * Something a user reports, with the screen that reports it and the text a report by e-mail
 * carries.
 */
sealed class ReportViewItem(val activity: Activity, val message: String?) {

    /** A live stream: its id names it in the report request, its page link is the e-mail text. */
    class ReportLiveViewItem(
        liveActivity: Activity,
        liveUserId: String?,
        liveUrl: String?
    ) : ReportViewItem(liveActivity, liveUrl) {
        val streamId: String? = liveUserId
    }
}
