package com.adobe.creativesdk.foundation.internal.base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

/** Base of the foundation's own screens: content laid out inside the system bars, with an up button. */
public class AdobeCSDKBaseActivity extends AppCompatActivity {
    /** Keeps the content clear of the status and navigation bars. */
    public void setupContentLayout() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
    }

    /** Shows the up button in the action bar, when the theme gives one. */
    public void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
