/*
 * Retained headless fragment that holds edit-profile form state and receives the results of the
 * get-profile and edit-profile async tasks for BehanceSDKEditProfileActivity. Each callback clears
 * its fetching or saving flag, sends an analytics event through AnalyticsRouter, and then acts on
 * the activity field. Loading fills the name, bio, location and website fields and calls
 * populateFields; errors and edit completion show a toast and finish the activity. Each callback
 * ends up dereferencing activity, so it must be set before any task completes.
 */
package com.telvono.sdk.fragments.headless;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.telvono.sdk.BehanceSDKUserProfile;
import com.telvono.sdk.analytics.AnalyticsRouter;
import com.telvono.sdk.analytics.SdkAnalyticsChannel;
import com.telvono.sdk.analytics.SdkAnalyticsEvent;
import com.telvono.sdk.analytics.SdkAnalyticsEventType;
import com.telvono.sdk.analytics.SdkAnalyticsLevel;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKEditProfileAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetUserProfileAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKGetUserProfileTaskParams;
import com.telvono.sdk.asynctasks.BehanceSDKEditProfileAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKGetUserProfileAsyncTask;
import com.telvono.sdk.asynctasks.result.BehanceSDKEditProfileTaskResult;
import com.telvono.sdk.asynctasks.result.BehanceSDKGetUserProfileTaskResult;
import com.telvono.sdk.managers.BehanceSDKEditProfileManager;
import com.telvono.sdk.ui.activities.BehanceSDKEditProfileActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class BehanceSDKEditProfileHeadlessFragment extends Fragment
        implements IBehanceSDKGetUserProfileAsyncTaskListener, IBehanceSDKEditProfileAsyncTaskListener {

    
    public String firstName;
    
    public String lastName;
    
    public Bitmap avatar;
    
    public String avatarUrl;
    
    public String bio;
    
    public String location;
    
    public String website;
    
    public BehanceSDKGetUserProfileAsyncTask profileTask;
    
    public BehanceSDKEditProfileAsyncTask editTask;
    
    /**
     * True while a profile fetch is outstanding; cleared by both the success and error callbacks.
     */
    public boolean fetching = false;
    
    /**
     * Cleared by both edit-profile callbacks.
     */
    public boolean saving = false;
    
    public BehanceSDKEditProfileHeadlessFragment() {
        // Retaining the instance keeps the tasks and form values across activity recreation.
        setRetainInstance( true );
    }

    /**
     * Every callback reaches the UI through this field, so it must point at the live activity when
     * a task completes.
     */
    public BehanceSDKEditProfileActivity activity;
    
    @Override
    public final void onUserProfileError(final Exception error, final BehanceSDKGetUserProfileTaskParams taskParams) {
        fetching = false;
        BehanceSDKEditProfileActivity activity = this.activity;
        SdkAnalyticsEvent event = new SdkAnalyticsEvent( SdkAnalyticsLevel.Error.INSTANCE, SdkAnalyticsChannel.Error.INSTANCE,
                SdkAnalyticsEventType.GetUserProfileError.INSTANCE, error.getMessage() );
        AnalyticsRouter.sendEvent( event );
        BehanceSDKEditProfileActivity.logger.error( "Problem retrieving user Profile details", error );
        // After logging, a long toast from a string resource is shown and the editor is closed.
        Toast.makeText( activity, activity.getResources().getString( 2132083524 ), Toast.LENGTH_LONG ).show();
        activity.finish();
    }

    @Override
    public final void onEditProfileSuccess(final BehanceSDKEditProfileTaskResult taskResult) {
        saving = false;
        Activity activity = this.activity;
        SdkAnalyticsEvent event = new SdkAnalyticsEvent( SdkAnalyticsLevel.Info.INSTANCE, SdkAnalyticsChannel.Analytics.INSTANCE,
                SdkAnalyticsEventType.EditProfileSuccess.INSTANCE, null );
        AnalyticsRouter.sendEvent( event );
        // Calls onProfileEdited on the profile fragment held by the BehanceSDKEditProfileManager
        // singleton before the editor closes.
        BehanceSDKEditProfileManager.instance.profileFragment.onProfileEdited();
        activity.finish();
    }

    @Override
    public final void onEditProfileFinished( BehanceSDKEditProfileTaskResult taskResult ) {
        saving = false;
        BehanceSDKEditProfileActivity activity = this.activity;
        // Each collected error is sent as its own analytics event and logged; a null list skips
        // this step.
        ArrayList exceptions = taskResult.errors;
        if ( exceptions != null ) {
            Iterator iterator = exceptions.iterator();
            while ( iterator.hasNext() ) {
                Exception exception = (Exception) iterator.next();
                SdkAnalyticsEvent event = new SdkAnalyticsEvent( SdkAnalyticsLevel.Error.INSTANCE, SdkAnalyticsChannel.Error.INSTANCE,
                        SdkAnalyticsEventType.EditProfileError.INSTANCE, exception.getMessage() );
                AnalyticsRouter.sendEvent( event );
                BehanceSDKEditProfileActivity.logger.error( "Problem updating user profile", exception );
            }
        }
        // The dirty flag chooses the toast. When false, one string resource is shown; when true,
        // another is shown and the profile fragment gets onProfileEdited, as in the success path.
        if ( !taskResult.dirty ) {
            Toast.makeText( activity, activity.getResources().getString( 2132083517 ), Toast.LENGTH_LONG ).show();
        } else if ( taskResult.dirty ) {
            Toast.makeText( activity, activity.getResources().getString( 2132083516 ), Toast.LENGTH_LONG ).show();
            BehanceSDKEditProfileManager.instance.profileFragment.onProfileEdited();
        } else {
            Toast.makeText( activity, activity.getResources().getString( 2132083517 ), Toast.LENGTH_LONG ).show();
        }
        View progressView = activity.progressView;
        if ( progressView != null ) {
            progressView.setVisibility( View.GONE );
        }
        activity.finish();
    }
    
    @Override
    public final void onUserProfileLoaded( BehanceSDKGetUserProfileTaskResult taskResult ) {
        
        BehanceSDKUserProfile profile = taskResult.userProfile;
        
        // Both names must be non-empty to use the profile's own. Otherwise both come from the auth
        // profile, and the activity is marked nameMissing and modified. Example: firstName "Ana"
        // with an empty lastName takes both names from the auth profile, including the first name.
        if ( profile.firstName != null && !profile.firstName.isEmpty()
                && profile.lastName != null && !profile.lastName.isEmpty() ) {
            firstName = profile.firstName;
            lastName = profile.lastName;
        } else {
            AdobeAuthUserProfile adobeAuthUserProfile = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile();
            firstName = adobeAuthUserProfile.getFirstName();
            lastName = adobeAuthUserProfile.getLastName();
            if ( activity != null ) {
                activity.nameMissing = true;
                activity.setProfileModified( true );
            }
        }
        location = profile.location;
        website = profile.website;
        // fetching is cleared and every field is assigned before populateFields runs.
        fetching = false;
        bio = profile.bio;
        BehanceSDKEditProfileActivity activity = this.activity;
        SdkAnalyticsEvent event = new SdkAnalyticsEvent( SdkAnalyticsLevel.Info.INSTANCE, SdkAnalyticsChannel.Analytics.INSTANCE,
                SdkAnalyticsEventType.GetUserProfileSuccess.INSTANCE, null );
        AnalyticsRouter.sendEvent( event );
        activity.populateFields();
        View progressView = activity.progressView;
        if ( progressView != null ) {
            progressView.setVisibility( View.GONE );
        }

    }

    public interface Callbacks {
    }

}
