/*
 * Holds the state for a profile's videos tab: optional profile info, a repository created on first
 * use, and a videos listing that callers can read or replace.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.network.profile.data.ProfileVideosResultListing
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository

open class ProfileTabVideosViewModel : ViewModel() {
    /**
     * Nullable, unlike the other tabs' lateinit profile info, so callers must handle null.
     */
    var profileInfo: ProfileInfoViewItem? = null
    val repository: ProfileRepository by lazy { ProfileRepository() }

    private val _errorMessage = SingleLiveEvent<String>()

    var videosListing = ProfileVideosResultListing()
}
