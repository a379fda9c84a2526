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
      val state = viewModel.uiState
      viewModel.briefs.apply {
          // Only the brief with the same id is replaced, and all others are kept as they are.
          value = value.map {
          if (it.briefId == briefId)
            FreelanceBriefPublicInfo.withDescription(it, desc)
          else
            it
          }
        }

      state.value.selectedBrief?.let {
        if(it.briefId == briefId)
        state.value = state.value.copy(selectedBrief = FreelanceBriefPublicInfo.withDescription(it, desc)) }
    }
  }
}
