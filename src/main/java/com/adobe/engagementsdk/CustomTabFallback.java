package com.adobe.engagementsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the device's browser when no browser there supports Custom Tabs.
 */
class CustomTabFallback implements CustomTabActivityHelper.CustomTabFallback {
    @Override
    public void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The context may be the application's, so the browser starts in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
