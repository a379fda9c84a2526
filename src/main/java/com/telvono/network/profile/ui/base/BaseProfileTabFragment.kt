package com.telvono.network.profile.ui.base

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.viewmodels.ProfileViewModel
import com.telvono.network.profile.ui.viewmodels.ProfileViewModelFactory

/**
 * Base fragment for profile tab content
 */
abstract class BaseProfileTabFragment : BaseViewPagerFragment() {

    abstract fun refreshContent()
    companion object {
        // The argument values are stored under the keys "profileInfo" and "type". Any code reading
        // them must use the same strings.
        fun createArguments(
            profileInfo: ProfileInfoViewItem,
            type: ViewPagerItemType
        ): Bundle {
            return bundleOf(
                "profileInfo" to profileInfo,
                "type" to type
            )
        }
    }

    /**
     * Obtiene el ViewModel compartido de la actividad
     */
    fun getActivityViewModel(): BaseProfileViewModel? {
        // Returns null when the fragment is not attached to an activity.
        return activity?.let {
            // On first use, the activity-scoped provider builds the model directly with
            // ProfileViewModelFactory. After that, the activity store returns the same instance.
            ViewModelProvider(it, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ProfileViewModelFactory.create(modelClass) as T
                }
            })[ProfileViewModel::class.java]
        }
    }
}
