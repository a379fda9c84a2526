/*
 * Bridges in-app messaging between the app and the native engine. It also answers native queries
 * for device, locale and store facts, each wrapped in a Result. Content views wait in a static
 * insertion-ordered map until the app resumes. Then a main-thread lifecycle observer shows one of
 * them and tells the native side the app came to the foreground. The public entry points do
 * nothing, or return null, until the shared AdobeEngagementInternal instance reports it is
 * initialized. The n_esdk_ natives carry launch, refresh, message and name requests.
 */
package com.adobe.engagementsdk;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

class AdobeEngagementInAppMessageManager{
    private static final String TAG = AdobeEngagementInAppMessageManager.class.getName();

    /**
     * Keys are views and values are their content name, phone orientation and tablet orientation,
     * in that order. Iteration follows insertion order, so the first view queued is the first one
     * shown.
     */
    private static LinkedHashMap<AdobeEngagementContentView, List<String>> pendingInAppMessageContentViewList = new LinkedHashMap<>();

    protected static void pushToPendingInAppMessageList(final AdobeEngagementContentView adobeEngagementContentView, String contentName, String phoneOrientation, String tabletOrientation){
        // A view that is already queued keeps its first values, and the later call is ignored.
        if(pendingInAppMessageContentViewList.containsKey(adobeEngagementContentView)) return;
        List<String> values = new ArrayList<>();
        // A view is queued only when all three strings are present; otherwise nothing is queued
        // and an analytics error event records which values were null.
        if(contentName != null && phoneOrientation != null && tabletOrientation != null){
            values.add(contentName);
            values.add(phoneOrientation);
            values.add(tabletOrientation);
            pendingInAppMessageContentViewList.put(adobeEngagementContentView, values);
        } else {
            try {
                // The JSONObject is filled in an initializer block, and a JSONException from any
                // put is caught below and only logged.
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                    put("type", "error");
                    put("event.error_type", "In_AppMessage_Missing_Info");
                    put("event.error_description", "Error while adding ContentView to pendingInAppMessageContentViewList."
                            + "source :" + contentName + " phoneOrientation :" + phoneOrientation + " tabletOrientation:" + tabletOrientation);
                    put("event.error_code", 0);
                }});
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }
    }

    private static void showLastPendingInAppMessageList() {
        if(! pendingInAppMessageContentViewList.isEmpty()) {
            // iterator().next() returns the oldest queued entry, not the newest, so each resume
            // shows the views in the order they were queued.
            Map.Entry<AdobeEngagementContentView, List<String>> lastEntry = pendingInAppMessageContentViewList.entrySet().iterator().next();
            AdobeEngagementContentView adobeEngagementContentView = lastEntry.getKey();
            List<String> values = lastEntry.getValue();
            // The entry is removed before show is called, so a view is shown at most once, even if
            // show fails.
            pendingInAppMessageContentViewList.remove(adobeEngagementContentView);
            if(values.size() >= 3){
                adobeEngagementContentView.show(values.get(0), values.get(1), values.get(2));
            }
        }
    }

    public static List<String> getInAppMessageNames() {
    	if( !AdobeEngagementInternal.getInstance().isInitialized() ){
            return null;
        }
    	// Returns null both before initialization and when the native list is empty, so callers
    	// never get an empty list.
    	String[] names = n_esdk_getInAppMessageNames();
    	if(names != null && names.length > 0 ){
            return Arrays.asList( names );
        }
    	return null;
    }

    public static void launch( String modaName) {
    	if( !AdobeEngagementInternal.getInstance().isInitialized() ){
            return;
        }
  
    	// Masking uiMode keeps only the night bits. For example, UI_MODE_NIGHT_YES maps to "dark",
    	// and an undefined night mode maps to an empty mode string.
    	int currentNightMode = AdobeEngagementInternal.getInstance().getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
  
      	switch (currentNightMode)
    	{
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                n_esdk_launch( modaName, "light" );
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                n_esdk_launch( modaName, "dark" );
                break;
            default :
                n_esdk_launch( modaName, "");
    	}
    }

    public static void refresh() {
    	if( !AdobeEngagementInternal.getInstance().isInitialized() ){
            return;
        }

        // Run the native refresh on a separate thread.
        new Thread(new Runnable() {
            public void run() {
                n_esdk_refresh();
            }
        }).start();
    }

    public static void sendMessage(String jsonString) {
        if( !AdobeEngagementInternal.getInstance().isInitialized() ){
            return;
        }
        // Before initialization the message is dropped without any notice.
        n_esdk_sendMessage(jsonString);
    }

    static Result registerForegroundEvents() {
        // The observer is added from a task posted to the main looper, so it may not be registered
        // yet when this method returns its empty Result.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void appInResumeState() {                    
                    // Each resume shows at most one queued view, so a queue of three views needs
                    // three resumes to empty.
                    showLastPendingInAppMessageList();
                    AdobeEngagementInternal.getInstance().callCppBackground("AdobeEngagementInAppMessageManager::appEnterForeground", null);
                }
            });
        });
        // The cast picks the String constructor of Result, so the value is a null string.
        return new Result((String) null);
    }

    static Result getIMSCountryCode() {
        String countryCode = AdobeUXAuthManager.getSharedAuthManager().getUserProfile().getCountryCode();
        return new Result(countryCode);
    }

    static Result getDeviceLanguage() {
        return new Result(Locale.getDefault().getLanguage());
    }

    static Result getDeviceCountry() {
        String country = Locale.getDefault().getCountry();
        if (country == null) {
            country = "unknown";
        }
        return new Result(country);
    }

    static Result getAppVersion() {
        // The version is a fixed string and is not read from the installed package.
        return new Result("2.0.3");
    }

    static Result getAppStore() {
        try {
            String id = AdobeEngagementInternal.getInstance().getApplicationContext().getPackageName();
            PackageManager pm = AdobeEngagementInternal.getInstance().getApplicationContext().getPackageManager();
            // getPackageInfo throws if the package cannot be found, and the catch then yields
            // "Unknown".
            pm.getPackageInfo(id, PackageManager.GET_PERMISSIONS);
            String source = pm.getInstallerPackageName(id);
            // Only this one installer id is matched, without regard to case. A null installer or
            // any other installer falls through to the default label.
            if (source != null && source.equalsIgnoreCase("com.sec.android.app.samsungapps")) {
                return new Result("Samsung");
            }
        } catch (Exception e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result("Unknown");
        }

        return new Result("Google");
    }

    static boolean isTablet() {
        // The size bits of screenLayout are compared with LARGE, so both large and xlarge screens
        // count as tablets, while small and normal screens count as phones.
        return (AdobeEngagementInternal.getInstance().getApplicationContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    static Result getDeviceType() {
	if( isTablet() ) {
		return new Result("tablet");
	    } else {
	    return new Result("phone");
	}
    }

    static Result getDeviceTimeZone() {
        return new Result( TimeZone.getDefault().getID());
    }

    static Result handleMessageReceived(Object obj) {
        try {
            // obj must be a JSONObject holding a "jsonString" key. A missing key throws
            // JSONException, which is logged, and the Result then holds null.
            JSONObject jsonObj = (JSONObject) obj;
            String jsonString = jsonObj.getString("jsonString");
            AdobeEngagement engagement = AdobeEngagement.getInstance();
            // The callback's reply is passed back as it is, including null.
            String messagereceivedJSON = engagement.getInAppMessages().getCallback().handleMessageReceived(jsonString);
            return new Result(messagereceivedJSON);
        } catch( final JSONException e ) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
        return new Result((String) null);
    } 

    private static native String[] n_esdk_getInAppMessageNames();
    private static native void n_esdk_launch( String name, String mode );
    private static native void n_esdk_refresh();
    private static native void n_esdk_sendMessage(String message);
}
