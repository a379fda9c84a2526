/*
 * Relays the outcome of a WIP publish carried in intent extras. On success with a positive id it
 * opens the WIP detail screen; on failure it shows the failure message in a long toast. It then
 * finishes in every case, including a null intent, so the activity never stays on screen.
 */
package com.telvono.network.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

public class PublishWIPNotificationHandlerActivity extends BehanceAbstractActivity {

    private static ILogger logger = LoggerFactory.getLogger(PublishWIPNotificationHandlerActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.debug("Publish WIP Result activity invoked");
        setContentView(R.layout.activity_publish_wip_notification_result_handler);

        Intent intent = getIntent();
        if (intent != null) {
        	
            boolean publishedSuccessfully = intent.getBooleanExtra("BEHANCE_SDK_PUBLISH_WIP_INTENT_BOOL_EXTRA_PUBLISHED_WIP_SUCCESSFULLY", false);
            // A missing id extra defaults to 0, which fails the positive-id check below, so no
            // detail screen is launched for it.
            int wipId = intent.getIntExtra("BEHANCE_SDK_PUBLISH_WIP_INTENT_INT_EXTRA_PUBLISHED_WIP_ID", 0);
            int wipRevisionId = intent.getIntExtra("BEHANCE_SDK_PUBLISH_WIP_INTENT_INT_EXTRA_PUBLISHED_WIP_REVISION_ID", 0);
            String wipTitle = intent.getStringExtra("BEHANCE_SDK_PUBLISH_WIP_INTENT_STR_EXTRA_PUBLISHED_WIP_TITLE");
            String publishErrorMsg = intent.getStringExtra("BEHANCE_SDK_PUBLISH_WIP_INTENT_STR_EXTRA_PUBLISH_WIP_FAILURE_MSG");
            if(publishedSuccessfully){
            	 // The id, title and revision id are only logged; only the id is used to launch
            	 // the detail screen.
            	 logger.debug("WIP published successfully. [Id - %s] [Title - %s] [Revision Id - %s]", wipId, wipTitle,  wipRevisionId);
            	//launch WIP detail activity for the wip ID with the publish completed
                if(wipId > 0){
                	BehanceActivityLauncher.launchWIPDetailsActivity(this, wipId);
                }
           } else {
        	   logger.debug("WIP publish failed. [Title - %s]", wipTitle);
        	   // The message shown is whatever string the failure extra carried.
        	   Toast.makeText(this, publishErrorMsg, Toast.LENGTH_LONG).show();
           }
        } else {
            logger.error("Intent is null");
        }
        // Finishing unconditionally means this activity never stays in the back stack after
        // handling the result.
        finish();
    }

}
