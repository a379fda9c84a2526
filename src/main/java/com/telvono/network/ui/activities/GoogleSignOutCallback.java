/*
 * Result callback for the Google sign-out that onProfileLoadFailed starts. It only logs the
 * returned status under the activity's tag and keeps no reference to the activity it is given.
 */
package com.telvono.network.ui.activities;

import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class GoogleSignOutCallback implements ResultCallback{
    public GoogleSignOutCallback(BehanceAdobeAuthActivity adobeAuthActivity) {
    }

    @Override
    public final void onResult(Result result) {
        // The cast holds because the Google sign-out call returns its result as a Status.
        Status status = (Status) result;
        Log.d(BehanceAdobeAuthActivity.tag, "RemovingGoogleAcc:" + status.toString());
    }
}
