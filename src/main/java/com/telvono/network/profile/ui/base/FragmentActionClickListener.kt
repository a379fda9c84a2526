/*
 * Routes a click to one of three actions picked by kind, and casts the stored target to the type
 * that action needs. Kind 0 opens the stats web page for the signed-in user's name, or shows a
 * short error toast when there is no current user or user name. Kind 1 dismisses a dialog. Any
 * other kind opens the add-project screen, but only when the permission check passes. A kind
 * paired with a target of the wrong type throws ClassCastException on click.
 */
package com.telvono.network.profile.ui.base

import android.view.View
import android.widget.Toast
import androidx.lifecycle.coroutineScope
import com.telvono.behance.R
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.becore.utils.PermissionHelper
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.ui.utils.BehanceActivityLauncher
import kotlinx.coroutines.launch

/**
 * The target is typed only as OnCreateContextMenuListener, so kind alone decides which cast
 * onClick makes.
 */
class FragmentActionClickListener(
    val target: View.OnCreateContextMenuListener,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as BaseViewPagerTeamDetailsFragment<*>).let { fragment ->
                    BehanceUserManager.instance.currentUser?.userName?.let { userName ->

                        fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                            fragment.launchStatsWebUrl(userName)
                        }

                    } ?: kotlin.run {
                        // Reached when currentUser or its userName is null.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.error_generic_short),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


            }

            1 -> {
                (target as GenericAlertDialog).dismiss()
            }

            else -> {
                (target as BaseViewPagerProjectsFragment).let { fragment ->
                    if (PermissionHelper.checkPermission(
                            1,
                            fragment.requireContext()
                        )
                    ) {
                        BehanceActivityLauncher.launchAddProject(
                            fragment.requireContext(),
                            fragment
                        )
                    }
                }
            }
        }
    }

}
