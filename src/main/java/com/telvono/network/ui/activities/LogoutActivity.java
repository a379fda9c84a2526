/*
 * Shows a long toast about an expired device token and finishes right away in onCreate, setting no
 * layout of its own.
 */
package com.telvono.network.ui.activities;

import android.os.Bundle;
import android.widget.Toast;

import com.telvono.behance.R;

public class LogoutActivity extends BehanceBaseActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        Toast toast = Toast.makeText(this, R.string.logout_user_device_token_expired_msg, Toast.LENGTH_LONG);
        toast.show();
        finish();
    }
    
}
