package com.telvono.network.hire

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo

class FreelanceDescriptionResultListener(
  private val viewModel: HireFreelanceViewModel
  ) :
  FragmentResultListener {
  /**
   * Applies an edited description to the matching brief in both the briefs list and the selected
   * brief.
   */
  override fun onFragmentResult(
    requestKey: String,
    bundle: Bundle
  ) {
    // A missing id reads as 0, and a missing description leaves everything unchanged.
    val briefId = bundle.getInt("ARG_BRIEF_ID")
    bundle.getString("ARG_DESCRIPTION")?.let { desc->
      // Only the brief with the same id is replaced, in the list and in the selection.
      viewModel.updateBriefDescription(briefId, desc)
    }
  }
}
