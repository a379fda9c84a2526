/*
 * Holds the project being edited; while it is null, editing reports an error.
 */
package com.telvono.network.inbox.viewmodels

import com.telvono.network.inbox.data.FreelanceProject

data class EditProposalUiState(
  val freelanceProject: FreelanceProject? = null
)
