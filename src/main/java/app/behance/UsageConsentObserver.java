/*
 * Reacts to the user accepting the data usage notice. It reads the stored send-usage-info
 * preference through the main activity's context, passes it to the analytics layer, and then marks
 * consent as granted in UserConsentManager's static flag.
 */
package app.behance;

import android.util.Log;

import com.adobe.creativesdk.foundation.internal.auth.AdobeDataUsageNoticeViewListDialogFragment;
import com.telvono.behancefoundation.BehanceFoundation;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.UserConsentManager;
import com.telvono.network.ui.activities.MainActivity;

public final class UsageConsentObserver implements AdobeDataUsageNoticeViewListDialogFragment.AdobeDataUsageNoticeDialogObserver {
    public final MainActivity activity;

    public UsageConsentObserver(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onDataUsageNoticeAccepted() {
        UserConsentManager consentManager = UserConsentManager.INSTANCE;
        Log.d("UserConsentManager", "User consent given " + this.activity);
        // Apply the stored usage-info preference once consent is given
        boolean sendUsageInfo = BehanceAppPreferencesManager.getInstance(this.activity).getBoolean(BehanceAppBooleanPreferenceType.SEND_USAGE_INFO, true);
        BehanceFoundation.Companion.getAnalytics().onUserConsentReceived(sendUsageInfo);
        // The flag is static, so it stays set for every later reader in the process; nothing here
        // clears it.
        UserConsentManager.usageConsentGranted = true;
    }
}
