/*
 * Builds the profile form in code and ties it to a headless fragment found by tag, so that the
 * fragment and its values outlive a recreated activity. On first creation it adds the fragment and
 * starts the profile load. When the activity is recreated, it points the fragment back at the new
 * activity and fills the form from the fragment's values. The fragment's fetching and saving flags
 * decide whether the progress view shows and whether Save does anything, and the async tasks
 * report to the fragment, not to this activity.
 */
package com.telvono.sdk.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvono.sdk.BehanceSDKUserProfile;
import com.telvono.sdk.R;
import com.telvono.sdk.asynctask.params.BehanceSDKEditProfileTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetUserProfileTaskParams;
import com.telvono.sdk.asynctasks.BehanceSDKEditProfileAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKGetUserProfileAsyncTask;
import com.telvono.sdk.fragments.headless.BehanceSDKEditProfileHeadlessFragment;
import com.telvono.sdk.logger.Logger;

/**
 * The profile editor that BehanceSDK.startEditProfile opens: first and last name, location,
 * website and bio of the signed-in user. The retained headless fragment loads and saves the
 * profile and keeps the values across recreation; the progress view shows while it works.
 */
public class BehanceSDKEditProfileActivity extends AppCompatActivity {

    public static final Logger logger = new Logger(BehanceSDKEditProfileActivity.class);

    private static final String HEADLESS_FRAGMENT_TAG = "EDIT_PROFILE_HEADLESS_FRAGMENT";

    public View progressView;

    /** Set when the Behance profile had no name and the Adobe ID's name was put in its place. */
    public boolean nameMissing = false;

    public boolean profileModified = false;

    public BehanceSDKEditProfileHeadlessFragment headlessFragment;

    public EditText firstNameView;
    public EditText lastNameView;
    public EditText locationView;
    public EditText websiteView;
    public EditText bioView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        firstNameView = addField(form, R.string.bsdk_edit_profile_first_name);
        lastNameView = addField(form, R.string.bsdk_edit_profile_last_name);
        locationView = addField(form, R.string.bsdk_edit_profile_location);
        websiteView = addField(form, R.string.bsdk_edit_profile_website);
        bioView = addField(form, R.string.bsdk_edit_profile_bio);
        Button saveButton = new Button(this);
        saveButton.setText(R.string.bsdk_edit_profile_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveProfile();
            }
        });
        form.addView(saveButton);
        progressView = new ProgressBar(this);
        form.addView(progressView);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(form);
        setContentView(scrollView);

        // A fragment found by this tag belongs to an earlier instance of the activity and may
        // still have a load or a save running.
        headlessFragment = (BehanceSDKEditProfileHeadlessFragment) getSupportFragmentManager().findFragmentByTag(HEADLESS_FRAGMENT_TAG);
        if (headlessFragment == null) {
            headlessFragment = new BehanceSDKEditProfileHeadlessFragment();
            // commitNow adds the fragment at once, so a lookup by tag finds it before the load
            // task starts.
            getSupportFragmentManager().beginTransaction().add(headlessFragment, HEADLESS_FRAGMENT_TAG).commitNow();
        }
        // The fragment reaches the form through this field; onDestroy clears it, so results are
        // not delivered to a dead activity.
        headlessFragment.activity = this;
        // A null profileTask means no load was ever started. fetching is set before execute so
        // that Save ignores taps while the load runs.
        if (headlessFragment.profileTask == null) {
            headlessFragment.fetching = true;
            headlessFragment.profileTask = new BehanceSDKGetUserProfileAsyncTask(headlessFragment);
            headlessFragment.profileTask.execute(new BehanceSDKGetUserProfileTaskParams());
        } else {
            populateFields();
        }
        // After recreation mid-load or mid-save, this brings the spinner back for the work that is
        // still running.
        progressView.setVisibility(headlessFragment.fetching || headlessFragment.saving ? View.VISIBLE : View.GONE);
    }

    private EditText addField(LinearLayout form, int hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        // Each field takes the full width and is labelled only by its hint.
        form.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return field;
    }

    public void setProfileModified(boolean modified) {
        profileModified = modified;
    }

    /** Puts the values the headless fragment holds into the form. */
    public void populateFields() {
        firstNameView.setText(headlessFragment.firstName);
        lastNameView.setText(headlessFragment.lastName);
        locationView.setText(headlessFragment.location);
        websiteView.setText(headlessFragment.website);
        bioView.setText(headlessFragment.bio);
    }

    /** Sends the form's values; the headless fragment hears how the save went. */
    private void saveProfile() {
        // Ignores Save while the profile is still loading, so half-filled values are not sent, and
        // while a save is running, so a double tap sends one request.
        if (headlessFragment.fetching || headlessFragment.saving) {
            return;
        }
        BehanceSDKUserProfile profile = new BehanceSDKUserProfile();
        // Every field is sent as it stands; an empty field is sent as "" rather than left out.
        profile.firstName = firstNameView.getText().toString();
        profile.lastName = lastNameView.getText().toString();
        profile.location = locationView.getText().toString();
        profile.website = websiteView.getText().toString();
        profile.bio = bioView.getText().toString();
        BehanceSDKEditProfileTaskParams params = new BehanceSDKEditProfileTaskParams();
        params.userProfile = profile;
        // saving is set before execute so that a second tap in the meantime is caught by the guard
        // above.
        headlessFragment.saving = true;
        progressView.setVisibility(View.VISIBLE);
        headlessFragment.editTask = new BehanceSDKEditProfileAsyncTask(headlessFragment);
        headlessFragment.editTask.execute(params);
    }

    @Override
    protected void onDestroy() {
        // The fragment is cleared only if it still points at this activity; a newer activity that
        // has already re-attached itself in onCreate keeps its link when the old one is destroyed
        // later.
        if (headlessFragment != null && headlessFragment.activity == this) {
            headlessFragment.activity = null;
        }
        super.onDestroy();
    }
}
