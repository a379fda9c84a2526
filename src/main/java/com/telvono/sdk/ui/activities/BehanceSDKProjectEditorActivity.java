package com.telvono.sdk.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telvono.sdk.databinding.BsdkActivityProjectEditorBinding;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.util.BehanceSDKProjectEditorParams;

/**
 * The project editor screen that BehanceSDK.startProjectEditor opens. It shows the editor toolbar
 * (title flipper, next, publish, done and reorder actions) above the content frame; the params the
 * app handed over travel as the "INTENT_EXTRA_PARAMS" extra.
 */
public class BehanceSDKProjectEditorActivity extends AppCompatActivity {

    public static final String INTENT_EXTRA_PARAMS = "INTENT_EXTRA_PARAMS";

    public static final Logger logger = new Logger(BehanceSDKProjectEditorActivity.class);

    public BsdkActivityProjectEditorBinding binding;

    public BehanceSDKProjectEditorParams params;

    /** The view that dims the editor while a sheet is open over it; lowered while the sheet is expanded. */
    public View overlayView;

    /** The editor's choices that outlive its steps. */
    public final EditorState editorState = new EditorState();

    public static class EditorState {
        private boolean advancedOptionEnabled;

        public boolean isAdvancedOptionEnabled() {
            return advancedOptionEnabled;
        }

        public void setAdvancedOptionEnabled(boolean enabled) {
            advancedOptionEnabled = enabled;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BsdkActivityProjectEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        params = (BehanceSDKProjectEditorParams) getIntent().getSerializableExtra(INTENT_EXTRA_PARAMS);
        binding.activityProjectEditorToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The content step comes first: publish, done and reorder belong to the later steps.
        binding.activityProjectEditorNext.setVisibility(View.VISIBLE);
        binding.activityProjectEditorPublish.setVisibility(View.GONE);
        binding.activityProjectEditorDone.setVisibility(View.GONE);
        binding.activityProjectEditorReorder.setVisibility(View.GONE);
    }
}
