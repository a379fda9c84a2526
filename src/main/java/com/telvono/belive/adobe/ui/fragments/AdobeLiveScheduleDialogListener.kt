/*
 * Lets a schedule dialog hand the chosen video back to its host.
 */
package com.telvono.belive.adobe.ui.fragments

import com.telvono.belive.adobe.models.response.AdobeLiveVideo

interface AdobeLiveScheduleDialogListener {
    fun onScheduleVideo(video: AdobeLiveVideo)
    fun onCancelVideo(video: AdobeLiveVideo)
}
