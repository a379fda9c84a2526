/*
 * Handles a tap on a project and the password prompt that may follow it. Action 0 receives a
 * Boolean: true opens the project screen directly, and false shows a password dialog. Any other
 * action treats the value as the entered password and submits it to the view model along with the
 * project id.
 */
package com.telvono.network.profile.ui.base

import androidx.compose.foundation.p

import com.telvono.network.profile.ui.fragments.PasswordDialogFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher

// action 0 handles a project click, action 1 submits the entered project password
class ProjectClickCallback(
    val fragment: BaseViewPagerProjectsFragment,
    val projectId: Int,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val isLat = value as Boolean
                if (isLat) {
                    BehanceActivityLauncher.launchProject(
                        fragment.context,
                        projectId.toString(),
                        null,
                        true
                    )
                } else {
                    // The dialog's result callback is a new instance for the same project with
                    // action 1.
                    val sameFragment = ProjectClickCallback(fragment, projectId, 1)
                    val dialog = PasswordDialogFragment()
                    // The dialog returns the entered password by invoking this callback, which
                    // routes it to the else branch.
                    dialog.resultCallback = sameFragment
                    dialog.show(
                        fragment.childFragmentManager,
                        PasswordDialogFragment::class.java.name
                    )
                }
            }
            else -> {
                val password = value as String
                fragment.viewModel.submitProjectPassword(
                    password,
                    projectId,
                    p(fragment, projectId, 4, password)
                )
            }
        }
    }
}
