/*
 * Gathers locale, time zone, signed-in identity, device, push and entitlement details into one
 * attribute map and sends it to the UserProfile extension, then removes keys whose values no
 * longer apply. init hooks locale and time-zone broadcasts to refreshProfileAttributes, and
 * AppAttribute and DeviceAttribute build the '#'-separated keys under the configured app
 * identifier. Push opt-in and unsubscribed dates live in the "esdk" SharedPreferences file, so
 * they stay the same from one refresh to the next. Refreshing and clearing return at once unless
 * isAepEnabled is true.
 */
package com.adobe.engagementsdk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.marketing.mobile.UserProfile;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdobeEngagementProfileAttributesManager {
    private static final String TAG = AdobeEngagementProfileAttributesManager.class.getName();
    
    /**
     * Registers two receivers on the application context, so every locale or time-zone change
     * triggers a full refresh. Calling this twice registers duplicate receivers, and each change
     * then runs two refreshes.
     */
    public static void  init() {
        final Context context = AdobeEngagementInternal.getInstance().getApplicationContext();
        context.registerReceiver(
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    refreshProfileAttributes();
                }
            },
            new IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        );
        context.registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        refreshProfileAttributes();
                    }
                },
                new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        );
    }
    
    /**
     * Example: with appIdentifierInUserProfile "photo", AppAttribute("entitlementStatus") yields
     * "server#_adobecorpuapprod#esdk#apps#photo#entitlementStatus".
     */
    static String  AppAttribute(String attributeName) {
        return "server#_adobecorpuapprod#esdk#apps#" 
        + AdobeEngagement.getInstance().getConfiguration().appIdentifierInUserProfile
        + "#"
        + attributeName;
    }
    
    /**
     * Nests the name under the app key, so "appVersion" becomes
     * "server#_adobecorpuapprod#esdk#apps#photo#devices#__esdk_device_placeholder__#appVersion"
     * for the app identifier "photo".
     */
    static String DeviceAttribute(String attributeName) {
        return AppAttribute("devices#__esdk_device_placeholder__#" + attributeName);
    }
    
    /**
     * A null value leaves the name out of the map entirely, so an unknown value is never sent as
     * null. Writing the same name again replaces the earlier value.
     */
    static void  setAttribute(java.util.HashMap<String, Object> attributes, String name, Object value) {
        if (value!=null) {
            attributes.put(name, value);
        }
    }
    
    /**
     * Any argument that is not a JSONArray is ignored. An element that cannot be read is logged
     * and skipped, and the rest are still removed.
     */
    static void clearProfileAttributes(Object obj) {
        if (!AdobeEngagementInternal.isAepEnabled()) return;
        if (obj instanceof JSONArray) {
            JSONArray array = (JSONArray)obj;
            List<String> attributesToClear = new ArrayList<String>();
            for(int i = 0; i < array.length(); i++) {
                try {
                    attributesToClear.add(array.get(i).toString());
                } catch (JSONException ex) {
                    AdobeEngagementLogger.error(TAG, ex.getMessage());
                } 
            }
            UserProfile.removeUserAttributes(attributesToClear);
        }
    }

    static void refreshProfileAttributes() {
        // Refresh profile attributes unless currentEcid and pausedEcid are both set and equal
        if (!AdobeEngagementInternal.isAepEnabled()) return;

        try {
            // If the response is not a JSONObject, the refresh carries on. A missing key makes
            // getString throw, which is logged below, and the refresh then runs as if the two IDs
            // differed.
            Object response = AdobeEngagementInternal.getInstance().callCppSync("AdobeEngagementProfileAttributesManager::getEcid").getData();
            if (response instanceof JSONObject) {
                String currentEcid = ((JSONObject) response).getString("currentEcid");
                String pausedEcid = ((JSONObject) response).getString("pausedEcid");       
                if (currentEcid !=null && pausedEcid != null) {
                    if (currentEcid.equals(pausedEcid)) {
                        return; // Nothing to be done when the two are the same.
                    } 
                }
            }
        } catch (JSONException ex) {
            AdobeEngagementLogger.error(TAG, ex.getMessage());
        }

        // Collects keys whose stored values must be deleted; they are removed only after the
        // update has been sent.
        List < String > attributesToClear = new ArrayList<>();
        java.util.HashMap<String, Object> attributes = new java.util.HashMap<String, Object>();
        // appLanguage follows the process default locale, while the next two attributes read the
        // system configuration, so the two can differ when the app changes its own locale.
        setAttribute(attributes, DeviceAttribute("appLanguage"), java.util.Locale.getDefault().getLanguage());
        
        setAttribute(attributes, DeviceAttribute("deviceLanguage"), Resources.getSystem().getConfiguration().locale.getLanguage());
        
        setAttribute(attributes, DeviceAttribute("deviceCountry"), Resources.getSystem().getConfiguration().locale.getCountry());
        
        setAttribute(attributes, "server#timeZone", java.util.TimeZone.getDefault().getID());
        
        // Any identity field that comes back null is simply not sent.
        AdobeAuthIdentityManagementService authIDService = AdobeAuthIdentityManagementService.getSharedInstance();
        setAttribute(attributes, "server#_adobecorpuapprod#esdk#adobeId", authIDService.getAdobeID());
        
        setAttribute(attributes, "server#_adobecorpuapprod#esdk#authId", authIDService.getAuthID());
        
        setAttribute(attributes, "server#person#name#firstName", authIDService.getFirstName());
        
        setAttribute(attributes, "server#person#name#fullName", authIDService.getDisplayName());
        
        setAttribute(attributes, "server#_adobecorpuapprod#esdk#accountType", authIDService.getAccountType());
        
        // Only the first preferred language is sent, and nothing is sent for a null or empty list.
        List<String> preferred = authIDService.getPreferredLanguages();
        if (preferred != null && preferred.size() > 0) {
            setAttribute(attributes, "server#preferredLanguage", preferred.get(0));
        }

        // The e-mail address is only sent once it has been verified
        if ("true".equals(authIDService.getEmailVerified())) {
            setAttribute(attributes, "server#personalEmail#address", authIDService.getEmailAddress());
        }
        
        setAttribute(attributes, "server#homeAddress#countryCode", authIDService.getCountryCode());
        
        // phone or tablet
        setAttribute(attributes, DeviceAttribute("deviceType"), AdobeEngagementInAppMessageManager.isTablet() ? "tablet" : "phone");

        setAttribute(attributes, DeviceAttribute("devicePlatform"), "Android");

        String appVersion = AdobeEngagementInternal.getApplicationVersion().getData().toString();
        setAttribute(attributes, DeviceAttribute("appVersion"), appVersion);

        setAttribute(attributes, DeviceAttribute("esdkVersion"), AdobeEngagement.getInstance().getVersion());

        // Background restriction can only be queried from API 28 on
        boolean backgroundApprovedForApp = true;
        // Before API 28 the value stays true, so silent push is reported as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager systemService = (ActivityManager) AdobeEngagementInternal.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            backgroundApprovedForApp =  !systemService.isBackgroundRestricted();
        }

        setAttribute(attributes, DeviceAttribute("silentPushEnabled"), backgroundApprovedForApp);

        // normalPushEnabled needs both flags. A background-restricted app reports false here even
        // when notifications are allowed.
        boolean pushEnabledForApp = !((Boolean)AdobeEngagementPushNotificationManager.arePushNotificationsDisabled().getData());
        setAttribute(attributes, DeviceAttribute("normalPushEnabled"), backgroundApprovedForApp && pushEnabledForApp);
        
        // Entitlement Status
        Result getEntitlementResponse = AdobeEngagementInternal.getInstance().getEntitlementStatus();
        // A failed lookup or an empty status sends nothing, so any previously stored status stays
        // as it was.
        if (!getEntitlementResponse.isFailure()) {
            String entitlementStatus = getEntitlementResponse.getData().toString();
            if (!"".equals(entitlementStatus)) {
                setAttribute(attributes, AppAttribute("entitlementStatus"), entitlementStatus);
            }
        }
        
        Context context = AdobeEngagementInternal.getInstance().getApplicationContext();
        
        String persistedPushOptInDate  = readPushOptInDate();
        // A fixed locale keeps the pattern's digits and fields stable whatever the user's locale
        // is, and Z writes a numeric offset such as +0100.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.UK);
        String currentDate = sdf.format(java.util.Calendar.getInstance().getTime());
        // If the date has never been persisted, then persist and send the current date
        // if push notifications are enabled.
        if (TextUtils.isEmpty(persistedPushOptInDate)) {
            // The first refresh with push enabled stores the current time, and later refreshes
            // resend that stored value, so the attribute keeps the time of the first opt-in.
            if (pushEnabledForApp) {
                setAttribute(attributes, DeviceAttribute("pushOptInDate"), currentDate);
                writePushOptInDate(currentDate);
            }
        } else {
            // Turning push off erases the stored date and queues the remote key for removal, so a
            // later opt-in records a new date.
            if (pushEnabledForApp) {
                setAttribute(attributes, DeviceAttribute("pushOptInDate"), persistedPushOptInDate);
            } else {
                // Delete the date
                writePushOptInDate("");
                attributesToClear.add(DeviceAttribute("pushOptInDate"));
            }
        }
        // Same private "esdk" file that readPushOptInDate and writePushOptInDate use.
        SharedPreferences sharedPref =  context.getSharedPreferences("esdk", 0);
        if (!pushEnabledForApp) {
            // In case it is not persisted previously, store the current date as the unsubscribed date.
            if(sharedPref.getString("pushUnsubscribedDate", "").equals("")) {
                // Instant.toString gives an ISO-8601 UTC timestamp, a different format from the
                // opt-in date above.
                String now = Instant.now().toString();
                //write to shared pref
                sharedPref.edit().putString("pushUnsubscribedDate", now).apply();
            }
            // Read back after the possible write, so the first disabled refresh and later ones all
            // send the same stored value.
            String retrieveUnsubscribedDate = sharedPref.getString("pushUnsubscribedDate", "");
            setAttribute(attributes, DeviceAttribute("pushUnsubscribedDate"), retrieveUnsubscribedDate);
        } else {
            // Delete the persisted date... remove it
            sharedPref.edit().remove("pushUnsubscribedDate").apply();
            // Enabling push drops both the local unsubscribed date and the remote attribute.
            attributesToClear.add(DeviceAttribute("pushUnsubscribedDate"));
        }

        setAttribute(attributes, DeviceAttribute("appStore"), AdobeEngagementInAppMessageManager.getAppStore().getData());
        
        String deviceCountry = AdobeEngagementInAppMessageManager.getDeviceCountry().getData().toString();
        setAttribute(attributes, DeviceAttribute("appStoreCountry"), deviceCountry);
        
        // Updates go out before removals. No key is both in the map and in the clear list: each
        // push date is either set or cleared on a given path.
        UserProfile.updateUserAttributes(attributes);


        // Skips the removal call when nothing became stale.
        if (attributesToClear.size() > 0) {
            UserProfile.removeUserAttributes(attributesToClear);
        }
    }

    /**
     * Writing "" marks the date as cleared, and readPushOptInDate then reports it the same way as
     * a date that was never stored.
     */
    private static void writePushOptInDate(String pushOptInDate) {
        final Context context =  AdobeEngagementInternal.getInstance().getApplicationContext();
        SharedPreferences pref = context.getSharedPreferences("esdk", 0);
        pref.edit().putString("pushOptInDate", pushOptInDate).apply();
    }

    private static String readPushOptInDate() {
        final Context context =  AdobeEngagementInternal.getInstance().getApplicationContext();
        SharedPreferences pref = context.getSharedPreferences("esdk", 0);
        // Returns "" when nothing was ever written, and refreshProfileAttributes treats that
        // exactly like a cleared date.
        return pref.getString( "pushOptInDate", "");
    }
    
}
