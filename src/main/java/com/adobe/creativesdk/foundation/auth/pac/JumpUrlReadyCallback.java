package com.adobe.creativesdk.foundation.auth.pac;

import android.net.Uri;
import android.text.TextUtils;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.net.URL;
import java.util.Map;

/**
 * Callback invoked when the jump URL fetch completes.
 *
 * <p>Prepares the jump URL for use inside a WebView by appending
 * {@code force_complete_account=true} and any optional extra query parameters
 * supplied by the caller via the Intent. Once prepared, schedules a task on the
 * UI thread that creates and loads the WebView.</p>
 *
 * <p>If the URL cannot be prepared (null or malformed URL string), the user is
 * shown an error message and the failure is recorded with reason
 * {@code AdobeAuthCompleteAccountFailureReasonJumpUrlFetchFailed}.</p>
 */
public final class JumpUrlReadyCallback implements IAdobeGenericCompletionCallback<String>
{
    public final AdobePACActivity activity;

    public JumpUrlReadyCallback(AdobePACActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompletion(String jumpUrl)
    {
        URL url;
        try {
            // Any exception from here through the URL constructor, including one from a null or
            // malformed jumpUrl, is caught below and ends in the failure branch.
            Uri.Builder builder = Uri.parse(jumpUrl).buildUpon();
            builder.appendQueryParameter("force_complete_account", String.valueOf(true));
            // A bad extra drops only the extra parameters. Entries appended before a bad cast stay
            // in the builder, and the URL still loads with force_complete_account.
            try {
                Map<?, ?> params = (Map<?, ?>) activity.getIntent().getSerializableExtra("adobe_pac_additional_query_params");
                if (params != null) {
                    for (Map.Entry<?, ?> entry : params.entrySet()) {
                        // Entries with a null or empty key or value are skipped. A key or value
                        // that is not a String throws here.
                        if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                }
            } catch (Exception e) {
                AdobeLogger.log(Level.WARN, "AdobePACActivity", "Skipping additional query params: unexpected type in Intent extra", null);
            }
            // java.net.URL throws MalformedURLException for a string without a known protocol,
            // such as a relative one.
            url = new URL(builder.build().toString());
        } catch (Exception e) {
            AdobeLogger.log(Level.ERROR, "AdobePACActivity", "Failed to prepare jump URL with query parameters: " + e, null);
            url = null;
        }
        if (url == null) {
            AdobeLogger.log(Level.ERROR, "AdobePACActivity", "prepareJumpUrlForWebView returned null", null);
            // string resource of the error message
            activity.showErrorMessage(2132083079);
            activity.recordFailure(AdobeAuthCompleteAccountFailureReason.AdobeAuthCompleteAccountFailureReasonJumpUrlFetchFailed);
        } else {
            // The WebView is built in PacTaskRunnable kind 0, which must run on the UI thread.
            activity.runOnUiThread(new PacTaskRunnable(0, activity, url));
        }
    }
}
