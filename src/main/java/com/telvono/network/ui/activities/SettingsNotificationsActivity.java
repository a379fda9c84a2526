/*
 * Shows push notification settings as a master switch, a sound switch and a list of checkbox rows,
 * each bound to a boolean preference whose type is kept in the view's tag. Rows are registered in
 * two SparseArrays keyed by row view id. onCheckedChanged writes every change back to the
 * preference named by the tag, and the master switch also registers or unregisters the device with
 * the FCM client and then enables or disables and dims every other row. titleLayout is shown when
 * the system does not allow notifications for the app.
 */
package com.telvono.network.ui.activities;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telvono.becore.utils.PermissionHelper;
import com.telvono.behance.R;
import com.telvono.behance.databinding.ActivitySettingsNotificationsBinding;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.gcm.BehanceFCMClient;
import com.telvono.sdk.logger.Logger;

public class SettingsNotificationsActivity extends BehanceAbstractActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final Logger LOGGER = new Logger(SettingsNotificationsActivity.class);

    public ActivitySettingsNotificationsBinding binding;
    public BehanceAppPreferencesManager preferencesManager;
    public SparseArray<SwitchCompat> switchRows;
    public SparseArray<CheckBox> checkBoxRows;
    public BehanceFCMClient fcmClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_notifications);

        preferencesManager = BehanceAppPreferencesManager.getInstance(this);
        fcmClient = BehanceFCMClient.getInstance(this);

        binding.toolbarBinding.titleText.setText(getString(R.string.settings_notifications_title));
        ViewCompat.setAccessibilityHeading(binding.toolbarBinding.titleText, true);
        binding.toolbarBinding.backButton.setOnClickListener(new SettingsNotificationsClickListener(this, 0));

        // Both arrays must exist before the add calls below, which append to them.
        switchRows = new SparseArray<>();
        checkBoxRows = new SparseArray<>();

        // The master row must be registered here, before the lines below read it back from
        // switchRows; without it, get returns null.
        addSwitchRow(R.id.notificationsRow, R.id.notificationsSwitch, BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS);
        addSwitchRow(R.id.soundRow, R.id.soundSwitch, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND);
        addCheckBoxRow(R.id.commentsRow, R.id.commentsCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_COMMENT);
        addCheckBoxRow(R.id.projectsCollectionRow, R.id.projectsCollectionCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_ADDED_TO_COLLECTION);
        addCheckBoxRow(R.id.modulesCollectionRow, R.id.modulesCollectionCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_MODULE_ADDED_TO_COLLECTION);
        addCheckBoxRow(R.id.followRow, R.id.followCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_FOLLOWED);
        addCheckBoxRow(R.id.followedCollectionRow, R.id.followedCollectionCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COLLECTION_FOLLOWED);
        addCheckBoxRow(R.id.projectCoOwnsRow, R.id.projectCoOwnsCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_PROJECT);
        addCheckBoxRow(R.id.collectionCoOwnsRow, R.id.collectionCoOwnsCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_COLLECTION);
        addCheckBoxRow(R.id.myWorkGuideRow, R.id.myWorkGuideCheckBox, BehanceAppBooleanPreferenceType.ENABLE_FOR_YOU_WEEKLY);
        addCheckBoxRow(R.id.messagesRow, R.id.messagesCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INBOX_MESSAGE);
        addCheckBoxRow(R.id.commentsMentionRow, R.id.commentsMentionCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COMMENT_MENTION);
        addCheckBoxRow(R.id.jobMatchRow, R.id.jobMatchCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_JOB_MATCHES_AVAILABLE);
        addCheckBoxRow(R.id.galleryFeatureRow, R.id.galleryFeatureCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_GALLERY_FEATURES);
        addCheckBoxRow(R.id.freeLanceJobRow, R.id.freeLanceJobCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_FREELANCE_JOBS);
        addCheckBoxRow(R.id.earningsRow, R.id.earningsCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_EARNINGS);
        addCheckBoxRow(R.id.appreciationViewCountRow, R.id.appreciationViewCountCheckBox, BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_APPRECIATION);

        // Rows start enabled and fully opaque only if the stored master preference is on.
        setRowsEnabled(switchRows.get(R.id.notificationsRow).isChecked());
        setRowsAlpha(switchRows.get(R.id.notificationsRow).isChecked());

        boolean isAllowed;
        // From Android 13 (API 33) PermissionHelper decides; earlier versions ask
        // NotificationManager whether notifications are enabled for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isAllowed = PermissionHelper.hasNotificationPermission(this);
        } else {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            isAllowed = notificationManager.areNotificationsEnabled();
        }
        binding.titleLayout.setVisibility(isAllowed ? View.GONE : View.VISIBLE);
        binding.headerText.setOnClickListener(new SettingsNotificationsClickListener(this, 1));
    }

    public final void addSwitchRow(int rowResId, int switchResId, BehanceAppBooleanPreferenceType type) {
        findViewById(rowResId).setOnClickListener(this);
        SwitchCompat switchCompat = findViewById(switchResId);
        // A row whose preference was never stored starts checked, except
        // ENABLE_FOLLOW_PUBLISH_PROJECT, which starts unchecked. None of the types added in
        // onCreate is that one, so all of them default to on.
        boolean isChecked = true;

        switch (type) {
            case ENABLE_FOLLOW_PUBLISH_PROJECT:
                isChecked = false;
                break;
            default:
                break;
        }

        // The stored value is applied before the listener is attached, so loading it neither fires
        // onCheckedChanged nor writes the preference back.
        switchCompat.setChecked(preferencesManager.preferences.getBoolean(type.name(), isChecked));
        switchCompat.setOnCheckedChangeListener(this);
        // The tag carries the preference type that onCheckedChanged reads to know what to store.
        switchCompat.setTag(type);

        // The entry is keyed by the row's id rather than the switch's, and setRowsAlpha uses that
        // key to find the row view to dim.
        switchRows.append(rowResId, switchCompat);
    }

    /**
     * Works like addSwitchRow but for a CheckBox, and its row id key also lets onClick find it
     * from a click on the row.
     */
    public final void addCheckBoxRow(int rowResId, int checkBoxResId, BehanceAppBooleanPreferenceType type) {
        findViewById(rowResId).setOnClickListener(this);

        CheckBox checkBox = findViewById(checkBoxResId);
        boolean isChecked = true;

        switch (type) {
            case ENABLE_FOLLOW_PUBLISH_PROJECT:
                isChecked = false;
                break;
            default:
                break;
        }

        checkBox.setChecked(preferencesManager.preferences.getBoolean(type.name(), isChecked));
        checkBox.setOnCheckedChangeListener(this);
        checkBox.setTag(type);

        checkBoxRows.append(rowResId, checkBox);
    }

    @Override
    public void onClick(View v) {
        // A click on a row toggles its checkbox, which then goes through onCheckedChanged. A
        // disabled checkbox is left alone, so rows do nothing while the master switch is off, and
        // a view with no entry here gets null.
        CheckBox checkBox = checkBoxRows.get(v.getId());

        if (checkBox != null && checkBox.isEnabled()) {
            checkBox.setChecked(!checkBox.isChecked());
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the master switch registers or unregisters the device and changes the state of the
        // other rows.
        if (buttonView.getId() == R.id.notificationsSwitch) {
            if (isChecked) {
                AnalyticsManager.logPushNotificationsToggled(true);

                preferencesManager.setBoolean(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true);
                fcmClient.registerDevice();
            } else {
                AnalyticsManager.logPushNotificationsToggled(false);
                fcmClient.unregisterDevice();
            }
            setRowsEnabled(isChecked);
            setRowsAlpha(isChecked);
        }

        // Every toggle, master included, then stores its new state under the tag's preference
        // type, so switching the master off still saves false.
        BehanceAppBooleanPreferenceType type = (BehanceAppBooleanPreferenceType) buttonView.getTag();
        preferencesManager.setBoolean(type, isChecked);
    }

    public final void setRowsEnabled(boolean enabled) {
        for (int i = 0; i < switchRows.size(); i++) {
            // The master row is skipped so it stays usable for turning the others back on.
            if (switchRows.keyAt(i) != R.id.notificationsRow) {
                switchRows.get(switchRows.keyAt(i)).setEnabled(enabled);
            }
        }

        for (int i = 0; i < checkBoxRows.size(); i++) {
            checkBoxRows.get(checkBoxRows.keyAt(i)).setEnabled(enabled);
        }
    }

    public final void setRowsAlpha(boolean enabled) {
        for (int i = 0; i < switchRows.size(); i++) {

            if (switchRows.keyAt(i) != R.id.notificationsRow) {
                View item = findViewById(switchRows.keyAt(i));
                // Disabled rows are drawn at half opacity and enabled ones fully opaque; like
                // setRowsEnabled, this leaves the master row untouched.
                if (enabled) {
                    item.setAlpha(1f);
                } else {
                    item.setAlpha(0.5f);
                }
            }
        }

        for (int i = 0; i < checkBoxRows.size(); i++) {
            View item = findViewById(checkBoxRows.keyAt(i));
            if (enabled) {
                item.setAlpha(1f);
            } else {
                item.setAlpha(0.5f);
            }
        }
    }
}
