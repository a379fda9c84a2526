/*
 * Receives the result of a project publish and acts on it without staying on screen. On success
 * with a non-empty project id, it opens that project's details. On failure, it shows the failure
 * message as a long toast. It finishes in every case, including a null intent, which is only
 * logged.
 */
package com.telvono.network.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.sdk.logger.Logger;

public class PublishProjectNotificationHandlerActivity extends BehanceAbstractActivity
{
    public static final Logger logger = new Logger(PublishProjectNotificationHandlerActivity.class);
    //Hook to handle the Project Published Notifications.
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131623995);

        Intent intent = getIntent();
        if(intent != null )
        {
            final boolean publishSuccess = intent.getBooleanExtra("BEHANCE_SDK_PUBLISH_PROJECT_INTENT_BOOL_EXTRA_PUBLISHED_PROJECT_SUCCESSFULLY",false);
            final String publishedProjectId = intent.getStringExtra("BEHANCE_SDK_PUBLISH_PROJECT_INTENT_STR_EXTRA_PUBLISHED_PROJECT_ID");
            final String publishedProjectTitle = intent.getStringExtra("BEHANCE_SDK_PUBLISH_PROJECT_INTENT_STR_EXTRA_PUBLISHED_PROJECT_TITLE");

            final String failureMessage = intent.getStringExtra("BEHANCE_SDK_PUBLISH_PROJECT_INTENT_STR_EXTRA_PUBLISH_PROJECT_FAILURE_MSG");

            if(publishSuccess){
                // A success without a project id does nothing visible.
                if(publishedProjectId !=null && publishedProjectId.length() > 0)
                {
                    BehanceActivityLauncher.launchProjectDetails(this, publishedProjectId);
                }
            } else{
                Toast failureToast = Toast.makeText(this,failureMessage, Toast.LENGTH_LONG);
                failureToast.show();
            }
        }else{
            logger.logFormatted("Intent is null");
        }
        finish();
    }
}
