package com.adobe.engagementsdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.adobe.marketing.mobile.UserProfile;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds changes in the attribute workflow to Adobe Data Collection with optional notification through the AdobeEngagementProfileAttributesCallback.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class AdobeEngagementProfileAttributes extends AdobeEngagementWorkflow
{
    private static final String TAG = AdobeEngagementProfileAttributes.class.getName();

    AdobeEngagementProfileAttributes() {
        super("profileAttributes");
    }

    // Replaced only by handleWorkflowUpdated. getAttributes hands out copies, so callers never
    // hold this object.
    protected JSONObject attribs = null;


    // Logged, not thrown, when an update is skipped because AEP registration is disabled.
    public static final String AEP_DISABLED = "Unable to set attribute, AEP is disabled";


    /**
     * Returns a copy of the attributes for the current workflow view as a JSONObject,
     * or null if none are available.
     * <p>
     * This data will be used to populate the interface for the current state of the end-user.
     */
    @Nullable
    public JSONObject getAttributes() {
        JSONObject ret = null;
        // Copied by serializing and reparsing, so callers can change the result without touching
        // the stored attributes. A parse failure gives null.
        try {
            if (this.attribs != null)
                ret = new JSONObject(this.attribs.toString());
        } catch (JSONException error1) {
            ret = null;
        }
        return ret;
    }

    /**
     * This sets or clears the "testProfile" attribute of the current end user.
     * <p>
     * Set the value to null to remove the attribute.
     */
    public void setTestProfile(@Nullable Boolean testProfile) {
        AdobeEngagementConfiguration configLocal = AdobeEngagement.getInstance().getConfiguration();
        // The update is skipped only when a configuration exists with registration disabled and
        // the app is not in a test harness. With no configuration at all, the update goes ahead.
        if (configLocal != null && !configLocal.isEnableAepRegistration()) {
            if (!ActivityManager.isRunningInTestHarness()) {
                AdobeEngagementLogger.error(TAG, AEP_DISABLED);
                return;
            }
        }

        // Writes the fixed key "server#testProfile" directly. It skips the custom-attribute prefix
        // and the name validation in setAttributeCommon.
        if (testProfile == null)
            UserProfile.removeUserAttributes(new ArrayList<String>() {{ add("server#testProfile"); }});
        else {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("server#testProfile", testProfile);
            UserProfile.updateUserAttributes(attributes);
        }
    }

    public void setCallback(@NonNull AdobeEngagementProfileAttributesCallback callback) {
        // Stored in the base class field that the workflow machinery reads.
        this.callback = callback;
    }

    /**
     * This sets or clears a User Boolean Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setUserBooleanAttribute(@NonNull String attributeName, @Nullable Boolean value) throws AdobeEngagementException {
        setUserAttributeCommon(attributeName, value, "boolean");
    }

    /**
     * This sets or clears a User String Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setUserStringAttribute(@NonNull String attributeName, @Nullable String value) throws AdobeEngagementException {
        setUserAttributeCommon(attributeName, value, "string");
    }

    /**
     * This sets or clears a User Integer Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setUserIntegerAttribute(@NonNull String attributeName, @Nullable Integer value) throws AdobeEngagementException {
        setUserAttributeCommon(attributeName, value, "integer");
    }

    /**
     * This sets or clears a User Number Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setUserNumberAttribute(@NonNull String attributeName, @Nullable Number value) throws AdobeEngagementException {
        setUserAttributeCommon(attributeName, value, "number");
    }

    /**
     * This sets or clears a User String Array Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setUserStringArrayAttribute(@NonNull String attributeName, @Nullable String[] value) throws AdobeEngagementException {
        setUserAttributeCommon(attributeName, value, "stringArray");
    }

    /**
     * This sets or clears a User Timestamp Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setUserTimestampAttribute(@NonNull String attributeName, @Nullable Instant value) throws AdobeEngagementException {
        // Instant.toString gives ISO-8601 in UTC with a trailing "Z". The Date overload formats
        // differently.
        setUserAttributeCommon(attributeName, value != null ? value.toString() : null, "timestamp");
    }

    /**
     * This sets or clears a User Timestamp Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setUserTimestampAttribute(@NonNull String attributeName, @Nullable Date value) throws AdobeEngagementException {
        // The 'Z' pattern writes a numeric offset with no colon, in the device's default time
        // zone. For example, 14:05:09 at UTC+1 ends in "T14:05:09+0100". Locale.UK keeps the
        // digits and calendar fixed whatever the device locale. A new formatter is made per call
        // because SimpleDateFormat is not thread-safe.
        @SuppressLint("SimpleDateFormat") DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
        setUserAttributeCommon(attributeName, value != null ? fmt.format(value) : null, "timestamp");
    }

    /**
     * This sets or clears an App Boolean Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setAppBooleanAttribute(@NonNull String attributeName, @Nullable Boolean value) throws AdobeEngagementException {
        setAppAttributeCommon(attributeName, value, "boolean");
    }

    /**
     * This sets or clears an App String Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setAppStringAttribute(@NonNull String attributeName, @Nullable String value) throws AdobeEngagementException {
        setAppAttributeCommon(attributeName, value, "string");
    }

    /**
     * This sets or clears an App Integer Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setAppIntegerAttribute(@NonNull String attributeName, @Nullable Integer value) throws AdobeEngagementException {
        setAppAttributeCommon(attributeName, value, "integer");
    }

    /**
     * This sets or clears an App Number Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setAppNumberAttribute(@NonNull String attributeName, @Nullable Number value) throws AdobeEngagementException {
        setAppAttributeCommon(attributeName, value, "number");
    }

    /**
     * This sets or clears an App String Array Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setAppStringArrayAttribute(@NonNull String attributeName, @Nullable String[] value) throws AdobeEngagementException {
        setAppAttributeCommon(attributeName, value, "stringArray");
    }

    /**
     * This sets or clears an App Timestamp Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setAppTimestampAttribute(@NonNull String attributeName, @Nullable Instant value) throws AdobeEngagementException {
        setAppAttributeCommon(attributeName, value != null ? value.toString() : null, "timestamp");
    }

    /**
     * This sets or clears an App Timestamp Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setAppTimestampAttribute(@NonNull String attributeName, @Nullable Date value) throws AdobeEngagementException {
        // Same format and time-zone rules as setUserTimestampAttribute(Date).
        @SuppressLint("SimpleDateFormat") DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
        setAppAttributeCommon(attributeName, value != null ? fmt.format(value) : null, "timestamp");
    }

    /**
     * This sets or clears a Device Boolean Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setDeviceBooleanAttribute(@NonNull String attributeName, @Nullable Boolean value) throws AdobeEngagementException {
        setDeviceAttributeCommon(attributeName, value, "boolean");
    }

    /**
     * This sets or clears a Device String Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setDeviceStringAttribute(@NonNull String attributeName, @Nullable String value) throws AdobeEngagementException {
        setDeviceAttributeCommon(attributeName, value, "string");
    }

    /**
     * This sets or clears a Device Integer Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setDeviceIntegerAttribute(@NonNull String attributeName, @Nullable Integer value) throws AdobeEngagementException {
        setDeviceAttributeCommon(attributeName, value, "integer");
    }

    /**
     * This sets or clears a Device Number Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setDeviceNumberAttribute(@NonNull String attributeName, @Nullable Number value) throws AdobeEngagementException {
        setDeviceAttributeCommon(attributeName, value, "number");
    }

    /**
     * This sets or clears a Device String Array Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    public void setDeviceStringArrayAttribute(@NonNull String attributeName, @Nullable String[] value) throws AdobeEngagementException {
        setDeviceAttributeCommon(attributeName, value, "stringArray");
    }

    /**
     * This sets or clears a Device Timestamp Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    @SuppressWarnings("SameParameterValue")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setDeviceTimestampAttribute(@NonNull String attributeName, @Nullable Instant value) throws AdobeEngagementException {
        setDeviceAttributeCommon(attributeName, value != null ? value.toString() : null, "timestamp");
    }

    /**
     * This sets or clears a Device Timestamp Attribute in the user profile.
     * <p>
     * AEP registration must be enabled in the configuration for this to be applied.
     * @param value set the value to null to remove the attribute
     */
    public void setDeviceTimestampAttribute(@NonNull String attributeName, @Nullable Date value) throws AdobeEngagementException {
        // Same format and time-zone rules as setUserTimestampAttribute(Date).
        @SuppressLint("SimpleDateFormat") DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK);
        setDeviceAttributeCommon(attributeName, value != null ? fmt.format(value) : null, "timestamp");
    }

    private void validateName(@NonNull String attributeName) throws AdobeEngagementException {
        // The name must be one or more letters, digits, hyphens, underscores or dots, and the
        // anchors make the whole string match. An empty name fails with 500001.
        final Pattern pattern = Pattern.compile("^[A-Za-z0-9\\-_\\.]+$", Pattern.DOTALL);
        if (!pattern.matcher(attributeName).find())
            throw new AdobeEngagementException(500001,"AdobeEngagementUserError", "Supplied property name does not match the condition to be a valid property");
    }
    private void setAttributeCommon(@NonNull String attributeName, @Nullable Object value) throws AdobeEngagementException {
        AdobeEngagementConfiguration configLocal = AdobeEngagement.getInstance().getConfiguration();
        // The callers validate the supplied name before building the key, so an invalid name
        // throws even when registration is disabled.
        if (configLocal != null && !configLocal.isEnableAepRegistration()) {
            if (!ActivityManager.isRunningInTestHarness()) {
                AdobeEngagementLogger.error(TAG, AEP_DISABLED);
                return;
            }
        }

        // Only the part after the last '#' is validated, because the built prefix itself contains
        // '#'. For example, "...#custom#string#plan_tier" checks "plan_tier". With no '#' at all,
        // lastIndexOf gives -1, and the +1 makes it the whole string.
        String uAttribName = attributeName.substring(attributeName.lastIndexOf("#") + 1);
        validateName(uAttribName);
        // A null value removes the key. Any other value overwrites it.
        if (value == null)
            UserProfile.removeUserAttributes(new ArrayList<String>() {{ add(attributeName); }});
        else {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put(attributeName, value);
            UserProfile.updateUserAttributes(attributes);
        }
    }

    private void setUserAttributeCommon(@NonNull String attributeName, @Nullable Object value, @NonNull String attribType) throws AdobeEngagementException {
        // For example, setUserStringAttribute("plan.tier", ...) writes
        // "server#_adobecorpuapprod#esdk#custom#string#plan_tier". Dots become underscores before
        // validation.
        validateName(attributeName.replaceAll("\\.", "_"));
        setAttributeCommon("server#_adobecorpuapprod#esdk#custom#" + attribType + "#" + attributeName.replaceAll("\\.", "_"), value);

    }

    private void setAppAttributeCommon(@NonNull String attributeName, @Nullable Object value, @NonNull String attribType) throws AdobeEngagementException {
        // Only the "custom#<type>#<name>" suffix is built here, with dots turned into underscores.
        // AdobeEngagementProfileAttributesManager adds the prefix.
        validateName(attributeName.replaceAll("\\.", "_"));
        setAttributeCommon(AdobeEngagementProfileAttributesManager.AppAttribute("custom" + "#" + attribType + "#" + attributeName.replaceAll("\\.", "_")), value);
    }

    private void setDeviceAttributeCommon(@NonNull String attributeName, @Nullable Object value, @NonNull String attribType) throws AdobeEngagementException {
        // Same suffix rules as the app variant. Only the manager call that adds the prefix
        // differs.
        validateName(attributeName.replaceAll("\\.", "_"));
        setAttributeCommon(AdobeEngagementProfileAttributesManager.DeviceAttribute("custom" + "#" + attribType + "#" + attributeName.replaceAll("\\.", "_")), value);
    }

    @Override
    protected void handleWorkflowUpdated(@NonNull AdobeEngagementVoidCallback onComplete) {
        AdobeEngagementInternal.getInstance().callCppBackground("AdobeEngagementProfileAttributes::getCurrentAttributes", result -> {
            // attribs is replaced only by a successful result carrying a JSONObject. Otherwise the
            // previous attributes stay. onComplete runs in every case.
            if (!result.isFailure()) {
                Object dta = result.getData();
                if (dta instanceof JSONObject) attribs = (JSONObject) dta;
            }
            onComplete.call();
        });
    }

}
