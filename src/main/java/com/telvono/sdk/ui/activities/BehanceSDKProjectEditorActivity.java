/*
 * Builds the editor screen in onCreate and binds the editor service, then finishes its setup in
 * onServiceConnected. On connect, the headless fragment of the content fragment gets this activity
 * as its callbacks and the content fragment gets service events. Files queued before the
 * connection are handed to the service, and the params are applied once. The back stack count
 * decides the step: zero is content, one or more is details. The service field stays null until
 * the connection is made, so save and getProjectEditorService depend on that order.
 */
package com.telvono.sdk.ui.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telvono.sdk.R;
import com.telvono.sdk.databinding.BsdkActivityProjectEditorBinding;
import com.telvono.sdk.dto.editor.BehanceSDKModulePrepareDTO;
import com.telvono.sdk.fragments.headless.BehanceSDKProjectEditorHeadlessFragment;
import com.telvono.sdk.listeners.IBehanceSDKEditorTextCallbacks;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.services.BehanceSDKProjectEditorService;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectEditorContentFragment;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectEditorSettingsFragment;
import com.telvono.sdk.util.BehanceSDKProjectEditorParams;

/**
 * The project editor screen that BehanceSDK.startProjectEditor opens. It shows the editor toolbar
 * (title flipper, next, publish, done and reorder actions) above the content frame; the params the
 * app handed over travel as the "INTENT_EXTRA_PARAMS" extra. The content step comes first; next
 * opens the details step, where publish publishes and done keeps a draft. The editor service,
 * bound while the screen lives, uploads the files and saves the project.
 */
