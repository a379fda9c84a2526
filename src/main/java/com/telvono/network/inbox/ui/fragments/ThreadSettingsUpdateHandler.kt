/*
 * Applies thread settings results chosen by index: 0 hides the loading indicator when extras is
 * true, and any other index reads user ids from the extras Bundle and adds one member.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Bundle
import android.view.View

class ThreadSettingsUpdateHandler(val fragment: ThreadSettingsFragment, val index: Int)
    : (Any, Any) -> Unit {

    override fun invoke(data: Any, extras: Any) {
        with (fragment) {
            when (index) {
                0 -> {
                    if (extras as Boolean)
                        binding.loadingProgress.visibility = View.GONE
                }

                else -> {
                    extras as Bundle
                    val updatedUserIdsAsSerializable = extras.getSerializable("USER_IDS")
                    val updatedUserIds = (updatedUserIdsAsSerializable as? ArrayList<*>)
                    if (updatedUserIds != null)
                        // single() throws unless the list holds exactly one id; going through
                        // Number turns an Integer or a Long into a Long.
                        viewModel.addMember((updatedUserIds.single() as Number).toLong())
                }
            }
        }
    }
}
