/*
 * Holds appreciations-tab state for a profile and declares no methods: a private single-delivery
 * event, a result listing, a lazily created repository, and profile info.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.network.profile.data.ProfileProjectsResultListing
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository

open class ProfileTabAppreciationsViewModel : ViewModel() {

    private val appreciationsDataLiveData = SingleLiveEvent<Any>()
    var projectsListing = ProfileProjectsResultListing()

    val lazyRepository = lazy { ProfileRepository.getInstance() }

    /**
     * Must be set before it is read, or the access throws.
     */
    lateinit var profileInfo: ProfileInfoViewItem
}
