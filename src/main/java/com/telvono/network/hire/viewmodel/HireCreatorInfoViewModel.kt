package com.telvono.network.hire.viewmodel

import androidx.lifecycle.ViewModel
import com.telvono.network.hire.data.HireCreatorInfoFilter

/** The creator switches while the creator info sheet is open; Done sends them back together. */
class HireCreatorInfoViewModel(creatorInfoFilter: HireCreatorInfoFilter?) : ViewModel() {
    var proOnly: Boolean = creatorInfoFilter?.proOnly ?: false
    var availableOnly: Boolean = creatorInfoFilter?.availableOnly ?: false
    var verifiedOnly: Boolean = creatorInfoFilter?.verifiedOnly ?: false
}
