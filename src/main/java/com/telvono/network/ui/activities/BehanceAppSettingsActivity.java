package com.telvono.network.ui.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudManager;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.asynctasks.GetUserSettingsOnServerAsyncTask;
import com.telvono.network.asynctasks.PostUserSettingsOnServerAsyncTask;
import com.telvono.network.asynctasks.params.GetUserSettingsOnServerAsyncTaskParams;
import com.telvono.network.asynctasks.params.PostUserSettingsOnServerAsyncTaskParams;
import com.telvono.network.dto.UserSettingsOnServerDTO;
import com.telvono.network.interfaces.listeners.IGetUserSettingsOnServerAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IPostUserSettingsOnServerAsyncTaskListener;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.sdk.BehanceSDKSocialAccountManager;
import com.telvono.sdk.dto.BehanceSDKSocialAccountDTO;
import com.telvono.sdk.enums.BehanceSDKSocialAccountType;
import com.telvono.sdk.ui.activities.BehanceSDKUnlinkSocialAccountActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Activity to display application settings
 *
 */
public class BehanceAppSettingsActivity extends BehanceAbstractActivity implements View.OnClickListener,IGetUserSettingsOnServerAsyncTaskListener,
                                                                                    IPostUserSettingsOnServerAsyncTaskListener,
                                                                                    IAdobeGenericCompletionCallback<ArrayList<AdobeCloud>>,
                                                                                    IAdobeGenericErrorCallback<AdobeCSDKException>
{

    /**
     * The request code for the cloud selection screen must differ from the unlink request codes,
     * because onActivityResult dispatches on them.
     */
    public static final int ACTIVITY_RESULT_CODE_CLOUD_SELECTION = 5678;

    /** Reference to logger for this class */
    private static final ILogger logger = LoggerFactory.getLogger ( BehanceAppSettingsActivity.class );

    /** Request code for unlinking Facebook account */
    private static int ACTIVITY_RESULT_CODE_UNLINK_FACEBOOK_ACCOUNT = 6789;

    /** Request code for unlinking Twitter account */
    private static int ACTIVITY_RESULT_CODE_UNLINK_TWITTER_ACCOUNT = 6790;

    /** Settings checkbox */
    private CheckBox blockMatureContentCheckBox;

    /** Progress spinner shown while performing background actions for mature content settings */
    private View matureContentSettingsProgressSpinner;

    /** Reference to class that manages user information */
    private BehanceUserManager userManager;

    /** Task to get User Settings from server */
    private GetUserSettingsOnServerAsyncTask getUserSettingsTask;

    /** Task to save user settings on server */
    private PostUserSettingsOnServerAsyncTask postSettingsTask;

    /** User settings retrieved from server on activity launch */
    private UserSettingsOnServerDTO settingsFromServer;

    /** Flag indicating whether this activity is being destroyed or not */
    private boolean activityDestroyed = false;

    /** Container view for Share accounts section */
    private View shareAccountsContainer;

    /** Object to manage social accounts */
    private BehanceSDKSocialAccountManager socialAccountManager;

    /** Container view for Facebook account details */
    private View facebookAccountContainer;

    /** TextView displaying user ids of logged in Facebook account */
    private TextView facebookAccountNameTxtView;

    /** Divider between Facebook and Twitter account views */
    private View fbTwitterAccountDivider;

    /** Container view for Twitter account details */
    private View twitterAccountContainer;

    /** TextView displaying user ids of logged in Twitter account */
    private TextView twitterAccountNameTxtView;

    /** TextView displaying currently set up cloud, if available */
    private TextView changeCloudTxtView;

    /** Container view for Change cloud option */
    private View changeCloudSettingContainer;

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );

        setContentView ( R.layout.activity_app_settings );

        this.userManager = BehanceUserManager.getInstance ();

        // Set up close button for the dialog
        View closeDialogBtn = findViewById ( R.id.appSettingsDialogCloseDialogImageView );
        closeDialogBtn.setOnClickListener ( this );

        // Set up links for various text options
        View legalTxtView = findViewById ( R.id.appSettingsDialogLegalTextView );
        legalTxtView.setOnClickListener ( this );

        View privacyPolicyTxtView = findViewById ( R.id.appSettingsDialogPrivacyPolicyTxtView );
        privacyPolicyTxtView.setOnClickListener ( this );

        View reportBugTxtView = findViewById ( R.id.appSettingsDialogReportBugTxtView );
        reportBugTxtView.setOnClickListener ( this );

        View joinBetaGroupTxtView = findViewById ( R.id.appSettingsDialogJoinBetaGroupTxtView );
        joinBetaGroupTxtView.setOnClickListener ( this );

        View clearCacheTxtView = findViewById ( R.id.appSettingsDialogClearCacheTxtView );
        clearCacheTxtView.setOnClickListener ( this );

        this.matureContentSettingsProgressSpinner = findViewById ( R.id.appSettingsDialogMatureContentProgressSpinner );

        this.changeCloudSettingContainer = findViewById ( R.id.appSettingsDialogChangeCloudSettingContainer );

        View pushNotificationSettingContainer = findViewById ( R.id.appSettingsDialogPushNotificationsContainer );
        View blockMatureContentSettingContainer = findViewById ( R.id.appSettingsDialogBlockMatureContentContainer );
        View logoutUserSettingContainer = findViewById ( R.id.appSettingsDialogLogoutContainer );

        // The login-only views, including blockMatureContentCheckBox and changeCloudTxtView, are
        // looked up and wired only in this branch. Code that uses them must be reached only from
        // clicks or callbacks set up here.
        if ( this.userManager.isUserLoggedIn () )
        {
            pushNotificationSettingContainer.setVisibility ( View.VISIBLE );
            blockMatureContentSettingContainer.setVisibility ( View.VISIBLE );
            logoutUserSettingContainer.setVisibility ( View.VISIBLE );
            // Set up links for options requiring user to be logged in
            View logoutTxtView = findViewById ( R.id.appSettingsDialogLogoutTxtView );
            logoutTxtView.setOnClickListener ( this );

            View blockMatureContentTxtView = findViewById ( R.id.appSettingsDialogBlockMatureContentTextView );
            blockMatureContentTxtView.setOnClickListener ( this );

            this.blockMatureContentCheckBox = ( CheckBox ) findViewById ( R.id.appSettingsDialogBlockMatureContentCheckBox );
            this.blockMatureContentCheckBox.setOnClickListener ( this );

            // This must stay after the checkbox lookup above, because the fetch first shows the
            // spinner and hides blockMatureContentCheckBox, which would be null until then.
            loadSettingsFromServer ();

            View pushNotificationsTxtView = findViewById ( R.id.appSettingsDialogPushNotificationsTextView );
            pushNotificationsTxtView.setOnClickListener ( this );

            this.changeCloudTxtView = ( TextView ) findViewById ( R.id.appSettingsDialogChangeCloudTxtView );
            this.changeCloudTxtView.setOnClickListener ( this );

            // The cloud option starts hidden and is shown only after clouds arrive; users who are
            // not enterprise users never see it.
            this.changeCloudSettingContainer.setVisibility ( View.GONE );

            // Fetch list of clouds a user has only if the user is an enterprise user.
            if ( this.userManager.isCurrentUserEnterpriseUser () )
            {
                // This activity serves as both the completion and the error callback for the
                // refresh.
                AdobeCloudManager.getSharedCloudManager ().refreshClouds ( BehanceAppSettingsActivity.this, BehanceAppSettingsActivity.this, null );
            }
        }
        else
        {
            // User not logged in - don't show certain settings options
            pushNotificationSettingContainer.setVisibility ( View.GONE );
            blockMatureContentSettingContainer.setVisibility ( View.GONE );
            logoutUserSettingContainer.setVisibility ( View.GONE );
            this.changeCloudSettingContainer.setVisibility ( View.GONE );
        }


        // Load application version details if available
        TextView appVersionNumberTxtView = ( TextView ) findViewById ( R.id.appSettingsDialogVersionNumberTxtView );
        String versionName = "";
        try
        {
            // If the lookup fails, versionName keeps its initial value and the label is still set.
            versionName = getPackageManager ().getPackageInfo ( getPackageName (), 0 ).versionName;
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            // Ignore this error
        }
        appVersionNumberTxtView.setText ( getResources ().getString ( R.string.app_settings_dialog_version_label, versionName ) );

        // Check whether logged-in user has any social accounts
        this.shareAccountsContainer = findViewById ( R.id.appSettingsDialogShareAccountsContainer );

        this.socialAccountManager = BehanceSDKSocialAccountManager.getInstance ( BehanceAppSettingsActivity.this );

        this.facebookAccountContainer = findViewById ( R.id.appSettingsDialogFacebookAccountContainer );

        View facebookAccountUnlinkBtn = findViewById ( R.id.appSettingsDialogFacebookAccountUnlinkTxtView );
        facebookAccountUnlinkBtn.setOnClickListener ( this );

        this.facebookAccountNameTxtView = ( TextView ) findViewById ( R.id.appSettingsDialogFacebookAccountTxtView );

        this.fbTwitterAccountDivider = findViewById ( R.id.appSettingsDialogFbTwitterAccountDivider );

        this.twitterAccountContainer = findViewById ( R.id.appSettingsDialogTwitterAccountContainer );

        View twitterAccountUnlinkBtn = findViewById ( R.id.appSettingsDialogTwitterAccountUnlinkTxtView );
        twitterAccountUnlinkBtn.setOnClickListener ( this );

        this.twitterAccountNameTxtView = ( TextView ) findViewById ( R.id.appSettingsDialogTwitterAccountTxtView );

        // This must run after all share-account views above are assigned.
        displayOrUpdateShareAccountsView ();
    }

    /**
     * Determines whether section showing user's share accounts should be displayed or not based on the logged in user's social accounts
     */
    private void displayOrUpdateShareAccountsView ()
    {
        boolean facebookAccountAvailable = false;
        boolean twitterAccountAvailable = false;

        BehanceSDKSocialAccountDTO facebookAccount = socialAccountManager.getAccount ( BehanceSDKSocialAccountType.FACEBOOK );
        BehanceSDKSocialAccountDTO twitterAccount = socialAccountManager.getAccount ( BehanceSDKSocialAccountType.TWITTER );

        // An account counts only if it exists and is authenticated.
        facebookAccountAvailable = facebookAccount != null && facebookAccount.isUserAuthenticated ();
        twitterAccountAvailable = twitterAccount != null && twitterAccount.isUserAuthenticated ();

        if ( !facebookAccountAvailable && !twitterAccountAvailable )
        {
            this.shareAccountsContainer.setVisibility ( View.GONE );
        }
        else
        {
            this.shareAccountsContainer.setVisibility ( View.VISIBLE );

            if ( facebookAccountAvailable )
            {
                this.facebookAccountContainer.setVisibility ( View.VISIBLE );

                String facebookAccountUserId = facebookAccount.getUserId ();
                // A null or empty user id leaves the text view as it was.
                if ( facebookAccountUserId != null && facebookAccountUserId.length () > 0 )
                {
                    this.facebookAccountNameTxtView.setText ( facebookAccountUserId );
                }
            }
            else
            {
                this.facebookAccountContainer.setVisibility ( View.GONE );
                // The divider is only ever hidden here and never shown again. It stays visible
                // only while both accounts are shown.
                this.fbTwitterAccountDivider.setVisibility ( View.GONE );
            }

            if ( twitterAccountAvailable )
            {
                String twitterAccountUserId = twitterAccount.getUserId ();
                if ( twitterAccountUserId != null && twitterAccountUserId.length () > 0 )
                {
                    this.twitterAccountNameTxtView.setText ( twitterAccountUserId );
                }

                this.twitterAccountContainer.setVisibility ( View.VISIBLE );
            }
            else
            {
                this.twitterAccountContainer.setVisibility ( View.GONE );
                this.fbTwitterAccountDivider.setVisibility ( View.GONE );
            }

        }
    }

    /**
     * Nothing is saved here, so settings are fetched again when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState ( Bundle outState )
    {
        super.onSaveInstanceState ( outState );
    }

    @Override
    public void onClick ( View clickedView )
    {
        if ( clickedView.getId () == R.id.appSettingsDialogCloseDialogImageView )
        {
            // Close View when close button is clicked
            closeThisView ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogLegalTextView )
        {
            displayLegalDetailsView ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogPrivacyPolicyTxtView )
        {
            displayPrivacyPolicyView ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogReportBugTxtView )
        {
            displayReportBugView ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogClearCacheTxtView )
        {
            clearApplicationCache ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogBlockMatureContentTextView )
        {
            toggleBlockMatureContentSetting ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogBlockMatureContentCheckBox )
        {
            handleBlockMatureContentSettingChange ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogLogoutTxtView )
        {
            logoutUser ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogJoinBetaGroupTxtView )
        {
            handleJoinBetaGroupButtonClick ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogFacebookAccountUnlinkTxtView )
        {
            launchUnlinkSocialAccountActivity ( BehanceSDKSocialAccountType.FACEBOOK );
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogTwitterAccountUnlinkTxtView )
        {
            launchUnlinkSocialAccountActivity ( BehanceSDKSocialAccountType.TWITTER );
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogChangeCloudTxtView )
        {
            handleChangeCloudBtnClick ();
        }
        else if ( clickedView.getId () == R.id.appSettingsDialogPushNotificationsTextView)
        {
            handlePushNotificationsBtnClick ();
        }
    }

    /**
     * Handles push notifications button which leads you to the notifications settings.
     */
    private void handlePushNotificationsBtnClick ()
    {
        Intent detailsIntent = new Intent ( BehanceAppSettingsActivity.this, BehanceAppNotificationSettingsActivity.class );
        startActivity ( detailsIntent );
    }

    /**
     * Launches cloud selection dialog and when the changes selected by user in the dialog are saved, it reflects the result on the view.
     */
    private void handleChangeCloudBtnClick ()
    {
        BehanceActivityLauncher.launchAdobeCloudSelectionActivity ( BehanceAppSettingsActivity.this, ACTIVITY_RESULT_CODE_CLOUD_SELECTION );
    }

    /**
     * Launches Activity to unlink a share account
     * 
     * @param accountType
     *            Account to be unlinked
     */
    private void launchUnlinkSocialAccountActivity ( BehanceSDKSocialAccountType accountType )
    {
        Intent unlinkAccountIntent = new Intent ( BehanceAppSettingsActivity.this, BehanceSDKUnlinkSocialAccountActivity.class );

        unlinkAccountIntent.putExtra ( BehanceSDKUnlinkSocialAccountActivity.INTENT_EXTRA_ACCOUNT_TYPE_NAME, accountType.name () );
        // Only Facebook and Twitter start the unlink screen; any other type does nothing.
        if ( accountType == BehanceSDKSocialAccountType.FACEBOOK )
        {
            startActivityForResult ( unlinkAccountIntent, ACTIVITY_RESULT_CODE_UNLINK_FACEBOOK_ACCOUNT );
        }
        else if ( accountType == BehanceSDKSocialAccountType.TWITTER )
        {
            startActivityForResult ( unlinkAccountIntent, ACTIVITY_RESULT_CODE_UNLINK_TWITTER_ACCOUNT );
        }
    }

    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data )
    {
        // Each unlink request code refreshes the share accounts only on a successful unlink.
        if ( requestCode == ACTIVITY_RESULT_CODE_UNLINK_FACEBOOK_ACCOUNT && resultCode == BehanceSDKUnlinkSocialAccountActivity.RESULT_CODE_ACCOUNT_UNLINK_SUCCESSFUL )
        {
            // Refresh list of displayed social accounts if an account is successfully unlinked
            displayOrUpdateShareAccountsView ();
        }
        else if ( requestCode == ACTIVITY_RESULT_CODE_UNLINK_TWITTER_ACCOUNT && resultCode == BehanceSDKUnlinkSocialAccountActivity.RESULT_CODE_ACCOUNT_UNLINK_SUCCESSFUL )
        {
            // Refresh list of displayed social accounts if an account is successfully unlinked
            displayOrUpdateShareAccountsView ();
        }
        else if ( requestCode == ACTIVITY_RESULT_CODE_CLOUD_SELECTION )
        {
            logger.debug ( "Cloud selection view closed. [Result code - %s]", resultCode );

            // Only this result code refreshes the cloud label; any other result leaves the view as
            // it was.
            if ( resultCode == 1 )
            {
                AdobeCloudManager sharedCloudManager = AdobeCloudManager.getSharedCloudManager ();
                AdobeCloud defaultCloud = sharedCloudManager.getDefaultCloud ();
                if ( defaultCloud != null )
                {
                    this.changeCloudSettingContainer.setVisibility ( View.VISIBLE );
                    this.changeCloudTxtView.setText ( defaultCloud.getName () );
                }
                else
                {
                    this.changeCloudSettingContainer.setVisibility ( View.GONE );
                }
            }
        }
    }

    /**
     * Closes this view
     */
    private void closeThisView ()
    {
        finish ();
    }

    /**
     * Loads the settings from the server
     */
    private void loadSettingsFromServer ()
    {
        // The non-null task guards against duplicate fetches. It is cleared only in the callbacks,
        // and only while the activity is alive.
        if ( this.getUserSettingsTask == null )
        {
            showMatureContentSettingsProgressbar ();

            // The task is kept in the field so that onDestroy can cancel it.
            GetUserSettingsOnServerAsyncTask task = this.getUserSettingsTask = new GetUserSettingsOnServerAsyncTask ( this );

            // Create parameter object
            GetUserSettingsOnServerAsyncTaskParams params = new GetUserSettingsOnServerAsyncTaskParams ();

            task.execute ( params );
        }
    }

    /**
     * Displays the user settings in the view
     * 
     * @param settingsDTO
     *            Object containing User settings
     */
    private void displayPersonalSettings ( UserSettingsOnServerDTO settingsDTO )
    {
        // Cache user settings object for use later (on setting change)
        this.settingsFromServer = settingsDTO;

        // Storing the DTO enables saving. handleBlockMatureContentSettingChange does nothing while
        // settingsFromServer is null.
        this.blockMatureContentCheckBox.setChecked ( settingsDTO.isSafeBrowsingOn () );
    }

    /**
     * Displays the progress view to indicate mature content setting related operation is in progress
     */
    private void showMatureContentSettingsProgressbar ()
    {
        this.matureContentSettingsProgressSpinner.setVisibility ( View.VISIBLE );
        // INVISIBLE rather than GONE keeps the checkbox's space, so the spinner takes its place
        // without shifting the layout.
        this.blockMatureContentCheckBox.setVisibility ( View.INVISIBLE );
    }

    /**
     * Hides the progress view for mature content setting operations
     */
    private void hideMatureContentSettingsProgressbar ()
    {
        this.matureContentSettingsProgressSpinner.setVisibility ( View.INVISIBLE );
        this.blockMatureContentCheckBox.setVisibility ( View.VISIBLE );
    }

    /**
     * Toggles 'block mature content' settings and saves the changes to the server
     */
    private void toggleBlockMatureContentSetting ()
    {
        // The checkbox is flipped before the save so that the handler reads the new value from
        // isChecked(); a click on the checkbox itself has already flipped it by the time onClick
        // runs.
        if ( this.postSettingsTask != null || this.settingsFromServer == null )
        {
            return;
        }
        this.blockMatureContentCheckBox.toggle ();

        handleBlockMatureContentSettingChange ();
    }

    /**
     * Saves 'block mature content' setting on the server
     */
    private void handleBlockMatureContentSettingChange ()
    {
        // Save the changed setting if there are no background tasks in progress and settings were successfully retrieved from the server
        if ( this.postSettingsTask == null && this.settingsFromServer != null )
        {
            // Hiding the checkbox during the save stops it being changed while a request is in
            // flight.
            showMatureContentSettingsProgressbar ();

            // The task is kept in the field so that onDestroy can cancel it and further saves are
            // blocked while it runs.
            PostUserSettingsOnServerAsyncTask task = this.postSettingsTask = new PostUserSettingsOnServerAsyncTask ( this );

            // Create parameter object for use in background task
            PostUserSettingsOnServerAsyncTaskParams params = new PostUserSettingsOnServerAsyncTaskParams ();

            // Pass only the modified setting to server
            UserSettingsOnServerDTO settingsDTO = new UserSettingsOnServerDTO ();
            // Only the safe browsing flag is set on this fresh DTO. The cached settingsFromServer
            // is not updated, so it serves only as a "settings loaded" marker.
            settingsDTO.setSafeBrowsingOn ( this.blockMatureContentCheckBox.isChecked () );

            params.setSettings ( settingsDTO );

            task.execute ( params );
        }
    }

    /**
     * Clears image loader cache
     */
    private void clearApplicationCache ()
    {
        int toastMsgResourceId = R.string.app_settings_dialog_clear_cache_success_msg;

        try
        {
            // Both the disk and memory caches are cleared. Any exception switches the toast to the
            // error message.
            ImageLoader mloader = ImageLoader.getInstance();

            if ( mloader != null )
            {
            	mloader.clearDiskCache();
            	mloader.clearMemoryCache();
            }
        }
        catch ( Exception e )
        {
            logger.error ( e, "Problem clearing cache" );
            toastMsgResourceId = R.string.app_settings_dialog_clear_cache_error_msg;
        }

        Toast toast = Toast.makeText ( BehanceAppSettingsActivity.this, toastMsgResourceId, Toast.LENGTH_SHORT );
        toast.show ();
    }

    /**
     * Logs out the logged in user and closes this view
     */
    private void logoutUser ()
    {
        // The view closes whether or not logout succeeded; the logout event is logged to analytics
        // only on success.
        boolean result = this.userManager.logoutUserAndNotifyListeners ( this );
        if ( result )
        {
            AnalyticsAgent.logUserLoggedOut ();
        }
        else
        {
            Toast.makeText ( this, R.string.app_settings_dialog_logout_failure_msg, Toast.LENGTH_SHORT ).show ();
        }
        closeThisView ();
    }

    /**
     * Displays Legal details from the app's asset dir
     */
    private void displayLegalDetailsView ()
    {
        Intent i = new Intent ( BehanceAppSettingsActivity.this, HTMLContentRendererActivity.class );
        i.putExtra ( "INTENT_EXTRA_URL", "file:///android_asset/legal_details.html" );
        i.putExtra ( "INTENT_EXTRA_TITLE", getString ( R.string.app_settings_dialog_legal_dialog_title ) );

        startActivity ( i );
    }

    /**
     * Shows the app's Report Bug view
     */
    private void displayReportBugView ()
    {
        int screenHeight = getResources ().getDisplayMetrics ().heightPixels;
        int screenWidth = getResources ().getDisplayMetrics ().widthPixels;
        String lineBreak = "\n";
        final StringBuilder emailBodyBuilder = new StringBuilder ();
        // An exception partway through stops the remaining lines from being added, but the email
        // is still sent with whatever was built. For example, a failed version lookup leaves only
        // the blank lines and the user id.
        try
        {
            // Add lines describing the user's device and app details
            emailBodyBuilder.append ( lineBreak ); // One for user to add a comment ;)
            emailBodyBuilder.append ( lineBreak ); // Another for user to add a comment ;)

            // This placeholder text is used as the id when no user DTO is available.
            String userId = getString ( R.string.app_settings_dialog_report_bug_user_id_not_logged_in );

            BehanceUserDTO userDTO = BehanceUserManager.getInstance ().getUserDTO ();
            if ( userDTO != null )
            {
                userId = String.valueOf ( userDTO.getId () );
            }

            emailBodyBuilder.append ( getString ( R.string.app_settings_dialog_report_bug_user_id, userId ) );
            emailBodyBuilder.append ( lineBreak );

            String appVersionName = getPackageManager ().getPackageInfo ( getPackageName (), 0 ).versionName;
            emailBodyBuilder.append ( getString ( R.string.app_settings_dialog_report_bug_app_version, appVersionName ) );
            emailBodyBuilder.append ( lineBreak );

            emailBodyBuilder.append ( getString ( R.string.app_settings_dialog_report_bug_manufacturer, Build.MANUFACTURER ) );
            emailBodyBuilder.append ( lineBreak );

            emailBodyBuilder.append ( getString ( R.string.app_settings_dialog_report_bug_model, Build.MODEL ) );
            emailBodyBuilder.append ( lineBreak );

            emailBodyBuilder.append ( getString ( R.string.app_settings_dialog_report_bug_os_version, Build.VERSION.RELEASE ) );
            emailBodyBuilder.append ( lineBreak );

            // The format arguments are height first, then width, in pixels.
            emailBodyBuilder.append ( getString ( R.string.app_settings_dialog_report_bug_resolution, screenHeight, screenWidth ) );
            emailBodyBuilder.append ( lineBreak );

            emailBodyBuilder.append ( getString ( R.string.app_settings_dialog_report_bug_build_details, Build.FINGERPRINT ) );
            emailBodyBuilder.append ( lineBreak );
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            logger.error ( e, "Problem retrieivng App version for the App when reporting bug" );
        }
        catch ( Exception e )
        {
            logger.error ( e, "Unknown problem when creating Report Bug email body" );
        }

        // ACTION_SENDTO with a mailto URI limits the matching apps to email clients.
        Intent emailIntent = new Intent ( Intent.ACTION_SENDTO, Uri.fromParts ( "mailto", "feedback@mobile-app.example", null ) );
        emailIntent.putExtra ( Intent.EXTRA_SUBJECT, getString ( R.string.app_settings_dialog_report_bug_email_subject ) );
        emailIntent.putExtra ( Intent.EXTRA_TEXT, emailBodyBuilder.toString () );

        // The chooser lets the user pick the email app, using the given title.
        startActivity ( Intent.createChooser ( emailIntent, getString ( R.string.app_settings_dialog_report_bug_intent_title ) ) );
    }

    /**
     * Displays Privacy Policy page from the web
     */
    private void displayPrivacyPolicyView ()
    {
        Intent i = new Intent ( BehanceAppSettingsActivity.this, HTMLContentRendererActivity.class );
        i.putExtra ( "INTENT_EXTRA_URL", "http://www.site.example/misc/privacy" );
        i.putExtra ( "INTENT_EXTRA_TITLE", getString ( R.string.app_settings_dialog_privacy_policy_dialog_title ) );
        // The above URL is loaded from the network
        i.putExtra ( "INTENT_EXTRA_NEEDS_INTERNET", true );

        startActivity ( i );
    }

    /**
     * Opens the beta testing page of the app on the Play store
     */
    private void handleJoinBetaGroupButtonClick ()
    {
        Intent intent = new Intent ( Intent.ACTION_VIEW, Uri.parse ( "https://play.google.com/apps/testing/com.telvono.behance" ) );
        startActivity ( intent );
    }

    /**
     * Results that arrive after destroy are dropped, and the task field is left as it was.
     */
    @Override
    public void onGetUserSettingsOnServerAsyncTaskSuccess ( UserSettingsOnServerDTO result, GetUserSettingsOnServerAsyncTaskParams params )
    {
        // Display user settings in the view, if this activity has not been destroyed
        if ( !this.activityDestroyed )
        {
            displayPersonalSettings ( result );
            hideMatureContentSettingsProgressbar ();

            this.getUserSettingsTask = null;
        }
    }

    @Override
    public void onGetUserSettingsOnServerAsyncTaskFailure ( Exception ex, GetUserSettingsOnServerAsyncTaskParams params )
    {
        if ( !this.activityDestroyed )
        {
            logger.error ( ex, "Problem loading User settings from server" );

            Toast.makeText ( BehanceAppSettingsActivity.this, R.string.app_settings_dialog_loading_user_settings_error_msg, Toast.LENGTH_LONG ).show ();

            hideMatureContentSettingsProgressbar ();
            // hideMatureContentSettingsProgressbar made the checkbox visible, so it is hidden
            // again here. settingsFromServer stays null, which also turns clicks on the label into
            // no-ops.
            this.blockMatureContentCheckBox.setVisibility ( View.INVISIBLE );

            this.getUserSettingsTask = null;
        }
    }

    @Override
    public void onPostUserSettingsOnServerAsyncTaskSuccess ( Boolean result, PostUserSettingsOnServerAsyncTaskParams params )
    {
        if ( !this.activityDestroyed )
        {
            hideMatureContentSettingsProgressbar ();
            // The field is cleared before the failure handling, so a later click can start a new
            // save.
            this.postSettingsTask = null;

            // A false result means the save did not succeed and is treated the same as an
            // exception.
            if ( !result )
            {
                // Save failed
                logger.error ( "Problem saving User settings on server" );
                handleSaveSettingsFailure ();
            }
        }
    }

    @Override
    public void onPostUserSettingsOnServerAsyncTaskFailure ( Exception ex, PostUserSettingsOnServerAsyncTaskParams params )
    {
        if ( !this.activityDestroyed )
        {
            logger.error ( ex, "Problem saving User settings on server" );
            handleSaveSettingsFailure ();

            // Failure handling runs before the checkbox is made visible again; the success path
            // does the opposite, but both end with the spinner hidden and the task cleared.
            hideMatureContentSettingsProgressbar ();
            this.postSettingsTask = null;
        }
    }

    /**
     * Handles the failure when saving user settings - shows a message to user and reverts the setting in the view
     */
    private void handleSaveSettingsFailure ()
    {
        Toast.makeText ( BehanceAppSettingsActivity.this, R.string.app_settings_dialog_save_user_settings_error_msg, Toast.LENGTH_LONG ).show ();

        // Revert 'block mature content' setting UI to previous value
        this.blockMatureContentCheckBox.toggle ();
    }

    @Override
    protected void onDestroy ()
    {
        super.onDestroy ();

        // Setting this makes every callback that arrives later skip its UI work. The Adobe cloud
        // callbacks have no task to cancel, so they rely on this flag alone.
        this.activityDestroyed = true;

        // Cancel the background task for mature content settings if any is active
        if ( this.getUserSettingsTask != null )
        {
            // cancel(true) also interrupts the worker thread if the task is already running.
            this.getUserSettingsTask.cancel ( true );
        }

        if ( this.postSettingsTask != null )
        {
            this.postSettingsTask.cancel ( true );
        }
    }

    @Override
    protected void onUIRefreshRequested ()
    {
        // Any UI refresh request closes the settings screen instead of redrawing it.
        super.onUIRefreshRequested ();

        // Close this activity when a UI refresh is requested
        closeThisView ();
    }

    /**
     * Updates the logged in user's primary cloud account in the view if user has more than one cloud associated
     * 
     * @param adobeClouds
     *            Object containing user's cloud accounts (this object can be NULL)
     */
    private void updateCloudSettingsOptionView ( ArrayList<AdobeCloud> adobeClouds )
    {
        // The log shows the list size, or NULL when the list is absent, as on the error path.
        logger.debug ( "Received user clouds. [Cloud count - %s]", adobeClouds != null ? adobeClouds.size () : "NULL" );

        // The cloud option is shown only when there is more than one cloud. For example, a single
        // cloud or a null list hides it, and three clouds with no default make the first one the
        // default.
        if ( adobeClouds != null && adobeClouds.size () > 1 )
        {
            AdobeCloudManager sharedCloudManager = AdobeCloudManager.getSharedCloudManager ();
            AdobeCloud defaultCloud = sharedCloudManager.getDefaultCloud ();

            if ( defaultCloud != null )
            {
                this.changeCloudSettingContainer.setVisibility ( View.VISIBLE );
                this.changeCloudTxtView.setText ( defaultCloud.getName () );
            }
            else
            {
                // Select the first cloud from the list
                AdobeCloud firstInListAdobeCloud = adobeClouds.get ( 0 );
                if ( firstInListAdobeCloud != null )
                {
                    // This changes the shared manager's default cloud, not just this view. It
                    // affects anything else that reads getDefaultCloud().
                    sharedCloudManager.setDefaultCloud ( firstInListAdobeCloud );

                    this.changeCloudSettingContainer.setVisibility ( View.VISIBLE );
                    this.changeCloudTxtView.setText ( firstInListAdobeCloud.getName () );
                }
                else
                {
                    this.changeCloudSettingContainer.setVisibility ( View.GONE );
                }
            }
        }
        else
        {
            this.changeCloudSettingContainer.setVisibility ( View.GONE );
        }
    }

    @Override
    public void onCompletion ( final ArrayList<AdobeCloud> adobeClouds )
    {
        if ( !this.activityDestroyed )
        {
            // The update is posted to the view so that it runs on the UI thread, whatever thread
            // delivers the completion.
            this.changeCloudSettingContainer.post ( new Runnable () {
                @Override
                public void run ()
                {
                    updateCloudSettingsOptionView ( adobeClouds );
                }
            } );
        }
    }

    @Override
    public void onError ( AdobeCSDKException exception )
    {
        // The error is logged even after destroy; only the view update is skipped.
        logger.error ( exception, "Problem retrieving user Clouds" );

        if ( !this.activityDestroyed )
        {
            this.changeCloudSettingContainer.post ( new Runnable () {
                @Override
                public void run ()
                {
                    updateCloudSettingsOptionView ( null );
                }
            } );
        }
    }
}
