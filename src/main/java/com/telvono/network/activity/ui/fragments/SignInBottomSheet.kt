package com.telvono.network.activity.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The signed-out sign-in sheet: the provider buttons of [SignInCard]. A choice is passed to the
 * hosting activity's [FirstMileActionHandler] and closes the sheet.
 */
class SignInBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                SignInCard(googleClick = true, facebookClick = true, appleClick = true) { type -> onOptionSelected(type) }
            }
        }

    private fun onOptionSelected(type: Int) {
        val handler = activity as? FirstMileActionHandler
        // 0, 1 and 2 are the provider buttons; any other value comes from the sign-in prompt.
        when (type) {
            0 -> handler?.onGoogleLoginClick()
            1 -> handler?.onFacebookLoginClick()
            2 -> handler?.onAppleLoginClick()
            else -> handler?.onAdobeLoginClick()
        }
        dismiss()
    }

    companion object {
        /** Action ids of the sheet's shared click handler. */
        const val DISMISS = 0
        const val SIGN_IN = 1
        const val CREATE_ACCOUNT = 2
        const val OPTION_C = 3
        const val OPTION_D = 4
    }
}
