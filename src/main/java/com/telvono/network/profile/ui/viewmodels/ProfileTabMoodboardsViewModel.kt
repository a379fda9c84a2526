/*
 * Holds moodboards tab state without loading anything itself. It keeps a lazily created
 * ProfileRepository, the current profile info and a moodboards listing, all public so callers read
 * and replace them directly.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.network.profile.data.ProfileMoodboardsResultListing
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository

open class ProfileTabMoodboardsViewModel : ViewModel()  {

    val repository by lazy { ProfileRepository()  }
    private var error = SingleLiveEvent<Any>()

    var profileInfo: ProfileInfoViewItem? = null
    var moodboardsListing = ProfileMoodboardsResultListing()

}
