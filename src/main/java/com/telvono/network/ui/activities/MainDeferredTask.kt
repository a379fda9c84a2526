/*
 * Runs one of two deferred steps for opening a project on the main activity, chosen by a type code
 * fixed at construction. Type 0 either fetches the project by numeric id with a MainResultHandler
 * or shows the project fragment directly. Type 1 either shows the fragment or first shows a
 * PasswordDialogFragment. In both types the updatedBasedOnUrl flag picks the path, and it must be
 * non-null when run, or the !! throws NullPointerException.
 */
package com.telvono.network.ui.activities

import android.content.Intent
import com.telvono.network.profile.ui.fragments.PasswordDialogFragment

class MainDeferredTask private constructor(
    private val type: Int,
    private val activity: MainActivity,
    private val updatedBasedOnUrl: Boolean?,
    private val intent: Intent,
    private val projectId: String
) : Runnable {

    /**
     * The two public constructors differ only in argument order. Intent before projectId gives
     * type 1, and projectId before intent gives type 0.
     */
    constructor(
        activity: MainActivity,
        updatedBasedOnUrl: Boolean?,
        intent: Intent,
        projectId: String
    ) : this(1, activity, updatedBasedOnUrl, intent, projectId)

    constructor(
        activity: MainActivity,
        updatedBasedOnUrl: Boolean?,
        projectId: String,
        intent: Intent
    ) : this(0, activity, updatedBasedOnUrl, intent, projectId)

    override fun run() {
        when (type) {
            0 -> {
                if (updatedBasedOnUrl!!) {
                    // projectId must parse as an Int, so "123" passes while "abc" throws
                    // NumberFormatException before any fetch starts.
                    activity.mainViewModel.fetchProject("", projectId.toInt(), MainResultHandler(
                        activity,intent, projectId)
                    )
                }
                else {
                    //Display the project
                    activity.showProjectFragment(intent, projectId, null, intent.getStringExtra(
                        "INTENT_EXTRA_PROJECT_LO"))
                }
            }

            else -> {
                if (updatedBasedOnUrl!!) {
                    activity.showProjectFragment(intent, projectId, null, intent.getStringExtra(
                        "INTENT_EXTRA_PROJECT_LO"))
                }
                else {
                var passwordDialog = PasswordDialogFragment()
                passwordDialog.resultCallback = MainResultHandler(
                    activity,projectId, intent, 1)
                passwordDialog.show(activity.supportFragmentManager, "PasswordDialog")
            }
            }
        }
    }
}
