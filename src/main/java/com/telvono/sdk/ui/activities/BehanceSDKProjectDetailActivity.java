package com.telvono.sdk.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.telvono.sdk.logger.Logger;

/**
 * The SDK's project detail screen. The files name only its logger, which the user-details headless
 * fragment writes to; nothing in the build opens it (the app's project viewer shows projects).
 */
public class BehanceSDKProjectDetailActivity extends AppCompatActivity {

    public static final Logger logger = new Logger(BehanceSDKProjectDetailActivity.class);
}
