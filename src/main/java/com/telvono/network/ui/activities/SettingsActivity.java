/*
 * Builds the settings screen and routes its clicks. Several rows go to SettingsClickListener
 * instances told apart by an index, while the help, password and logout rows, and for a logged-in
 * user the privacy and notifications rows, come back to onClick, which opens a screen or logs out
 * by view id. The data and notification sections appear only for a logged-in user. The version row
 * appears in staging or ephemeral environments, or when the internalsettings gatekeeper flag is
 * enabled in stored preferences. Runtime permission answers are routed by request code to the
 * share dialog, the about web page or an error toast.
 */
package com.telvono.network.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dispatch.MultiCallback;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.applibrary.internal.AppLibraryActivity;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.marketing.mobile.MobileCore;
import com.telvono.network.ui.dialogs.BottomSheetShareDialog;
import com.telvono.becore.utils.SystemUiUtil;
import com.telvono.behance.R;
import com.telvono.behance.databinding.ActivitySettingsBinding;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.analytics.BehanceLogoutReason;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants;
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags;
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil;
import com.telvono.network.settings.SettingsDataManagementActivity;
import com.telvono.network.settings.SettingsGetHelpActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import io.branch.referral.Branch;

public class SettingsActivity extends BehanceAbstractActivity
        implements View.OnClickListener, IAdobeGenericErrorCallback<AdobeCSDKException> {
    public static final int DEFAULT_VALUE = 0;

    public ActivitySettingsBinding binding;
    public BehanceUserManager userManager;
    public BehanceAppPreferencesManager preferencesManager;

    @Override
    public final void removeHeadlessFragments() {
        super.removeHeadlessFragments();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.passwordText:
                Context context = getApplicationContext();
                // The intent is started from the application context, which is not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed to launch it.
                Intent intent = new Intent(context, AppLibraryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.notificationsLayout:
                Intent notificationsIntent = new Intent(this, SettingsNotificationsActivity.class);
                // Each screen intent names its class and is also pinned to this app's package with
                // setPackage.
                notificationsIntent.setPackage(getPackageName());
                startActivity(notificationsIntent);
                break;
            case R.id.helpText:
                Intent helpIntent = new Intent(this, SettingsGetHelpActivity.class);
                helpIntent.setPackage(getPackageName());
                startActivity(helpIntent);
                break;
            case R.id.privacyText:
                Intent dataIntent = new Intent(this, SettingsDataManagementActivity.class);
                dataIntent.setPackage(getPackageName());
                startActivity(dataIntent);
                break;
            case R.id.logoutText:
                // The reason and timestamp are written before logout is attempted, so they are
                // stored whether logout succeeds or fails.
                preferencesManager.setString(BehanceAppStringPreferenceType.KNOWN_LAST_LOGOUT_REASON, BehanceLogoutReason.SETTINGS_LOGOUT_CLICKED.name());
                // Logout timestamp is stored in seconds
                preferencesManager.setLong(BehanceAppLongPreferenceType.KNOWN_LAST_LOGOUT_TS, System.currentTimeMillis() / 1000L);
                boolean loggedOut = userManager.logout(this);
                // Only a successful logout also logs out of Branch and resets the MobileCore
                // identities. A failed one shows an error toast, and the screen closes in both
                // cases.
                if (loggedOut) {
                    Branch.getInstance().logout(new MultiCallback(6));
                    MobileCore.resetIdentities();
                } else {
                    Toast.makeText(this, R.string.behance_foundation_authentication_fail, Toast.LENGTH_SHORT).show();
                }
                finish();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        SystemUiUtil.Companion.setupSystemUi(this);
        // titleText, aboutText, languageText, emailText and the back button each get a
        // SettingsClickListener whose index (0, 2, 1, 5, 4, and 3 for the version row) selects its
        // action there.
        binding.titleText.setOnClickListener(new SettingsClickListener(this, 0));
        binding.aboutText.setOnClickListener(new SettingsClickListener(this, 2));
        binding.languageText.setOnClickListener(new SettingsClickListener(this, 1));
        binding.emailText.setOnClickListener(new SettingsClickListener(this, 5));

        binding.toolbarBinding.titleText.setText(R.string.settings_title);
        ViewCompat.setAccessibilityHeading(binding.toolbarBinding.titleText, true);
        binding.toolbarBinding.backButton.setOnClickListener(new SettingsClickListener(this, 4));

        // version stays empty if the package lookup fails, so the logout label can still be
        // formatted.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version is passed as the format argument of the logout string.
        binding.logoutText.setText(getResources().getString(R.string.settings_logout, version));

        userManager = BehanceUserManager.instance;
        preferencesManager = BehanceAppPreferencesManager.getInstance(this);

        binding.helpText.setOnClickListener(this);
        binding.passwordText.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);
        // Privacy and notification clicks are wired only for a logged-in user; otherwise their
        // sections are hidden and get no listener.
        if (userManager.isUserLoggedIn()) {
            binding.dataLayout.setVisibility(View.VISIBLE);
            binding.notificationsLayout.setVisibility(View.VISIBLE);
            binding.privacyText.setOnClickListener(this);
            binding.notificationsLayout.setOnClickListener(this);
        } else {
            binding.dataLayout.setVisibility(View.GONE);
            binding.notificationsLayout.setVisibility(View.GONE);
        }

        BehanceFoundationAppConstants.Environment environment = BehanceFoundationAppConstants.INSTANCE.getEnvironment();
        // Staging and ephemeral environments always show the version row with its listener, while
        // other environments show it only when the gatekeeper flag is enabled.
        if (environment == BehanceFoundationAppConstants.Environment.STAGING ||
                environment == BehanceFoundationAppConstants.Environment.EPHEMERAL) {

            binding.versionText.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.versionText.setOnClickListener(new SettingsClickListener(this, 3));
        } else {
            BehanceGatekeeperUtil.Companion.getInstance();
            // The flag is read from a private shared preferences file, using the flag's enum name
            // as the key.
            SharedPreferences sharedPreferences = getSharedPreferences("VIEWER_GATEKEEPER_SHARED_PREFERENCES", Context.MODE_PRIVATE);
            String iosInternalSettingsFlag = BehanceGatekeeperFlags.internalsettings.name();
            boolean isInternalSettingsEnabled = BehanceGatekeeperUtil.Companion.isFeatureEnabledInPrefs(sharedPreferences, iosInternalSettingsFlag);

            if (isInternalSettingsEnabled) {
                binding.versionText.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
                binding.versionText.setOnClickListener(new SettingsClickListener(this, 3));
            } else {
                binding.versionText.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onError(AdobeCSDKException error) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array is treated like a denial, so a cancelled request shows the
        // error toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                // Code 3 tells the share dialog, found by its fragment tag, that permission was
                // granted; nothing happens if that fragment is absent or of another type.
                case 3:
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag("SHARE_IMAGE_FRAGMENT_TAG");
                    if (fragment != null && fragment instanceof BottomSheetShareDialog) {
                        ((BottomSheetShareDialog) fragment).onSharePermissionGranted();
                    }
                    break;
                case 1:
                    // Code 1 opens the about web page, and a granted request with any other code
                    // does nothing.
                    BehanceActivityLauncher.launchAboutWebPage(this, null);
                    break;
            }
        } else {
            // Each denied request code picks its own message, with a generic one for unknown
            // codes; for example, a denied code 1 shows the HTML storage message.
            int errorId;
            switch (requestCode) {
                case 3:
                    errorId = R.string.behance_error_storage_share_denied;
                    break;
                case 1:
                    errorId = R.string.behance_error_storage_html_denied;
                    break;
                default:
                    errorId = R.string.generic_error;
                    break;
            }
            Toast.makeText(this, getString(errorId), Toast.LENGTH_LONG).show();
        }
    }
}
