package com.telvono.communitygallery.ui.viewholders

import android.view.View
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.viewer.repositories.ActivateBehanceProfileCallback
import com.telvono.beprojects.viewer.repositories.BehanceActivationRepository
import com.telvono.beprojects.viewer.webservices.BehanceActivationWebService

/**
 * The activation card's continue button: links the signed-in Adobe account to a Behance profile;
 * once linked, the card goes away.
 */
class ActivationClickListener(private val holder: BehanceActivationViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.continueButton.isEnabled = false
        val service = synchronized(ProjectsRestApi.Companion) {
            WebServiceGenerator.createService(BehanceActivationWebService::class.java)
        }
        service.linkAdobeAccount().enqueue(ActivateBehanceProfileCallback(BehanceActivationRepository.getInstance()) {
            holder.itemView.visibility = View.GONE
        })
    }
}
