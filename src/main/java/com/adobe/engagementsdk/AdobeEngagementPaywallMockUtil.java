/*
 * Supplies mocked purchase and restore test settings taken from the support data of the default
 * multi-plan paywall message. Every helper calls getInAppMessage afresh, so its result follows the
 * current in-app message list. Each lookup yields a neutral value (false, null or an empty string)
 * when there is no such message, no support data or no key. Entries are read through toString or
 * an instanceof check, so they may hold non-string objects; the JSON helpers log parse failures
 * through AdobeLogger and fall back instead of throwing.
 */
package com.adobe.engagementsdk;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// This class helps with mocking the responses for testing the purchase and restore flow
    class AdobeEngagementPaywallMockUtil {
            protected static final String PaywallMockTestEnabled = "PaywallMockTestEnabled"; // Indicates the enablement of Mocking - BOOL
            protected static final String TestCase =   "TestCase";     // testCase representing the key for testCase in support-data
            protected static final String purchaseSuccess =   "purchaseSuccess";     // testCase representing Purchase Success scenario
            protected static final String restoreSuccess =   "restoreSuccess";     // testCase representing Restore Success scenario
            protected static final String purchaseSuccessJSON =   "purchaseSuccessJSON";     // testCase representing the key the JSON data for purchase success case
            protected static final String restoreSuccessJSON =   "restoreSuccessJSON";     // testCase representing the key the JSON data for restore success  case


            private static final String TAG = AdobeEngagementPaywallMockUtil.class.getName();

            /**
             * Returns the first default message of the multi-plan paywall type in the in-app list,
             * or null when none is configured. The list order is not fixed, so if there are
             * several such defaults the chosen one can vary.
             */
            static  AdobeEngagementInAppMessage getInAppMessage() {

                return AdobeEngagement.getInstance()
                        .getInAppMessages()
                        .findDefaultMessage(AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeMultiPlanPaywall);

            }


            // This checks the the support status for paywallMockEnablement flag
           static boolean isPaywallMockEnabled() {
               AdobeEngagementInAppMessage message = getInAppMessage();

               // Mocking is on only when the stored value is an actual Boolean true; a string such
               // as "true" fails the instanceof check and yields false.
               if ((message != null) && (message.getSupportData()!= null)) {
                   if((message.getSupportData().containsKey(PaywallMockTestEnabled)) &&
                           (message.getSupportData().get(PaywallMockTestEnabled) instanceof Boolean)) {
                       return (Boolean) message.getSupportData().get(PaywallMockTestEnabled);
                   }
               }

               return false;
             }

            static JSONObject getJsonObjectForKey( final String key) {
                AdobeEngagementInAppMessage message = getInAppMessage();
                JSONObject jsonObject = null;
                if ((message != null) && (message.getSupportData() != null)) {
                    if ((message.getSupportData().containsKey(key))) {
                        // The value is converted with toString, so both a stored JSONObject and a
                        // JSON string can be parsed; malformed text is logged and null is
                        // returned.
                        String jsonString = message.getSupportData().get(key).toString();


                        try {
                            jsonObject = new JSONObject(jsonString);
                        } catch (JSONException ex) {
                            AdobeLogger.log( Level.ERROR, TAG, ex.getLocalizedMessage());
                        }
                    }
                }

                return jsonObject;
            }

            static String getStringValueForKey( String key) {
                AdobeEngagementInAppMessage message = getInAppMessage();
                // Starts as an empty string, so a missing message, missing support data or missing
                // key returns "" rather than null.
                String jsonString = "";
                if ((message != null) && (message.getSupportData() != null)) {
                    if ((message.getSupportData().containsKey(key))) {
                        jsonString = message.getSupportData().get(key).toString();
                    }
                }

                return jsonString;
            }


            static boolean isErrorCase(String errorCode) {
                try {
                    AdobeEngagementInAppMessage message = getInAppMessage();
                    if ((message != null) && (message.getSupportData() != null)) {
                        if ((message.getSupportData().containsKey("allErrorCases"))) {
                            String jsonString = message.getSupportData().get("allErrorCases").toString();
                            Set<String> errorCaseSet = new HashSet<>();

                            // The "allErrorCases" value must be JSON array text. For example,
                            // ["E1","E2"] with errorCode "E2" yields true, while unparsable text
                            // is logged and yields false. optString turns non-string entries into
                            // their text form before they are added to the set.
                            JSONArray jsonArr = new JSONArray(jsonString);
                            for (int idx=0; idx < jsonArr.length(); ++idx) {
                                errorCaseSet.add(jsonArr.optString(idx));
                            }

                            if (errorCaseSet.contains(errorCode)) {
                                return true;
                            }
                        }
                    }
            } catch (JSONException ex) {
                    AdobeLogger.log( Level.ERROR, TAG, ex.getLocalizedMessage());
                }

                return false;
            }

            static AdobeEngagementException getPaywallError() {
                JSONObject errorJSON = AdobeEngagementPaywallMockUtil.getJsonObjectForKey("paywallError");
                return new AdobeEngagementException(errorJSON.optInt("code"),errorJSON.optString("error_type"),errorJSON.optString("description"));
            }
        }
