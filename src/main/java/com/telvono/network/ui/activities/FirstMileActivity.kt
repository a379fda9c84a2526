/*
 * Runs the signed-out first-run screen: on creation it either shows a gallery picker or a
 * signed-out feed, depending on the galleries stored in preferences at onboarding. As the
 * FirstMileActionHandler, it logs an onboarding analytics event for each sign-in choice and then
 * starts the matching login activity. showSignInSheet picks between the Adobe UME screen and a
 * local bottom sheet. The UME screen is used when the "ume_enabled" remote flag is on and the API
 * level is above P. Login results are not read directly; instead, onResume sends a logged-in user
 * to MainActivity and closes this screen.
 */
package com.telvono.network.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeSocialLoginParams
import com.adobe.creativesdk.foundation.auth.AdobeAuthUMEManager
import com.adobe.creativesdk.foundation.auth.AdobeUMEObserver
import com.adobe.creativesdk.foundation.internal.auth.ume.UMEAuthActivity
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityFirstMileBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.network.activity.ui.fragments.JoinBehanceDialogFragment
import com.telvono.network.activity.ui.fragments.SignInBottomSheet
import com.telvono.network.activity.ui.fragments.SignedOutFeedFragment
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.dto.enums.AuthType
import com.telvono.network.galleries.data.DisplayableGallery
import com.telvono.network.galleries.ui.FreGalleriesDialogFragment
import com.telvono.network.galleries.ui.FreGalleriesDialogViewModel
import com.telvono.network.galleries.ui.FreGalleriesDialogViewModelFactory
import com.telvono.network.social.login.FacebookSocialLoginActivity
import com.telvono.network.social.login.GoogleSocialLoginActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.telvono.network.utils.ProfileTabIconUtility
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Fragments hosted here call back through FirstMileActionHandler, so all sign-in routing stays in
 * this activity.
 */
class FirstMileActivity : BehanceAbstractActivity(), FirstMileActionHandler {
    /**
     * Only read for "ume_enabled"; under Firebase Remote Config rules, a key with no value reads
     * as false, which selects the bottom sheet.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Apple sign-in goes through BehanceAdobeAuthActivity with an auth-type extra, while Facebook
     * and Google have their own activities.
     */
    override fun onAppleLoginClick() {
        AnalyticsManager.logOnboardingEvent(analyticsEventType = AnalyticsEventType.APPLE_LOGIN_CLICKED)
        val intent = Intent(this, BehanceAdobeAuthActivity::class.java)
        intent.setPackage(packageName)
        intent.putExtra(
            "INTENT_EXTRA_AUTH_TYPE",
            AuthType.SOCIAL_APPLE
        )
        startActivity(intent)
    }

    /**
     * Starts the activity without waiting for a result; a successful login is picked up later by
     * onResume.
     */
    override fun onFacebookLoginClick() {
        AnalyticsManager.logOnboardingEvent(analyticsEventType = AnalyticsEventType.FACEBOOK_LOGIN_CLICKED)
        val intent = Intent(this, FacebookSocialLoginActivity::class.java)
        intent.setPackage(packageName)
        startActivity(intent)
    }

    override fun onGoogleLoginClick() {
        AnalyticsManager.logOnboardingEvent(analyticsEventType = AnalyticsEventType.GOOGLE_LOGIN_CLICKED)
        val intent = Intent(this, GoogleSocialLoginActivity::class.java)
        intent.setPackage(packageName)
        startActivity(intent)
    }

