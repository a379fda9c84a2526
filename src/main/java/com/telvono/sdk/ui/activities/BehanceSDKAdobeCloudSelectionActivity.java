/*
 * Lets the user pick a default cloud from those the shared cloud manager reports, and finishes
 * with result 1 on a pick, 2 on back or toolbar up, and 3 when the clouds cannot be read. Each
 * onResume shows the progress view and asks the manager to refresh, with this activity as both
 * completion and error callback. Most results are posted to the list view's queue before touching
 * the UI. The finishing flag is set before every finish() so that callbacks arriving later do
 * nothing.
 */
package com.telvono.sdk.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudManager;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.telvono.sdk.R;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.ui.adapters.BehanceSDKAdobeCloudSelectionListItemAdapter;

import java.util.ArrayList;

public class BehanceSDKAdobeCloudSelectionActivity
        extends FragmentActivity
        implements View.OnClickListener, IAdobeGenericCompletionCallback<ArrayList<AdobeCloud>>,
        IAdobeGenericErrorCallback<AdobeCSDKException>, AdapterView.OnItemClickListener {

    public static final Logger logger = new Logger(BehanceSDKAdobeCloudSelectionActivity.class);

    public AdobeCloudManager cloudManager;

    public ListView listView;

    public View progressView;

    /**
     * Reset in onCreate and set just before each finish() call; both cloud callbacks check it
     * first.
     */
    public boolean finishing = false;

    @Override
    public final void onError(AdobeCSDKException exception) {
        Object[] args = new Object[0];
        logger.logErrorWithCause("Problem retrieving Clouds", exception, args);
        // Needs the list view to post onto; without it the error is only logged and the activity
        // stays open.
        if (!this.finishing && this.listView != null) {
            this.listView.post(new Runnable() {
                @Override
                public final void run() {
                    final BehanceSDKAdobeCloudSelectionActivity cloudSelection = BehanceSDKAdobeCloudSelectionActivity.this;
                    Toast.makeText(cloudSelection, R.string.bsdk_publish_saving_project_to_cc_error_title, Toast.LENGTH_LONG).show();
                    cloudSelection.setResult(3);
                    BehanceSDKAdobeCloudSelectionActivity.this.finishing = true;
                    cloudSelection.finish();
                }
            });
        }
    }

    @Override
    public final void onCompletion(final ArrayList<AdobeCloud> list) {
        if (!this.finishing) {
            if (list != null) {
                View listView = this.listView;
                if (listView != null) {
                    listView.post(new Runnable() {
                        @Override
                        public final void run() {
                            BehanceSDKAdobeCloudSelectionActivity cloudSelection = BehanceSDKAdobeCloudSelectionActivity.this;
                            if (list != null) {
                                // The adapter gets the manager's current default cloud along with
                                // the full list.
                                AdobeCloud cloud = cloudSelection.cloudManager.getDefaultCloud();
                                BehanceSDKAdobeCloudSelectionListItemAdapter listItemAdapter = new BehanceSDKAdobeCloudSelectionListItemAdapter(cloudSelection, list, cloud);
                                cloudSelection.listView.setAdapter(listItemAdapter);
                                // The list and progress views are swapped only when a progress
                                // view exists, matching the condition in onResume.
                                if (cloudSelection.progressView != null) {
                                    cloudSelection.listView.setVisibility(View.VISIBLE);
                                    cloudSelection.progressView.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                    return;
                }
                // With no list view the clouds are dropped and the activity neither fills the list
                // nor finishes.
                return;
            }
            Toast.makeText(this, R.string.bsdk_publish_saving_project_to_cc_error_title, Toast.LENGTH_LONG).show();
            setResult(3);
            this.finishing = true;
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar up hook is handled; it returns result 2, the same as back.
        if (v.getId() == R.id.bsdk_button_click_hook_toolbar_up) {
            setResult(2);
            this.finishing = true;
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.finishing = false;
        setContentView(R.layout.bsdk_activity_adobe_cloud_selection);
        this.cloudManager = AdobeCloudManager.getSharedCloudManager();
        findViewById(R.id.bsdk_button_click_hook_toolbar_up).setOnClickListener(this);
        this.listView = findViewById(R.id.bsdk_adobe_cloud_list_view);
        this.listView.setOnItemClickListener(this);
        this.progressView = findViewById(R.id.bsdk_actvity_progress_view);
        // Replaces default back handling so the result is 2 and finishing is set before finish().
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BehanceSDKAdobeCloudSelectionActivity cloudSelection = BehanceSDKAdobeCloudSelectionActivity.this;
                cloudSelection.setResult(2);
                BehanceSDKAdobeCloudSelectionActivity.this.finishing = true;
                cloudSelection.finish();
            }
        });
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View v, int position, long id) {
        // A null item leaves the default cloud unchanged, yet result 1 is still returned.
        AdobeCloud selectedCloud = (AdobeCloud) this.listView.getItemAtPosition(position);
        if (selectedCloud != null) {
            this.cloudManager.setDefaultCloud(selectedCloud);
        }
        setResult(1);
        this.finishing = true;
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // INVISIBLE keeps the list's layout space while the progress view shows, until
        // onCompletion swaps them back.
        if (this.progressView != null) {
            this.listView.setVisibility(View.INVISIBLE);
            this.progressView.setVisibility(View.VISIBLE);
        }
        // Runs on every resume, so returning to the screen fetches the clouds again.
        this.cloudManager.refreshClouds(this, this, null);
    }
}
