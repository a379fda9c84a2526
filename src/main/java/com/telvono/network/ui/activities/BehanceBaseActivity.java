/*
 * Runs the standard AppCompat setup, then sets the orientation: on tablets any rotation the user
 * allows, on other devices portrait only.
 */
package com.telvono.network.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvono.network.BehanceNetworkApplication;

public class BehanceBaseActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(BehanceNetworkApplication.isTablet()) {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }
        else {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