    /**
     * Worked example: with "ume_enabled" true, API 29 takes the UME branch, but API 28 (P itself)
     * falls through to the bottom sheet, because the check is strictly greater than P.
     */
    override fun showSignInSheet() {
        val isUmeEnabled: Boolean = remoteConfig.getBoolean("ume_enabled")
        if (isUmeEnabled && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val builder = AdobeAuthUMEManager.Builder(
                WeakReference<Activity>(this),
                object : AdobeUMEObserver {
                    override fun onSignInSelected() {
                        onAdobeLoginClick()
                    }

                    // Logs the signup click before launching, and records the LOGIN page view only
                    // after startActivity has been called.
                    override fun onCreateAccountSelected() {
                        AnalyticsManager.logOnboardingEvent(analyticsEventType = AnalyticsEventType.ADOBE_SIGNUP_CLICKED)
                        val intent = Intent(
                            this@FirstMileActivity, BehanceAdobeAuthActivity::class.java
                        )

                        intent.putExtra(
                            "INTENT_EXTRA_AUTH_TYPE", AuthType.SIGN_UP
                        )
                        intent.setPackage(packageName)
                        startActivity(intent)
                        AnalyticsManager.logPageView(AnalyticsPageViewId.LOGIN)
                    }

                    override fun onDismissed(dismissType: AdobeAuthUMEManager.Companion.AdobeUMEDismissType) {
                    }

                    // The when is exhaustive over the provider enum; Kakao, Line and Microsoft are
                    // accepted here but start nothing.
                    override fun onSocialProviderSelected(socialProvider: AdobeSocialLoginParams.SocialProvider) {
                        when (socialProvider) {
                            AdobeSocialLoginParams.SocialProvider.APPLE -> onAppleLoginClick()
                            AdobeSocialLoginParams.SocialProvider.FACEBOOK -> onFacebookLoginClick()
                            AdobeSocialLoginParams.SocialProvider.GOOGLE -> onGoogleLoginClick()
                            AdobeSocialLoginParams.SocialProvider.KAKAO -> Unit
                            AdobeSocialLoginParams.SocialProvider.LINE -> Unit
                            AdobeSocialLoginParams.SocialProvider.MICROSOFT -> Unit
                        }
                    }
                }
            )

            // Passkey support is forced off before the manager is built, so the
            // "umePasskeysSupport" extra sent below is always false.
            builder.passkeysSupport = false
            // Built after passkeysSupport is set, so the manager carries that value into the
            // extras below.
            val manager = builder.build()
            // Opens the Adobe UME sign-in screen from the launcher activity, if it is still alive
            val activity = builder.launcherActivity.get()
            if (activity != null) {
                // Registers the manager, which holds the observer above, on the default
                // notification center before the UME screen starts.
                AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeUMENotification, manager)
                val umeIntent = Intent(activity, UMEAuthActivity::class.java)
                umeIntent.addFlags(0)
                // Each extra is read from the built manager, so the screen reflects the builder's
                // settings rather than values repeated here.
                umeIntent.putExtra("umeScreenCloseable", manager.closable)
                umeIntent.putExtra("umeBackgroundTransparent", false)
                umeIntent.putExtra("umePasskeysSupport", manager.passkeysSupport)
                umeIntent.putExtra("umeVariant", manager.umeTag)
                umeIntent.putExtra("umeTheme", manager.theme.value)
                activity.startActivityForResult(umeIntent, 0)
            }
        } else {
            // Removes any sheet already shown under the same tag in this transaction, so repeated
            // calls leave one sheet. The back-stack entry lets Back dismiss it.
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val previousFragment =
                supportFragmentManager.findFragmentByTag("FRAGMENT_SIGN_IN_BOTTOM_SHEET_TAG")
            if (previousFragment != null) {
                fragmentTransaction.remove(previousFragment)
            }
            fragmentTransaction.addToBackStack(null)
            // DialogFragment.show with a transaction adds the fragment under the tag and commits
            // that transaction.
            SignInBottomSheet().show(
                fragmentTransaction,
                "FRAGMENT_SIGN_IN_BOTTOM_SHEET_TAG"
            )
        }
    }

    override fun onAdobeLoginClick() {
        AnalyticsManager.logOnboardingEvent(analyticsEventType = AnalyticsEventType.ADOBE_LOGIN_CLICKED)
        BehanceActivityLauncher.launchAdobeLogin(this)
    }

    /**
     * The view model is scoped to this activity, so its LiveData survives configuration changes
     * while the observers below are re-attached on each creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFirstMileBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_first_mile
        )
        val galleryDialogViewModel = ViewModelProvider(
            this, FreGalleriesDialogViewModelFactory
        ).get(FreGalleriesDialogViewModel::class.java)

        galleryDialogViewModel.loading.observe(this) {
        }
        // A true value opens the sign-in flow; false is ignored.
        galleryDialogViewModel.showSignUpPrompt.observe(this) { if (it) showSignInSheet() }

        // Runs on every creation: it drops the cached avatar and sets AVATAR_URL_UPDATED to true.
        ProfileTabIconUtility.clearAvatarCache(applicationContext)
        BehanceAppPreferencesManager.getInstance(applicationContext)
            .setBoolean(BehanceAppBooleanPreferenceType.AVATAR_URL_UPDATED, true)

        // Get the selected galleries from preferences
        val selectedGalleriesJson = BehanceAppPreferencesManager.getInstance(this)
            .getString(BehanceAppStringPreferenceType.GALLERIES_SELECTED_AT_ONBOARDING, "")!!
        // With nothing stored, the gallery picker is shown and the method returns before Gson is
        // ever handed the empty text.
        if (selectedGalleriesJson.isEmpty()) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container, FreGalleriesDialogFragment()
            ).commit()
            return
        }

        // The TypeToken keeps the generic list type for Gson. For example, stored "[]" parses to
        // an empty list and shows the picker, while a one-item array shows the feed.
        val type = object : TypeToken<List<DisplayableGallery?>?>() {}.type
        val selectedGalleries: List<DisplayableGallery> =
            Gson().fromJson(selectedGalleriesJson, type)

        if (selectedGalleries.isEmpty()) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container, FreGalleriesDialogFragment()
            ).commit()
        } else {
            val fragment: Fragment = SignedOutFeedFragment()
            val bundle = Bundle()

            // Bundle.putParcelableArrayList needs an ArrayList of Parcelable items, so the parsed
            // list is copied into one.
            val selectedGalleriesArrayList = ArrayList<DisplayableGallery>()
            selectedGalleriesArrayList.addAll(selectedGalleries)
            bundle.putParcelableArrayList(
                "SELECTED_GALLERY_LIST_NEW_ONBOARDING",
                selectedGalleriesArrayList
            )
            fragment.arguments = bundle
            // Replaces whatever is in R.id.container, so only one of the picker or the feed is
            // ever hosted there.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    /**
     * Re-hides system UI on every resume, because it can reappear while other screens are in
     * front. A logged-in user goes to MainActivity, and finish() keeps Back from returning here.
     */
    override fun onResume() {
        super.onResume()
        SystemUiUtil.hideSystemUi(this)
        if (BehanceUserManager.isUserLoggedIn()) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.setPackage(packageName)
            startActivity(mainIntent)
            finish()
        }
    }

    /**
     * Packs the profile fields under the keys JoinBehanceDialogFragment receives as arguments.
     * Because the dialog is shown with a null tag, repeated calls add separate dialogs.
     */
    override fun showJoinBehanceDialog(
        displayName: String, location: String, userId: Long, imageUrl: String, bannerUrl: String
    ) {
        val joinBehanceDialogFragment = JoinBehanceDialogFragment()
        val bundle = Bundle()
        bundle.putLong("USER_ID_EXTRA", userId)
        bundle.putString("DISPLAY_NAME_EXTRA", displayName)
        bundle.putString("LOCATION_EXTRA", location)
        bundle.putString("IMAGE_URL_EXTRA", imageUrl)
        bundle.putString("BANNER_URL_EXTRA", bannerUrl)
        joinBehanceDialogFragment.arguments = bundle
        joinBehanceDialogFragment.show(supportFragmentManager, null)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
