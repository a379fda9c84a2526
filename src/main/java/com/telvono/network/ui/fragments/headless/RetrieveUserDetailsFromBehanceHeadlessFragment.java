/*
 * Receives the result of the task that looks up the Behance user for an Adobe ID, and finishes the
 * sign-in on the host auth activity. The fragment keeps its instance across configuration changes,
 * so the task and its activity field outlive a rotation; nothing in this class sets activity or
 * task, the public fields are filled from outside. For a user with a positive id it removes an
 * account of the old account type, saves the user in both user managers, logs the login, sets
 * RESULT_OK and migrates the profile. Otherwise, and on a task error, it reports failure to the
 * activity, and each outcome clears the task state.
 */
package com.telvono.network.ui.fragments.headless;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.SerializableSparseArray;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.network.R;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.RetrieveBehanceUserDetailsUsingAdobeIDTask;
import com.telvono.network.interfaces.listeners.IRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler;
import com.telvono.network.ui.activities.BehanceAdobeAuthActivity;
import com.telvono.network.utils.AdobeProfileMigrationUtil;
import com.telvono.sdk.logger.Logger;

public class RetrieveUserDetailsFromBehanceHeadlessFragment extends Fragment implements IRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler {

    public interface Callbacks {
    }

    public BehanceAdobeAuthActivity     activity;
    public RetrieveBehanceUserDetailsUsingAdobeIDTask task;
    public boolean                      taskRunning;

    public RetrieveUserDetailsFromBehanceHeadlessFragment() {
        setRetainInstance(true);
    }

    @Override
    public final void onUserDetailsRetrieved(BehanceUserDTO user) {
        if (activity != null) {
            Logger logger = BehanceAdobeAuthActivity.logger;
            // Nothing is done for a destroyed activity, but the task fields below are still
            // cleared.
            if (!activity.isDestroyed()) {
                // An id of zero or less counts as no user, the same as null.
                if (user != null && user.getId() > 0) {
                    // remove a leftover account of the old Behance Android account type, if any
                    try {
                        Account account;
                        AccountManager mAccountManager = AccountManager.get(activity);
                        // Only the first account of that type is removed; removeAccount runs
                        // asynchronously with no callback, so the sign-in goes on without waiting
                        // for it.
                        Account[] accounts = mAccountManager.getAccountsByType("com.telvono.android.account.type");
                        if (accounts != null && accounts.length > 0) {
                            account = accounts[0];
                            if (account != null) {
                                mAccountManager.removeAccount(account, activity, null, null);
                            }
                        }
                    } catch (Throwable t) {
                        // Any failure here is only logged, so it cannot stop the sign-in.
                        logger.logErrorWithCause("Problem removing old Behance Android account", t);
                    }

                    // Both user managers get the user: the foundation one a copy made by
                    // toSignedInUser, the common one the retrieved object itself.
                    BehanceUserManager.INSTANCE.saveUserDetails(activity, toSignedInUser(user));
                    com.telvono.common.user.BehanceUserManager.getInstance().handleUserAuthenticationSuccess(activity, user);
                    AnalyticsManager.logLogin(activity.loginProvider, true, activity.awaitingSignUp);

                    activity.setResult(Activity.RESULT_OK);

                    AdobeProfileMigrationUtil.migrateProfile(activity, user);
                } else {
                    logger.logFormatted("Problem retrieving Behance user details using Adobe ID");
                    activity.onProfileLoadFailed(R.string.network_error_failed_load_user_details, null);
                }
            }
        }

        // Cleared on every outcome, so the fragment no longer holds the finished task.
        task = null;
        taskRunning = false;
    }

    @Override
    public final void onRetrieveError(Exception exception) {

        if (activity != null) {
            // The failed login is logged even when the activity is already destroyed.
            AnalyticsManager.logLogin(activity.loginProvider, false, activity.awaitingSignUp);
            if (!activity.isDestroyed()) {
                activity.onProfileLoadFailed(R.string.network_error_failed_load_user_details, exception);
            }
        }
        task = null;
        taskRunning = false;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (task != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            // Cancels an unfinished task when the fragment leaves its host for good; across a
            // configuration change the retained task keeps running.
            task.cancel(true);
            task = null;
            taskRunning = false;
        }
    }

    /**
     * The retrieved user as the user manager keeps the signed-in user: its id, names, place, links,
     * counts and profile images.
     */
    private static com.telvono.behancefoundation.data.dto.BehanceUserDTO toSignedInUser(BehanceUserDTO user) {
        com.telvono.behancefoundation.data.dto.BehanceUserDTO signedIn = new com.telvono.behancefoundation.data.dto.BehanceUserDTO();
        // Fields are copied one by one; any field of the retrieved user not listed here is left
        // out of the saved user.
        signedIn.setId(user.getId());
        signedIn.setFirstName(user.getFirstName());
        signedIn.setLastName(user.getLastName());
        signedIn.setUserName(user.getUserName());
        signedIn.setDisplayName(user.getDisplayName());
        signedIn.setCity(user.getCity());
        signedIn.setState(user.getState());
        signedIn.setCountry(user.getCountry());
        signedIn.setCompany(user.getCompany());
        signedIn.setOccupation(user.getOccupation());
        signedIn.setProfileUrl(user.getProfileUrl());
        signedIn.setWebsite(user.getWebsite());
        signedIn.setTwitterHandle(user.getTwitterHandle());
        signedIn.setCreatedOn(user.getCreatedOn());
        signedIn.setFollowersCount(user.getFollowersCount());
        signedIn.setFollowingCount(user.getFollowingCount());
        signedIn.setAppreciationsCount(user.getAppreciationsCount());
        signedIn.setViewsCount(user.getViewsCount());
        signedIn.setCommentsCount(user.getCommentsCount());
        // Each profile image keeps its key from the sparse array and only its URL is copied; with
        // no images the saved user gets none.
        SerializableSparseArray<ImageDTO> images = user.getProfileImagesArray();
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                signedIn.addProfileImage(images.keyAt(i), images.valueAt(i).getUrl());
            }
        }
        return signedIn;
    }
}
