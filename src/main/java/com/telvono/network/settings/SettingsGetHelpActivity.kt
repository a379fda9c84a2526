/*
 * Builds the help settings screen and reports the end of an account deletion. onCreate binds the
 * layout, titles the toolbar and gives each tappable view its own SettingsGetHelpClickListener
 * built with a distinct number, so what a tap does is decided by that listener.
 * AccountDeletionCallback is tied to one activity: on success it signs the user out and closes
 * that activity, and on failure it logs the message and shows a generic error toast while the
 * screen stays open.
 */
package com.telvono.network.settings

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.auth.IAdobeAuthAccountDeletionCallback
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySettingsGetHelpBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.ui.activities.BehanceAbstractActivity

/** Help: the community and help pages, account deletion and the bug report. */
class SettingsGetHelpActivity : BehanceAbstractActivity() {

    lateinit var binding: ActivitySettingsGetHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_get_help)
        SystemUiUtil.setupSystemUi(this)

        val titleText = binding.toolbarBinding.titleText
        titleText.setText(R.string.settings_get_help_title)
        // Marks the title as a heading so accessibility services can jump to it.
        ViewCompat.setAccessibilityHeading(titleText, true)
        binding.toolbarBinding.backButton.setOnClickListener(SettingsGetHelpClickListener(this, 3))

        binding.label.setOnClickListener(SettingsGetHelpClickListener(this, 0))
        binding.title.setOnClickListener(SettingsGetHelpClickListener(this, 1))
        binding.removeSubtitle.setOnClickListener(SettingsGetHelpClickListener(this, 2))
        binding.forgetPasswordText.setOnClickListener(SettingsGetHelpClickListener(this, 4))
    }

    /** The end of the account deletion: a deleted account is signed out. */
    class AccountDeletionCallback(private val activity: SettingsGetHelpActivity) : IAdobeAuthAccountDeletionCallback {
        override fun onDeletionSucceeded() {
            // Signs out first, using the activity as context, and only then closes the screen.
            BehanceUserManager.instance.logout(activity)
            activity.finish()
        }

        override fun onDeletionFailed(exception: AdobeAuthException) {
            // The string template prints "null" when the exception carries no message.
            Log.e(SettingsGetHelpActivity::class.java.simpleName, "Account deletion failed: ${exception.message}")
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_LONG).show()
        }
    }
}
