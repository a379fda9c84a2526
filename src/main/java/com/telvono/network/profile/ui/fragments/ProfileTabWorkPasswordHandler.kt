/*
 * Opens a project from the profile Work tab, asking for a password first when the project needs
 * one. Kind 0 receives a Boolean and either opens the project straight away or shows a password
 * dialog, whose result goes to a new kind 1 handler for the same item. Kind 1 checks the entered
 * password through the view model and opens the project only when the check succeeds.
 */
package com.telvono.network.profile.ui.fragments

import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProfileTabWorkPasswordHandler(
    private val fragment : ProfileTabWorkFragment,
    private val itemId: Int,
    private val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // True opens the project with no password; false opens the dialog for the same
                // item.
                p1 as Boolean
                if (p1) {
                    BehanceActivityLauncher
                        .launchProjectDetails(fragment.context, itemId.toString(), null, true)
                }
                else {
                    val dialog = PasswordDialogFragment()
                    dialog.resultCallback = ProfileTabWorkPasswordHandler(fragment, itemId, 1)
                    dialog.show(fragment.childFragmentManager, PasswordDialogFragment::class.java.name)
                }
            }
            else -> {
                p1 as String
                // A failed check does nothing, so no error is shown.
                fragment.viewModel.verifyProjectPassword(p1, itemId) { success ->
                    if (success) {
                        BehanceActivityLauncher
                            .launchProjectDetails(fragment.context, itemId.toString(), p1, true)
                    }
                }
            }
        }
    }
}