public class BehanceSDKProjectEditorActivity extends AppCompatActivity
        implements BehanceSDKProjectEditorHeadlessFragment.ActivityCallbacks, IBehanceSDKEditorTextCallbacks {

    /**
     * onCreate reads this extra with getSerializableExtra and casts it to the params type; if the
     * extra is absent, params is null and onServiceConnected applies nothing.
     */
    public static final String INTENT_EXTRA_PARAMS = "INTENT_EXTRA_PARAMS";

    /**
     * Lets the content fragment be found again by tag, because onCreate only creates a new
     * instance on first launch and the fragment manager restores it after recreation.
     */
    private static final String CONTENT_FRAGMENT_TAG = "PROJECT_EDITOR_CONTENT_FRAGMENT";

    public static final Logger logger = new Logger(BehanceSDKProjectEditorActivity.class);

    /**
     * Set in onCreate before anything else touches the views; every button lookup goes through it.
     */
    public BsdkActivityProjectEditorBinding binding;

    public BehanceSDKProjectEditorParams params;

    /** The view that dims the editor while a sheet is open over it; lowered while the sheet is expanded. */
    public View overlayView;

    /** The editor's choices that outlive its steps. */
    public final EditorState editorState = new EditorState();

    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; save does nothing
     * while it is null.
     */
    public BehanceSDKProjectEditorService service;

    /**
     * Guards against applying the intent params twice: it starts true when the activity is
     * restored, and onServiceConnected sets it before applying.
     */
    private boolean paramsApplied;

    /**
     * Held in a final field and not written to the saved state, so a recreated activity starts
     * with the flag false.
     */
    public static class EditorState {
        private boolean advancedOptionEnabled;

        public boolean isAdvancedOptionEnabled() {
            return advancedOptionEnabled;
        }

        public void setAdvancedOptionEnabled(boolean enabled) {
            advancedOptionEnabled = enabled;
        }
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder is cast to the service's LocalBinder, which works because the service is
            // bound in this process.
            service = ((BehanceSDKProjectEditorService.LocalBinder) binder).getService();
            BehanceSDKProjectEditorContentFragment content = contentFragment();
            BehanceSDKProjectEditorHeadlessFragment headless = content == null ? null : content.headlessFragment;
            // Without the content fragment or its headless fragment, the method stops after
            // storing the service; no callbacks are wired and the queue is not drained.
            if (headless == null) {
                return;
            }
            headless.activityCallbacks = BehanceSDKProjectEditorActivity.this;
            service.callbacks = content;
            // Files added before the service was there are uploaded now.
            while (!headless.pendingModules.isEmpty()) {
                // removeFirst hands the modules over in the order they were queued.
                BehanceSDKModulePrepareDTO dto = headless.pendingModules.removeFirst();
                service.prepareModule(dto);
            }
            if (params != null && !paramsApplied) {
                paramsApplied = true;
                headless.applyParams(params);
                String projectId = BehanceSDKProjectEditorParams.getProjectId(params);
                // The project is fetched only when params name one and the headless project has no
                // id yet, so a project that is already loaded is not fetched again.
                if (projectId != null && headless.projectDto.getId() == null) {
                    service.loadProject(projectId);
                }
            }
            // Brings the publish button in line with the restored or freshly applied state.
            onReadyStateChanged(headless.isReadyToPublish());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the field makes save a silent no-op until the service connects again.
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BsdkActivityProjectEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        params = (BehanceSDKProjectEditorParams) getIntent().getSerializableExtra(INTENT_EXTRA_PARAMS);
        // A saved state means the params were already applied before the activity was recreated.
        paramsApplied = savedInstanceState != null;
        binding.activityProjectEditorToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the toolbar's up arrow through the back dispatcher, so on the details step
                // it pops back to content instead of closing.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        if (savedInstanceState == null) {
            // commitNow attaches the fragment right away, so contentFragment() can find it when
            // the service connects.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_project_editor_content_frame, new BehanceSDKProjectEditorContentFragment(), CONTENT_FRAGMENT_TAG)
                    .commitNow();
        }
        // Each push or pop of the details step refreshes which actions show.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showStepActions);
        // The back stack entry is what marks the details step; pressing back removes it and
        // restores the content fragment.
        binding.activityProjectEditorNext.setOnClickListener(view -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_project_editor_content_frame, new BehanceSDKProjectEditorSettingsFragment())
                .addToBackStack(null)
                .commit());
        binding.activityProjectEditorPublish.setOnClickListener(view -> save(true));
        binding.activityProjectEditorDone.setOnClickListener(view -> save(false));
        // Sets the initial actions; for example, a restored details step with one back stack entry
        // shows publish and done.
        showStepActions();
        // BIND_AUTO_CREATE starts the service if it is not running; the binding ends in onDestroy.
        bindService(new Intent(this, BehanceSDKProjectEditorService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }

    private BehanceSDKProjectEditorContentFragment contentFragment() {
        return (BehanceSDKProjectEditorContentFragment) getSupportFragmentManager().findFragmentByTag(CONTENT_FRAGMENT_TAG);
    }

    /** The content step offers next; the details step offers publish and done. */
    private void showStepActions() {
        // For example, after next is pressed the count is 1, so next hides and publish and done
        // show.
        boolean details = getSupportFragmentManager().getBackStackEntryCount() > 0;
        binding.activityProjectEditorNext.setVisibility(details ? View.GONE : View.VISIBLE);
        binding.activityProjectEditorPublish.setVisibility(details ? View.VISIBLE : View.GONE);
        binding.activityProjectEditorDone.setVisibility(details ? View.VISIBLE : View.GONE);
        binding.activityProjectEditorReorder.setVisibility(View.GONE);
    }

    /** Publishes (or keeps a draft of) the project once the service is there; the editor then closes. */
    private void save(boolean publish) {
        BehanceSDKProjectEditorContentFragment content = contentFragment();
        // Returns silently while the service is not connected or the fragments are missing.
        if (service == null || content == null || content.headlessFragment == null) {
            return;
        }
        // A false result leaves the editor open with a toast; only an accepted publish or draft
        // reaches finish.
        if (!content.headlessFragment.publish(publish)) {
            Toast.makeText(this, R.string.bsdk_project_editor_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }

    @Override
    public void onModuleCountChanged(int count) {
        // The readiness is asked of the headless fragment again rather than worked out from count.
        BehanceSDKProjectEditorContentFragment content = contentFragment();
        if (content != null && content.headlessFragment != null) {
            onReadyStateChanged(content.headlessFragment.isReadyToPublish());
        }
    }

    @Override
    public void onReadyStateChanged(boolean isReady) {
        binding.activityProjectEditorPublish.setEnabled(isReady);
        // Besides being disabled, the button is drawn at half opacity when the project is not
        // ready.
        binding.activityProjectEditorPublish.setAlpha(isReady ? 1.0f : 0.5f);
    }

    @Override
    public BehanceSDKProjectEditorService getProjectEditorService() {
        // May return null before the service connects or after it disconnects.
        return service;
    }

    @Override
    public void onTextEditingStarted() {
        // Hides next while text is being edited; onTextEditingEnded restores the step's actions.
        binding.activityProjectEditorNext.setVisibility(View.GONE);
    }

    @Override
    public void onTextEditingEnded() {
        showStepActions();
    }
}
