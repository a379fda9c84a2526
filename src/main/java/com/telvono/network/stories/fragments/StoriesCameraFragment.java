/*
 * Runs the story capture screen: it opens a legacy Camera on the saved index, sizes a SurfaceView
 * preview to the chosen capture ratio, and turns taps and holds on the capture button into JPEG
 * photos or MP4 clips that it passes to MainActivity's stories editor. A snapping horizontal tab
 * strip switches between normal capture, a paper mode that shows a chosen paper texture in place
 * of the camera controls, and a hands-free mode where one press starts recording and the next ends
 * it. Camera state lives in shared fields (camera, cameraIndex, isCameraStarted, flashMode,
 * holder) that startCamera, refreshCamera and the surface callbacks read and rewrite, so a flash
 * or camera change closes and reopens the camera. While recording, a Timer posts progress to the
 * UI thread every 20 ms and finishes the clip at the time limit. Imports from the gallery and the
 * asset picker come back through onActivityResult and also open the editor.
 */
package com.telvono.network.stories.fragments;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetMimeTypes;
import com.telvono.becore.utils.BitmapUtils;
import com.telvono.becore.utils.CameraUtil;
import com.telvono.becore.utils.GlideApp;
import com.telvono.becore.utils.SystemUiUtil;
import com.telvono.behance.R;
import com.telvono.beprojects.utils.BackgroundEffectsUtil;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.stories.adapters.CameraModeTabsAdapter;
import com.telvono.network.stories.interfaces.RecyclerViewClickListener;
import com.telvono.network.stories.ui.layoutmanagers.ToggleScrollLinearLayoutManager;
import com.telvono.network.stories.ui.views.CameraFocusView;
import com.telvono.network.stories.ui.views.ExposureSeekBar;
import com.telvono.network.stories.ui.views.StoriesCaptureButtonView;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.utils.AudioFocusUtil;
import com.telvono.network.utils.MathUtil;
import com.telvono.sdk.ui.activities.BehanceSDKCCLauncherActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.ReentrantLock;

public class StoriesCameraFragment extends Fragment implements Camera.PictureCallback, View.OnClickListener, SurfaceHolder.Callback, MediaRecorder.OnInfoListener, ExposureSeekBar.ExposureListener, RecyclerViewClickListener {

    private static final String TAG = "StoriesCameraFragment";
    /**
     * Request codes that pick the branch in onActivityResult: 1002 for the asset picker started by
     * openCCAssetPicker, and 1003 for photo picks, which is public so other classes can start that
     * request with the same code.
     */
    private static final int REQUEST_CODE_CC_ASSETS = 1002;
    public static final int REQUEST_PHOTO_FROM_GOOGLE_PHOTOS = 1003;
    /**
     * One value with several uses: it is the long-press delay before recording starts, the
     * shortest clip kept as video, the base of the 15000 ms recorder limit (times 15), and the
     * base of the 750 progress ticks (times 0.75).
     */
    private static final long DEFAULT_MINIMUM_VIDEO_LENGTH = 1000; // milliseconds

    public static final String INTENT_ACTION_CREATE_STORY = "com.telvono.network.intent.action.CREATE_STORY";
    public static final String INTENT_EXTRA_SOURCE = "com.telvono.network.intent.extra.SOURCE";
    /**
     * Passed to openStoriesEditorFragment when no rotation was measured; the photo-provider import
     * passes a measured rotation instead.
     */
    public static final int DEFAULT_IMPORTED_ROTATION_VALUE = -1;
    /**
     * UI-level flash states; setFlashMode maps each one to a Camera.Parameters flash string. TORCH
     * is only set while recording with flash ON and is switched back to ON afterwards.
     */
    public static final int FLASH_MODE_ON = 0;
    public static final int FLASH_MODE_OFF = 1;
    public static final int FLASH_MODE_AUTO = 2;
    public static final int FLASH_MODE_TORCH = 3;
    /**
     * Upper bounds for configureCaptureSize and for the preview size request; the chosen size may
     * be smaller but never larger when a fitting size exists.
     */
    private static final int DEFAULT_WIDTH = 1280;
    private static final int DEFAULT_HEIGHT = 720;
    private static final int DEFAULT_MAX_FPS = 30;
    /**
     * Video bit rate in bits per second, so 3500000 is 3.5 Mbit/s.
     */
    private static final int DEFAULT_BIT_RATE = 3500000;
    /**
     * Orientation hints in degrees for MediaRecorder: 90 for index 0 and 270 for any other index.
     */
    private static final int BACK_CAMERA_ORIENTATION_HINT = 90;
    private static final int FRONT_CAMERA_ORIENTATION_HINT = 270;
    /**
     * Six paper textures that nextPaper cycles through; paperIndex always points into this array.
     */
    private static int[] paperDrawables = new int[]{R.drawable.story_paper_1, R.drawable.story_paper_2, R.drawable.story_paper_3, R.drawable.story_paper_4, R.drawable.story_paper_5, R.drawable.story_paper_6};
    private final int PIXEL_FORMAT = ImageFormat.NV21;
    private SurfaceHolder holder;
    private File videoFile;
    private long recordingStart;
    private FrameLayout cameraPreviewContainer;
    /**
     * Index passed to Camera.open. The code treats 0 as the camera that can use flash and 1 as the
     * one whose photos are mirrored; it is restored from prefs in onCreate and saved in onPause.
     */
    private int cameraIndex = 0;
    /**
     * Held while the preview is being stopped in stopCamera.
     */
    private ReentrantLock previewBufferLock = new ReentrantLock();
    private Camera camera;
    private Camera.CameraInfo currentDeviceInfo = null;
    private SurfaceView photoPreview;
    /**
     * Zoom level read when the camera opens and then updated by the drag-to-zoom gesture on the
     * capture button; maxZoom is read once per camera open.
     */
    private int currentZoom;
    private int maxZoom;
    /**
     * Set in onCreateView before initView, because initPaperTabs and setUpSurfaceTexture both size
     * views from it.
     */
    private Point screenSize;
    /**
     * Raw touch-down positions. downY is written by both the preview listener and the capture
     * button listener, and the capture button's drag zoom measures from it.
     */
    private float downX;
    private float downY;
    /**
     * Spacing between two fingers when the second finger lands; pinch zoom compares the current
     * spacing with this baseline.
     */
    private float fingerDistance;
    /**
     * Exposure as a 0 to 1 fraction of the device's compensation range, starting at the middle
     * (0.5); it is also passed to the focus view so its slider shows the current value.
     */
    private float exposurePerc = 0.5F;
    private boolean meteringAreaSupported;
    /**
     * Capture size and frame rate, -1 until configureCaptureSize runs; initRecording and
     * getCaptureRatio read them.
     */
    private int captureWidth = -1;
    private int captureHeight = -1;
    private int captureFPS = -1;
    private ImageView closeButton;
    private ImageView toggleFlashButton;
    private ImageView flipCameraButton;
    /**
     * True once Camera.open succeeds; stopCamera clears it, and refreshCamera reopens only when it
     * was set.
     */
    private boolean isCameraStarted;
    /**
     * Kept in step with flashMode by setFlashMode: currentFlashMode is the UI state, flashMode the
     * string applied by startCamera.
     */
    private int currentFlashMode = FLASH_MODE_OFF;
    private String flashMode = "off";
    /**
     * True only while a second finger is down on the preview, which switches MOVE events from
     * gesture forwarding to pinch zoom.
     */
    private boolean shouldZoom = false;
    private boolean photoTaken = false;
    public boolean isRecording = false;
    /**
     * Set when the tab strip snaps to the third tab; it makes a single press start recording
     * instead of waiting for a hold.
     */
    private boolean handsFree = false;
    private StoriesCaptureButtonView captureButton;
    private int paperIndex = 0;
    /**
     * Side of the square focus area in view pixels; calculateTapArea scales it by a coefficient.
     */
    private float focusAreaSize = 300f;
    private Matrix matrix = new Matrix();
    private ArrayList<Camera.Area> areas = new ArrayList<Camera.Area>();
    private ArrayList<Camera.Area> metering = new ArrayList<Camera.Area>();
    private StoriesImportMediaBottomSheetDialogFragment importBottomSheet;
    private ConstraintLayout bottomControls;
    private ImageView galleryImportButton;
    private ImageView paperPreview;
    private TextView paperSelectButton;
    private TextView tapForMoreLabel;
    private MediaRecorder mediaRecorder;

    /**
     * Count of 20 ms ticks since recording started; recordRunnable resets it to 0 before
     * scheduling the timer.
     */
    private int recordTicker = 0;
    // ticks every 20 ms, so 750 ticks cover the 15 second recording limit
    private TimerTask recordingTimerTask = createRecordingTimerTask();

    /**
     * Builds a new TimerTask for each recording, since a TimerTask that has been scheduled can't
     * be scheduled again.
     */
    private TimerTask createRecordingTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // The Timer runs on its own thread, so the work is posted to the capture button to
                // run on the UI thread where views and recorder state are touched.
                captureButton.post(new Runnable() {
                    @Override
                    public void run() {
                        // A tick can still be queued after stopRecording has run; this check drops
                        // it so progress and finishRecording don't run again.
                        if (!isRecording) return;
                        recordTicker++;
                        // Posted to the UI thread every 20 ms. Progress is ticks / 750, so tick
                        // 375 (7.5 s) gives 0.5.
                        float progress = (float) recordTicker / (DEFAULT_MINIMUM_VIDEO_LENGTH * 0.75f);
                        captureButton.setRecordProgress(progress);

                        // Finishes at tick 749 (750 - 1), about 14.98 s, just before the
                        // recorder's own 15 s limit. cancel() here is the enclosing TimerTask's,
                        // since Runnable has no cancel method, and recordTimer.cancel() then ends
                        // the timer thread.
                        if (recordTicker >= DEFAULT_MINIMUM_VIDEO_LENGTH * 0.75f - 1) {
                            cancel();
                            recordTimer.cancel();
                            finishRecording();
                        }
                    }
                });
            }
        };
    }

    private Timer recordTimer;
    /**
     * Posted by the capture button's ACTION_DOWN, after a 1000 ms delay in normal mode or at once
     * in hands-free, so it runs on the UI thread.
     */
    private Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // Set before the recorder starts so the ticks and the ACTION_UP handler see a
            // recording in progress, and recordingStart is the base for the 1000 ms minimum check.
            isRecording = true;
            recordingStart = System.currentTimeMillis();
            try {
                // setFlashMode calls refreshCamera, so the camera is reopened with torch on before
                // initRecording hands it to the recorder.
                if (currentFlashMode == FLASH_MODE_ON)
                    setFlashMode(FLASH_MODE_TORCH);
                initRecording();
                mediaRecorder.start();

                recordTicker = 0;
                // A fresh Timer and task each time, because a cancelled Timer can't take new
                // tasks. The period is 20 ms with no initial delay.
                recordTimer = new Timer();
                recordingTimerTask = createRecordingTimerTask();

                recordTimer.schedule(recordingTimerTask, 0, 20);

            } catch (IOException e) {
                e.printStackTrace();
                // Rolls back what the try started: the recording flag, the recorder, the tab
                // scroll lock and the torch.
                isRecording = false;
                releaseRecorder();
                enableCameraModeTabsScroll(true);
                if (currentFlashMode == FLASH_MODE_TORCH)
                    setFlashMode(FLASH_MODE_ON);
            }
        }
    };
    private RecyclerView cameraModeTabsLayout;
    private boolean paperOn = false;
    private CameraFocusView cameraFocusView;

    public StoriesCameraFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks portrait, which the recorder's fixed orientation hints and the preview sizing
        // depend on.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        cameraIndex = CameraUtil.INSTANCE.retrieveCameraIndexFromPrefs(getContext());
        // Opens the camera before any view exists so that captureWidth and captureHeight are set
        // when setUpSurfaceTexture computes the preview height from getCaptureRatio.
        startCamera();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stories_camera, container, false);
        screenSize = CameraUtil.INSTANCE.getScreenDimension(getActivity());
        initView(view);
        // Shows the asset-picker hint only once; showAssetPickerHint stores the flag right after
        // showing it.
        if (!StoriesController.checkOnboardingFlags(getContext(), "SHARED_PREFS.KEY.ASSET_PICKER_HINT_SEEN")) {
            showAssetPickerHint(view);
        }
        return view;
    }

    private void showAssetPickerHint(View view) {
        // importBottomSheet is created in initView, so this must run after initView.
        importBottomSheet.showHint(view);
        StoriesController.setOnboardingFlags(getContext(), "SHARED_PREFS.KEY.ASSET_PICKER_HINT_SEEN", true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Surface sizing needs both the inflated views and the capture ratio, so it runs here,
        // after onCreateView.
        setUpSurfaceTexture(view);
    }

    private void initView(View view) {
        cameraPreviewContainer = view.findViewById(R.id.cameraPreviewContainer);

        // The preview's touch listener reads importBottomSheet, which is assigned a few lines
        // below; that is enough because touches can only arrive after this method returns.
        setUpZoomGesture();

        photoPreview = view.findViewById(R.id.capture_preview_surface);
        closeButton = view.findViewById(com.telvono.sdk.R.id.closeButton);
        toggleFlashButton = view.findViewById(R.id.toggleFlashButton);
        flipCameraButton = view.findViewById(R.id.flipCameraButton);
        captureButton = view.findViewById(R.id.captureButton);
        bottomControls = view.findViewById(R.id.captureContainer);
        galleryImportButton = view.findViewById(R.id.galleryButton);
        paperPreview = view.findViewById(R.id.paper_preview);
        paperSelectButton = view.findViewById(R.id.paper_select);
        tapForMoreLabel = view.findViewById(R.id.tap_for_more_label);
        importBottomSheet = new StoriesImportMediaBottomSheetDialogFragment();
        // The sheet gets a reference back to this fragment; prepareBottomSheet repeats these two
        // steps with a new instance each time the gallery button is used.
        importBottomSheet.setStoriesCameraFragment(this);
        cameraFocusView = view.findViewById(R.id.cameraFocusView);
        cameraFocusView.setExposureListener(this);
        initPaperTabs(view);

        // One touch listener is shared by the four icon buttons; each still gets its own click
        // through onClick.
        View.OnTouchListener vignetteTouchListener = BackgroundEffectsUtil.vignetteTouchListener(getContext());
        galleryImportButton.setOnClickListener(this);
        galleryImportButton.setOnTouchListener(vignetteTouchListener);
        closeButton.setOnClickListener(this);
        closeButton.setOnTouchListener(vignetteTouchListener);
        toggleFlashButton.setOnClickListener(this);
        toggleFlashButton.setOnTouchListener(vignetteTouchListener);
        flipCameraButton.setOnClickListener(this);
        flipCameraButton.setOnTouchListener(vignetteTouchListener);
        captureButton.setOnClickListener(this);

        paperPreview.setOnClickListener(this);
        paperSelectButton.setOnClickListener(this);
        // The capture button's touch listener handles recording and zoom, while photos go through
        // onClick. The paper controls start unclickable and only togglePaper(true) makes them
        // clickable.
        configureCaptureButton();
        paperPreview.setClickable(false);
        paperSelectButton.setClickable(false);
    }

    private void initPaperTabs(View rootView) {
        cameraModeTabsLayout = rootView.findViewById(R.id.cameraModeTabs);
        cameraModeTabsLayout.setHasFixedSize(true);
        CameraModeTabsAdapter adapter = new CameraModeTabsAdapter(getContext(), this);
        ToggleScrollLinearLayoutManager linearLayoutManager = new ToggleScrollLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        int tabWidth = getResources().getDimensionPixelSize(R.dimen.wips_paper_tab_label_width);
        // Equal side padding lets the first and last tabs snap to the center; for example a 1080
        // px screen and a 300 px tab give 390 px on each side.
        int sidePadding = (screenSize.x - tabWidth) / 2;
        cameraModeTabsLayout.setPadding(sidePadding, 0, sidePadding, 0);

        cameraModeTabsLayout.setLayoutManager(linearLayoutManager);
        cameraModeTabsLayout.setAdapter(adapter);

        // The snap helper brings the nearest tab to the center after a fling; the scroll listener
        // then reads which tab is centered.
        final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(cameraModeTabsLayout);

        cameraModeTabsLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = linearSnapHelper.findSnapView(linearLayoutManager);
                    // Falls back to tab 0, normal capture, when no view is found at the snap
                    // point.
                    int pos = 0;

                    if (centerView != null)
                        pos = linearLayoutManager.getPosition(centerView);

                    if (centerView != null)
                        centerView.setAlpha(1);

                    // Tab 0 is normal capture, tab 1 is paper mode and tab 2 is hands-free. The
                    // centered tab is fully opaque and the other two are dimmed to 0.3 by their
                    // child index in the layout manager.
                    switch (pos) {
                        case 0: //scrolled to left
                            linearLayoutManager.getChildAt(2).setAlpha(0.3f);
                            linearLayoutManager.getChildAt(1).setAlpha(0.3f);
                            handsFree = false;
                            togglePaper(false);
                            break;
                        case 1: //scrolled to center
                            linearLayoutManager.getChildAt(2).setAlpha(0.3f);
                            linearLayoutManager.getChildAt(0).setAlpha(0.3f);
                            handsFree = false;
                            togglePaper(true);
                            break;
                        case 2: //scrolled to right
                            linearLayoutManager.getChildAt(0).setAlpha(0.3f);
                            linearLayoutManager.getChildAt(1).setAlpha(0.3f);
                            handsFree = true;
                            togglePaper(false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Ends a clip that is being kept: stops the recorder, logs the length and opens the editor
     * with the video file.
     */
    private void finishRecording() {
        stopRecording();
        long duration = System.currentTimeMillis() - recordingStart;

        // The length is sent in whole seconds by integer division, so 7400 ms is logged as "7".
        AnalyticsManager.logEditorSegmentAssetAdded(StoriesController.getInstance().getEditorSessionUUID(), "video", "camera", String.valueOf(duration / 1000));
        // Passes true where the photo paths pass false, which marks this file as a video segment.
        getMainActivity().openStoriesEditorFragment(videoFile, true, DEFAULT_IMPORTED_ROTATION_VALUE, false);
    }

    /**
     * Ends a recording that is being thrown away: stops it, deletes the file and re-enables the
     * button for the photo that usually follows.
     */
    private void cancelRecording() {
        captureButton.stopRecording();

        stopRecording();
        deleteRecording();

        captureButton.setEnabled(true);
    }

    private void stopRecording() {
        // Re-enables tab scrolling before the isRecording check, so paths that end without an
        // active recording also unlock the strip.
        enableCameraModeTabsScroll(true);

        if (!isRecording) {
            return;
        }

        isRecording = false;
        // Both the task and the timer are cancelled here as well as in the tick, since this method
        // is also reached by a button release, the info listener and onPause.
        recordingTimerTask.cancel();
        recordTimer.cancel();
        captureButton.stopRecording();

        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example when stop follows start very closely; the partial file is then deleted.
            mediaRecorder.stop();
        } catch (RuntimeException re) {
            videoFile.delete();
        } finally {

            // Runs whether or not stop succeeded, so the recorder is always released and nulled
            // and the torch goes back to the ON state.
            mediaRecorder.release();
            mediaRecorder = null;
            if (currentFlashMode == FLASH_MODE_TORCH)
                setFlashMode(FLASH_MODE_ON);
        }
    }

    private void deleteRecording() {
        videoFile.delete();
    }

    private void takePhoto() {
        // No photo while the recorder has the camera.
        if (isRecording) return;

        // Disabled so repeated taps can't queue a second takePicture before the first result
        // arrives.
        captureButton.setEnabled(false);

        // Only the last callback is given, so onPictureTaken receives the JPEG data and no
        // shutter, raw or postview callbacks run.
        camera.takePicture(null, null, null, StoriesCameraFragment.this);
    }

    /**
     * Distance between the first two pointers, for example dx 30 and dy 40 give 50. The event must
     * have at least two pointers, which shouldZoom ensures before MOVE uses it.
     */
    private float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((double) (x * x + y * y));
    }

    private void setUpSurfaceTexture(View view) {
        // Short screens get a preview as tall as the screen with a width from the ratio helper,
        // and the bottom controls are lifted by the content margin.
        if (CameraUtil.isShortDevice(getActivity())) {
            // For short phones we need to set the screen scale for 16:9
            // and vertically center the view
            Point ratioSize = CameraUtil.INSTANCE.getRatioScreenSize(screenSize);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ratioSize.x, screenSize.y);
            params.topToTop = R.id.cameraPreviewContainer;
            params.startToStart = R.id.cameraPreviewContainer;
            params.endToEnd = R.id.cameraPreviewContainer;

            photoPreview.setLayoutParams(params);
            View bottomControls = view.findViewById(R.id.captureContainer);
            int marginBottom = CameraUtil.INSTANCE.getContentMarginBottom(getActivity());
            bottomControls.setTranslationY(-marginBottom);
        } else {
            // For taller phones we want to match screen width and calculate the
            // height from the set camera ratio and expand surface beyond bounds
            int previewHeight = (int) (screenSize.x / getCaptureRatio());
            // Taller screens move the content down by the top margin and give the preview the full
            // screen width.
            int marginTop = CameraUtil.INSTANCE.getContentMarginTop(getActivity());
            view.findViewById(R.id.constraintLayout).setTranslationY(marginTop);
            // The height is width divided by height/width; with a 1280x720 capture the ratio is
            // 0.5625, so a 1080 px wide screen gets a 1920 px preview.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(screenSize.x, previewHeight);
            params.topToTop = R.id.cameraPreviewContainer;
            params.startToStart = R.id.cameraPreviewContainer;
            params.endToEnd = R.id.cameraPreviewContainer;
            params.topMargin = marginTop;

            photoPreview.setLayoutParams(params);
            // The paper preview uses the same params so it covers the camera image exactly in
            // paper mode.
            paperPreview.setLayoutParams(params);
        }

        // The surface callbacks are added last, after the layout params are set.
        photoPreview.getHolder().addCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause's closeCamera clears isCameraStarted, so after a pause this startCamera call is
        // skipped and surfaceChanged reopens the camera when it finds it null.
        SystemUiUtil.Companion.immersiveMode(getMainActivity(), getView());
        AudioFocusUtil.requestAudioFocus(getContext());
        StoriesController.getInstance().stopPolling();
        if (isCameraStarted) startCamera();
    }

    private void enableCameraModeTabsScroll(boolean isEnabled) {
        // Only the custom layout manager can lock scrolling; any other manager is left alone.
        if (cameraModeTabsLayout.getLayoutManager() != null && cameraModeTabsLayout.getLayoutManager() instanceof ToggleScrollLinearLayoutManager) {
            ToggleScrollLinearLayoutManager layoutManager = (ToggleScrollLinearLayoutManager) cameraModeTabsLayout.getLayoutManager();
            layoutManager.setScrollEnabled(isEnabled);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Story polling, stopped in onResume, restarts here only if the host activity is
        // MainActivity and asks for it.
        if (getMainActivity() != null && getMainActivity().shouldPollStoriesData()) {
            StoriesController.getInstance().startPolling();
        }

        // The order matters: an active recording is cancelled while the recorder still holds the
        // camera, then the camera is released, then any leftover recorder.
        CameraUtil.INSTANCE.saveCameraIndexToPrefs(getContext(), cameraIndex);
        if (isRecording) cancelRecording();
        closeCamera();
        releaseRecorder();
    }

    private void initRecording() throws IOException {
        // Locks the mode tabs so the mode can't change mid-recording; stopRecording and the
        // failure path in recordRunnable unlock them.
        enableCameraModeTabsScroll(false);

        videoFile = StoriesController.getInstance().createSegmentFile(getActivity(), true);
        mediaRecorder = new MediaRecorder();
        // unlock() must come before setCamera so MediaRecorder can use the camera from its own
        // process.
        camera.lock();
        camera.unlock();
        mediaRecorder.setCamera(camera);
        // Set sources
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);

        // MediaRecorder needs this order: sources first, then output format, then encoders and
        // their settings, and prepare last.
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // Frame rate and size come from configureCaptureSize, so the video matches the preview and
        // picture configuration.
        mediaRecorder.setVideoFrameRate(captureFPS);
        mediaRecorder.setVideoEncodingBitRate(DEFAULT_BIT_RATE);
        mediaRecorder.setVideoSize(captureWidth, captureHeight);

        // The hint only tags the file with a rotation; 90 for index 0 and 270 for any other index.
        if (cameraIndex == 0) {
            mediaRecorder.setOrientationHint(BACK_CAMERA_ORIENTATION_HINT);
        } else {
            mediaRecorder.setOrientationHint(FRONT_CAMERA_ORIENTATION_HINT);
        }

        // Set the preview output
        mediaRecorder.setPreviewDisplay(holder.getSurface());

        // Set the output file
        mediaRecorder.setOutputFile(videoFile.getPath());
        // 1000 × 15 = 15000 ms; reaching it sends MEDIA_RECORDER_INFO_MAX_DURATION_REACHED to
        // onInfo.
        mediaRecorder.setMaxDuration((int) (DEFAULT_MINIMUM_VIDEO_LENGTH * 15));
        mediaRecorder.setOnInfoListener(this);

        try {
            // An IllegalStateException from prepare is only logged, while an IOException reaches
            // recordRunnable's catch block and rolls the recording back.
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a 0 to 1 slider value onto the device's compensation steps: with min -12 and max 12,
     * 0.5 gives 24 × 0.5 - 12 = 0 and 0.75 gives 6.
     */
    private void setExposure(float value) {
        this.exposurePerc = value;
        Camera.Parameters p = camera.getParameters();
        int max = p.getMaxExposureCompensation();
        int min = p.getMinExposureCompensation();

        float range = max - min;
        float position = ((range * this.exposurePerc) + min);

        // Keeps the value inside the device range even if the fraction is outside 0 to 1; the int
        // cast then truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
        position = Math.min(Math.max(position, min), max);

        p.setExposureCompensation((int) position);
        camera.setParameters(p);
    }

    private void startCamera() {
        // Opening happens only once per start; the configuration block below runs on every call,
        // so onResume and refreshCamera reapply size, focus and flash.
        if (!isCameraStarted) {
            try {
                camera = Camera.open(cameraIndex);
                camera.setDisplayOrientation(CameraUtil.INSTANCE.getDisplayOrientation(getActivity()));
            } catch (RuntimeException e) {
                // No suitable camera found
                e.printStackTrace();
                // If the camera can't be opened, isCameraStarted stays false and the parameters
                // are not touched.
                return;
            }

            // Zoom limits are read from the camera just opened, since they differ between cameras.
            maxZoom = camera.getParameters().getMaxZoom();
            currentZoom = camera.getParameters().getZoom();

            currentDeviceInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraIndex, currentDeviceInfo);

            isCameraStarted = true;
        }

        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            // The picture size is the same as the chosen preview-derived capture size, so photos
            // and video share one aspect ratio.
            configureCaptureSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
            parameters.setPictureSize(captureWidth, captureHeight);

            Point previewSize = CameraUtil.INSTANCE.setOptimalPreviewSize(DEFAULT_WIDTH, DEFAULT_HEIGHT, getActivity());
            parameters.setPreviewSize(previewSize.x, previewSize.y);
            parameters.setPreviewFrameRate(captureFPS);

            // Prefers continuous picture focus, falls back to auto, and leaves the default if
            // neither is listed.
            if (parameters.getSupportedFocusModes() != null) {
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }

            // Flash is applied only for index 0; other cameras keep their default.
            if (cameraIndex == 0)
                parameters.setFlashMode(flashMode);

            // A combination the device rejects is logged rather than thrown, so the camera stays
            // open with its previous parameters.
            try {
                camera.setParameters(parameters);
                camera.setDisplayOrientation(CameraUtil.INSTANCE.getDisplayOrientation(getActivity()));
            } catch (RuntimeException e) {
                Log.e(TAG, "Camera.setParameters(parameters) - failed", e);
            }
        }
    }

    /**
     * Stops the preview and clears the preview buffer callback but keeps the camera open;
     * closeCamera does the release.
     */
    private void stopCamera() {
        if (isCameraStarted && camera != null) {
            previewBufferLock.lock();
            try {
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
            } catch (RuntimeException e) {
                Log.e(TAG, "Camera.stopPreview() - failed ", e);
                return;
            }

            // Cleared here so refreshCamera and onResume see the camera as stopped.
            isCameraStarted = false;
            previewBufferLock.unlock();
        }
    }

    /**
     * Public so code outside the fragment can free the camera; camera is set to null in every case
     * so later checks reopen it.
     */
    public void closeCamera() {
        if (camera != null) {
            stopCamera();
            camera.release();
        }
        camera = null;
    }

    /**
     * reset then release returns the recorder to its idle state before freeing it; nulling it
     * makes repeated calls a no-op.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Picks the supported preview size that fits within maxWidth × maxHeight, taking the last one
     * in list order that is at least as large in both sides as the current pick. With sizes
     * 1920x1080, 1280x720 and 640x480 and limits 1280x720, 1920x1080 is too big, 1280x720 is taken
     * and 640x480 is smaller, giving 1280x720.
     */
    private void configureCaptureSize(int maxWidth, int maxHeight) {
        Camera.Parameters params = camera.getParameters();

        List<Camera.Size> sizes = params.getSupportedPreviewSizes();

        int finalWidth = 0;
        int finalHeight = 0;

        for (Camera.Size size : sizes) {
            if (size.width >= finalWidth && size.height >= finalHeight) {
                if (size.width <= maxWidth && size.height <= maxHeight) {
                    finalWidth = size.width;
                    finalHeight = size.height;
                }
            }
        }

        // When no size fits the limits, the first listed size is used as is.
        if (finalWidth == 0 || finalHeight == 0) {
            Camera.Size size = sizes.get(0);
            finalWidth = size.width;
            finalHeight = size.height;
        }

        captureWidth = finalWidth;
        captureHeight = finalHeight;

        // The frame rate is the highest supported preview rate; a null list leaves it at 0.
        int dFps = 0;

        List<Integer> supportedFPS = params.getSupportedPreviewFrameRates();

        if (supportedFPS != null) {
            for (int n : supportedFPS) {
                if (n > dFps)
                    dFps = n;
            }
        }

        captureFPS = dFps;
    }

    /**
     * Flips between index 0 and 1 and reopens the camera. Going to index 1 forces the flash string
     * and icon to off while currentFlashMode keeps its value.
     */
    private void swapCamera() {
        if (cameraIndex == 0) {
            cameraIndex = 1;
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
            toggleFlashButton.setImageDrawable(getResources().getDrawable(R.drawable.stories_camera_icon_flash_off));
        } else cameraIndex = 0;
        refreshCamera();
    }

    private void refreshCamera() {
        // Saved before closeCamera clears it, so only a camera that was running is reopened.
        boolean isCaptureStarted = isCameraStarted;
        if (camera != null) {
            closeCamera();
        }

        if (isCaptureStarted) {
            startCamera();
            try {
                // Reuses the holder stored by surfaceCreated; the preview restarts on the same
                // surface with the new parameters.
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
        }
    }

    /**
     * Height over width, for example 720 / 1280 = 0.5625; while both sizes are still -1 it returns
     * 1.0.
     */
    public double getCaptureRatio() {
        return (double) captureHeight / (double) captureWidth;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        AnalyticsManager.logEditorSegmentAssetAdded(StoriesController.getInstance().getEditorSessionUUID(), "image", "camera", "");
        // Marks that a photo was taken in this session.
        photoTaken = true;
        File file = StoriesController.getInstance().createSegmentFile(getActivity(), false);
        // With no segment file, the photo is dropped after logging and the editor is not opened.
        if (file == null) {
            Log.d(TAG, "Error creating media file, check storage permissions");
            return;
        }

        // try-with-resources closes the stream on every path, including the early returns in the
        // catch blocks.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            Bitmap realImage = BitmapFactory.decodeByteArray(data, 0, data.length);
            ExifInterface exif = new ExifInterface(file.toString());
            // The base angle is 270 for index 0 and 90 otherwise; the EXIF branch adds to it
            // modulo 360.
            int rotation = (cameraIndex == 0 ? FRONT_CAMERA_ORIENTATION_HINT : BACK_CAMERA_ORIENTATION_HINT);
            Log.d("EXIF value", exif.getAttribute(ExifInterface.TAG_ORIENTATION));
            // EXIF orientation 6, 8 and 3 add 90, 270 and 180 degrees; for example with base 270
            // and tag 6, (270 + 90) % 360 = 0, so the bitmap is not turned.
            if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("6")) {
                realImage = BitmapUtils.rotateBitmap(realImage, (rotation + 90) % 360);
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("8")) {
                realImage = BitmapUtils.rotateBitmap(realImage, (rotation + 270) % 360);
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("3")) {
                realImage = BitmapUtils.rotateBitmap(realImage, (rotation + 180) % 360);
            } else if (exif.getAttribute(ExifInterface.TAG_ORIENTATION).equalsIgnoreCase("0")) {
                realImage = BitmapUtils.rotateBitmap(realImage, (rotation + 180) % 360);
            }

            // Index 1 is flipped horizontally with a -1 x scale before saving.
            if (cameraIndex == 1) {
                Matrix m = new Matrix();
                m.preScale(-1, 1);
                Bitmap flippedImage = Bitmap.createBitmap(realImage, 0, 0, realImage.getWidth(), realImage.getHeight(), m, false);
                // JPEG at quality 100.
                flippedImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } else
                realImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
            return;
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
            return;
        }

        getMainActivity().openStoriesEditorFragment(file, false, DEFAULT_IMPORTED_ROTATION_VALUE, false);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        // The Surface has been created, now tell the camera where to draw the
        // preview.
        try {
            // On the first surface the camera may still be null if opening failed in onCreate; the
            // preview then starts in surfaceChanged after a retry.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Reopens a camera closed by onPause or refreshCamera before restarting the preview on the
        // resized surface.
        if (camera == null) startCamera();

        if (holder.getSurface() == null) {
            // preview surface does not exist
            return;
        }

        // start preview with new settings
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException e) {
            Log.e(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only stops the preview; the camera stays open until closeCamera runs in onPause or
        // refreshCamera.
        stopCamera();
    }

    @Override
    public void onClick(View view) {
        // Click handling for the buttons; the capture button's recording gestures are in its touch
        // listener instead.
        switch (view.getId()) {
            case com.telvono.sdk.R.id.closeButton:
                getActivity().onBackPressed();
                break;
            case R.id.galleryButton:
                // The gallery can't be opened while recording.
                if (isRecording) break;
                // A new sheet is made before each open, so a sheet that was dismissed earlier is
                // never reused.
                prepareBottomSheet();
                importBottomSheet.open();
                break;

            case R.id.toggleFlashButton:
                toggleFlashMode();
                break;

            case R.id.flipCameraButton:
                swapCamera();
                break;
            case R.id.paper_preview:
                nextPaper();
                break;
            case R.id.paper_select:
                selectPaper();
                break;
            case R.id.captureButton:
                // In hands-free mode a tap is handled in the touch listener as start or stop, so
                // no photo is taken here.
                if (!handsFree)
                    takePhoto();
                break;
        }
    }

    /**
     * Moves to the next paper and wraps; from index 5 it goes to 6, which is the array length, and
     * so back to 0.
     */
    private void nextPaper() {
        paperIndex++;

        if (paperIndex >= paperDrawables.length)
            paperIndex = 0;
        // The current drawable is the placeholder, so the old paper stays on screen until the new
        // bitmap is loaded.
        GlideApp.with(getContext()).asBitmap().load(paperDrawables[paperIndex]).dontAnimate().placeholder(paperPreview.getDrawable()).into(paperPreview);
    }

    private void selectPaper() {
        // Disabled at once so a second tap can't start another export.
        paperSelectButton.setClickable(false);

        // Bitmap processing and file writing run off the UI thread.
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                // The preview is loaded with asBitmap, so its drawable is expected to be a
                // BitmapDrawable.
                BitmapDrawable bmpDraw = (BitmapDrawable) paperPreview.getDrawable();
                Bitmap bmp = BitmapUtils.processBitmapForWip(bmpDraw.getBitmap(), screenSize);

                File file = BitmapUtils.fileFromBitmap(getContext(), bmp, false);
                getMainActivity().openStoriesEditorFragment(file, false, DEFAULT_IMPORTED_ROTATION_VALUE, false);
            }
        });
    }

    private void togglePaper(boolean flag) {
        // Skips repeat calls with the same state, because the scroll listener calls this on every
        // idle stop.
        if (paperOn == flag) return;

        paperOn = flag;

        // Both directions animate for 200 ms and change clickability and enabled state only in the
        // end action, so no control works while half faded.
        if (paperOn) {
            //hide stuff
            paperPreview.animate().alpha(1).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // In paper mode the paper controls become usable and every camera control is
                    // disabled.
                    paperPreview.setClickable(true);
                    paperSelectButton.setClickable(true);
                    toggleFlashButton.setEnabled(false);
                    flipCameraButton.setEnabled(false);
                    galleryImportButton.setEnabled(false);
                    captureButton.setEnabled(false);
                }
            }).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The fraction drives every view together; at 0.5 the select button is at half
                    // scale, the hint label at half alpha and the camera controls at half alpha
                    // and half scale.
                    float val = valueAnimator.getAnimatedFraction();
                    paperSelectButton.setScaleY(val);
                    paperSelectButton.setScaleX(val);
                    tapForMoreLabel.setAlpha(val);
                    toggleFlashButton.setAlpha(1 - val);
                    flipCameraButton.setAlpha(1 - val);
                    galleryImportButton.setAlpha(1 - val);
                    // The capture button shrinks to scale 0 instead of fading, so it is fully
                    // hidden in paper mode.
                    captureButton.setScaleY(1 - val);
                    captureButton.setScaleX(1 - val);
                }
            }).start();
        } else {
            //show stuff
            paperPreview.animate().alpha(0).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // Leaving paper mode reverses each change, including re-enabling the capture
                    // button.
                    paperPreview.setClickable(false);
                    paperSelectButton.setClickable(false);
                    toggleFlashButton.setEnabled(true);
                    flipCameraButton.setEnabled(true);
                    galleryImportButton.setEnabled(true);
                    captureButton.setEnabled(true);
                }
            }).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float val = valueAnimator.getAnimatedFraction();
                    paperSelectButton.setScaleY(1 - val);
                    paperSelectButton.setScaleX(1 - val);
                    tapForMoreLabel.setAlpha(1 - val);
                    toggleFlashButton.setAlpha(val);
                    flipCameraButton.setAlpha(val);
                    galleryImportButton.setAlpha(val);
                    captureButton.setScaleY(val);
                    captureButton.setScaleX(val);
                }
            }).start();
        }

    }

    /**
     * Public so the sheet can be replaced from outside; each call drops the old instance and links
     * a new one to this fragment.
     */
    public void prepareBottomSheet() {
        importBottomSheet = new StoriesImportMediaBottomSheetDialogFragment();
        importBottomSheet.setStoriesCameraFragment(this);
    }

    /**
     * Cycles OFF → ON → AUTO → OFF; TORCH or any other value goes to OFF.
     */
    private void toggleFlashMode() {
        // With camera index 1 both flash values are forced to off and the method returns without
        // changing the icon or refreshing the camera.
        if (cameraIndex == 1) {
            // disable flash when front cam
            currentFlashMode = FLASH_MODE_OFF;
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
            return;
        }
        switch (currentFlashMode) {
            case FLASH_MODE_OFF:
                setFlashMode(FLASH_MODE_ON);
                break;
            case FLASH_MODE_ON:
                setFlashMode(FLASH_MODE_AUTO);
                break;
            case FLASH_MODE_AUTO:
                setFlashMode(FLASH_MODE_OFF);
                break;
            default:
                setFlashMode(FLASH_MODE_OFF);
        }
    }

    /**
     * Stores the UI state and the matching Parameters string and sets the icon; TORCH uses the
     * same icon as ON. refreshCamera then reopens the camera so startCamera applies the new
     * string.
     */
    public void setFlashMode(int mode) {
        currentFlashMode = mode;
        switch (mode) {
            case FLASH_MODE_OFF:
                flashMode = Camera.Parameters.FLASH_MODE_OFF;
                toggleFlashButton.setImageDrawable(getResources().getDrawable(R.drawable.stories_camera_icon_flash_off));
                break;
            case FLASH_MODE_ON:
                flashMode = Camera.Parameters.FLASH_MODE_ON;
                toggleFlashButton.setImageDrawable(getResources().getDrawable(R.drawable.stories_camera_icon_flash_on));
                break;
            case FLASH_MODE_AUTO:
                flashMode = Camera.Parameters.FLASH_MODE_AUTO;
                toggleFlashButton.setImageDrawable(getResources().getDrawable(R.drawable.stories_camera_icon_flash_auto));
                break;
            case FLASH_MODE_TORCH:
                flashMode = Camera.Parameters.FLASH_MODE_TORCH;
                toggleFlashButton.setImageDrawable(getResources().getDrawable(R.drawable.stories_camera_icon_flash_on));
                break;
        }
        refreshCamera();
    }

    /**
     * Sets a focus area and a metering area around a tap and starts an autofocus run.
     */
    private void focusOnTouch(MotionEvent event) {
        if (camera != null) {

            camera.cancelAutoFocus();
            // The focus area is 300 px square and the metering area 1.5 times that, 450 px.
            Rect focusRect = calculateTapArea(event.getX(), event.getY(), 1f);
            Rect meteringRect = calculateTapArea(event.getX(), event.getY(), 1.5f);

            Camera.Parameters parameters = camera.getParameters();
            areas = new ArrayList<>();
            // 1000 is the highest weight a Camera.Area accepts, so this single area gets full
            // weight.
            areas.add(new Camera.Area(focusRect, 1000));
            parameters.setFocusAreas(areas);
            if (meteringAreaSupported) {
                metering = new ArrayList<>();
                metering.add(new Camera.Area(meteringRect, 1000));
                parameters.setMeteringAreas(metering);
            }
            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // cancelAutoFocus after a successful run releases the focus lock, which lets
            // continuous focus modes resume.
            camera.autoFocus((success, camera) -> {
                if (success) {
                    camera.cancelAutoFocus();
                }
            });
        }
    }

    /**
     * Starts a plain autofocus run at the current settings; the event and its tap position are not
     * used.
     */
    private void handleFocus(MotionEvent event, Camera.Parameters params) {
        camera.cancelAutoFocus();
        List<String> supportFocusModes = params.getSupportedFocusModes();

        // Only runs when the camera lists auto focus; otherwise a tap just shows the focus view.
        if (supportFocusModes == null || !supportFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            return;
        }

        // Nothing is done when focusing completes.
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean b, Camera camera) {

            }
        });
    }


    /**
     * Turns capture button touches into recording. Normal mode: a hold of 1000 ms starts recording
     * and releasing before then cancels it so the click takes a photo; releasing while recording
     * keeps the clip only if it ran over 1000 ms, otherwise it is discarded and a photo is taken.
     * Hands-free: a press starts at once and the next press ends it by the same rule.
     */
    private void configureCaptureButton() {
        captureButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        Camera.Parameters p = camera.getParameters();

                        // Drag zoom only works while recording and when the camera supports zoom.
                        if (p.isZoomSupported() && isRecording) {
                            // Dragging up from the touch-down point zooms in. With a 1920 px
                            // screen the divisor is 1280; downY 1600 and rawY 1000 give diff 1000
                            // - 1000 + 520 = 520, so prop ≈ 0.406 and, with maxZoom 60, newZoom
                            // 24.
                            float diff = -(event.getRawY() - (downY * .95f));
                            float prop = diff / (screenSize.y / 1.5f);
                            int newZoom = (int) (maxZoom * prop);
                            // Targets outside 0 to maxZoom, for example when dragging below the
                            // start point, are ignored.
                            if (newZoom >= 0 && newZoom <= maxZoom) {
                                // The applied zoom is a blend between the last target and the new
                                // one with factor 0.5, so the level changes in smaller steps.
                                int zoomReal = (int) MathUtil.addProportionalDifference(currentZoom, newZoom, .5f);
                                p.setZoom(zoomReal);
                                // The unblended target is stored, so the next move blends from it
                                // and not from the applied value.
                                currentZoom = newZoom;
                                camera.setParameters(p);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!handsFree) {
                            // A release during recording either keeps the clip or replaces it with
                            // a photo; in both cases the event is consumed.
                            if (isRecording) {
                                // capture time
                                if (System.currentTimeMillis() - recordingStart > DEFAULT_MINIMUM_VIDEO_LENGTH) {
                                    finishRecording();
                                } else {
                                    // cancelRecording re-enables the button, then takePhoto
                                    // disables it again until the picture arrives.
                                    captureButton.setEnabled(false);
                                    cancelRecording();
                                    takePhoto();
                                    // Returning true consumes the release so onClick doesn't call
                                    // takePhoto a second time.
                                    return true;
                                }
                                return true;
                            }

                            // release touch before long press was triggered
                            captureButton.removeCallbacks(recordRunnable);
                        }
                        // After a short tap the pending start is cancelled and false is returned,
                        // so the click listener takes the photo.
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Saved as the base point for drag zoom during this hold.
                        downY = event.getRawY();
                        if (!isRecording) {
                            // Normal mode waits 1000 ms so a short tap stays a photo; hands-free
                            // starts at once.
                            captureButton.postDelayed(recordRunnable, handsFree ? 0 : DEFAULT_MINIMUM_VIDEO_LENGTH);
                        } else {
                            // In hands-free a second press ends the recording: kept if longer than
                            // 1000 ms, otherwise swapped for a photo.
                            if (handsFree) {
                                if (System.currentTimeMillis() - recordingStart > DEFAULT_MINIMUM_VIDEO_LENGTH) {
                                    finishRecording();
                                } else {
                                    cancelRecording();
                                    takePhoto();
                                }
                            }
                        }
                        break;
                }
                // Not consuming the event lets the button's own click handling and pressed state
                // run.
                return false;
            }
        });

    }

    /**
     * Builds a square of focusAreaSize × coefficient centered on the tap and kept inside the
     * preview. With coefficient 1.5 the side is 450 and half is 225; a tap at x 100 gives left =
     * clamp(-125, 0, width - 450) = 0.
     */
    private Rect calculateTapArea(float x, float y, float coefficient) {
        int areaSize = (int) (focusAreaSize * coefficient);
        int halfSize = areaSize / 2;
        int left = clamp((int) x - halfSize, 0, photoPreview.getWidth() - areaSize);
        int top = clamp((int) y - halfSize, 0, photoPreview.getHeight() - areaSize);

        RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
        // matrix is a new Matrix that this class never changes, so mapRect leaves the rectangle in
        // view coordinates.
        matrix.mapRect(rectF);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * The upper bound is checked first, so when max is below min, as in a preview narrower than
     * the area, the result is max even if it is negative.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * Handles every touch on the preview: pinch zoom with two fingers, tap to focus, and
     * forwarding single-finger gestures to the import sheet.
     */
    private void setUpZoomGesture() {
        cameraPreviewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // In paper mode preview touches are consumed and ignored.
                if (paperOn) {
                    return true;
                }
                // Single-finger gestures go to the import sheet; once a second finger lands they
                // are kept for zooming.
                if(!shouldZoom){
                    importBottomSheet.onGestureEvent(event);
                }
                if (camera != null) {
                    Camera.Parameters p = camera.getParameters();
                    // Masking the action separates second-pointer down and up events from the base
                    // action.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            downY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            camera.cancelAutoFocus();

                            // Without a second finger a move only cancels autofocus.
                            if (!shouldZoom) {
                                return false;
                            }

                            float fingerDist = getFingerSpacing(event);
                            // Spacing of 10 px or less is ignored to avoid zooming on tiny finger
                            // moves.
                            if (fingerDist > 10f) { // check for slight finger moves, to avoid accidental zoom
                                if (!p.isZoomSupported())
                                    break;

                                // These locals read from the parameters and hide the fields of the
                                // same name, so pinch zoom doesn't update the fields used by drag
                                // zoom.
                                int maxZoom = p.getMaxZoom();

                                int currentZoom = p.getZoom();

                                // The ratio against the starting spacing sets the step. The zoom
                                // is re-read on every move, so it keeps rising while the fingers
                                // stay apart: at 10 with ratio 1.4 the new value is (int) (10 +
                                // 2.1) = 12, capped at maxZoom.
                                float zoomPercentage = fingerDist / fingerDistance;
                                if (zoomPercentage >= 1) {
                                    p.setZoom(Math.min(((int) (currentZoom + (zoomPercentage * 1.5f))), maxZoom));
                                    camera.setParameters(p);
                                } else {
                                    // Pinching in subtracts the inverse ratio times 1.5; at zoom
                                    // 10 with half the starting spacing that is 2 × 1.5 = 3,
                                    // giving 7, floored at 0.
                                    p.setZoom(Math.max(((int) (currentZoom - ((fingerDistance / fingerDist) * 1.5f))), 0));
                                    camera.setParameters(p);
                                }
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                            // A tap counts as one when the finger moved less than a fifth of the
                            // container each way, for example under 216 px and 384 px on a
                            // 1080x1920 container.
                            if ((Math.abs(downX - event.getRawX()) < cameraPreviewContainer.getMeasuredWidth() / 5)
                                    && (Math.abs(downY - event.getRawY()) < cameraPreviewContainer.getMeasuredHeight() / 5)) {
                                handleFocus(event, camera.getParameters());
                                cameraFocusView.show(event.getRawX(), event.getRawY(), exposurePerc);
                            }
                            // Any release ends a pinch.
                            shouldZoom = false;
                            break;

                        case MotionEvent.ACTION_POINTER_DOWN:
                            // Starting a pinch saves the baseline spacing used by the zoom ratio.
                            shouldZoom = true;
                            fingerDistance = getFingerSpacing(event);
                            break;
                        case MotionEvent.ACTION_POINTER_UP:
                            shouldZoom = false;
                            break;
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            if (isRecording) {
                Log.i(TAG, "Maximum video message duration reached");
                finishRecording();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        switch (requestCode) {
            case REQUEST_CODE_CC_ASSETS:
                if (resultCode != Activity.RESULT_OK)
                    return;

                Bundle extras = imageReturnedIntent.getExtras();
                // The picker returns a serialized list of downloaded files; a null or empty list,
                // like a cancelled result, just returns.
                List<File> downloadedFiles = (List<File>) extras.getSerializable("ACTIVITY_CC_SUCCESSFULLY_DOWNLOADED_FILES");

                if (downloadedFiles == null || downloadedFiles.isEmpty())
                    return;

                // Only the first downloaded file is used.
                getMainActivity().openStoriesEditorFragment(downloadedFiles.get(0), false, DEFAULT_IMPORTED_ROTATION_VALUE, false);
                break;
            case REQUEST_PHOTO_FROM_GOOGLE_PHOTOS:
                if (resultCode != Activity.RESULT_OK)
                    return;

                Uri fullPhotoUri = imageReturnedIntent.getData();
                // URIs with this content provider prefix are read as a stream, since no file path
                // is resolved for them; all other URIs go through getRealPathFromURI.
                if (imageReturnedIntent.getData().toString().startsWith("content://com.google.android.apps.photos.content")) {
                    InputStream in = null;
                    try {
                        // The rotation is read from the URI and passed to the editor in place of
                        // the default value, since the decoded bitmap is saved without rotating
                        // it.
                        float imageRotation = CameraUtil.INSTANCE.rotationForImage(getContext(), fullPhotoUri);
                        in = getActivity().getContentResolver().openInputStream(fullPhotoUri);

                        if (in != null) {
                            // decodeStream returns null for data it can't decode.
                            Bitmap rotatedBitmap = BitmapFactory.decodeStream(in);
                            File file = BitmapUtils.fileFromBitmap(getContext(), rotatedBitmap, false);
                            // The sheet is dismissed only once a file is ready, so it stays open
                            // if reading fails.
                            importBottomSheet.dismiss();
                            getMainActivity().openStoriesEditorFragment(file, false, imageRotation, false);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Resolves the picked item to a file path; a missing file shows a toast and
                    // leaves the sheet open.
                    File image = new File(getRealPathFromURI(getContext(), fullPhotoUri));
                    if (!image.exists()) {
                        Toast.makeText(getContext(), "Something went wrong! Please try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    importBottomSheet.dismiss();
                    // This path passes true as the last argument, while every other editor call in
                    // this class passes false.
                    getMainActivity().openStoriesEditorFragment(image, false, DEFAULT_IMPORTED_ROTATION_VALUE, true);
                }
                break;
        }

    }

    @Override
    public void onExposureChangeRequested(float progress) {
        setExposure(progress);
    }

    /**
     * Returns the MediaStore DATA path of the first row for the URI, closing the cursor on every
     * path.
     */
    public String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns null when the fragment is detached or hosted by a different activity.
     */
    public MainActivity getMainActivity() {
        if (getActivity() instanceof MainActivity)
            return (MainActivity) getActivity();
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sheet is dismissed only if it is attached, so it doesn't outlive this view.
        if (importBottomSheet != null && importBottomSheet.isAdded())
            importBottomSheet.dismiss();
    }

    /**
     * Starts the asset picker limited to JPEG, JPG, PNG and BMP; the result comes back through
     * onActivityResult under REQUEST_CODE_CC_ASSETS.
     */
    public void openCCAssetPicker(boolean showLocalDataSources) {
        EnumSet<AdobeAssetMimeTypes> assetMimeTypes = EnumSet.of(AdobeAssetMimeTypes.MIMETYPE_JPEG,
                AdobeAssetMimeTypes.MIMETYPE_JPG,
                AdobeAssetMimeTypes.MIMETYPE_PNG,
                AdobeAssetMimeTypes.MIMETYPE_BMP);

        Intent selectAssetIntent = new Intent(getContext(), BehanceSDKCCLauncherActivity.class);
        // Setting the package keeps the intent inside this app.
        selectAssetIntent.setPackage(getContext().getPackageName());
        selectAssetIntent.putExtra("ARGS_ALLOWED_MIME_TYPES", assetMimeTypes);

        // When asked, only the photos data source is offered; otherwise the picker's own default
        // sources are used.
        if (showLocalDataSources) {
            EnumSet<AdobeAssetDataSourceType> dataSourceTypes = EnumSet.of(AdobeAssetDataSourceType.AdobeAssetDataSourcePhotos);
            selectAssetIntent.putExtra("ARGS_ALLOWED_DATA_SOURCES", dataSourceTypes);
        }

        startActivityForResult(selectAssetIntent, REQUEST_CODE_CC_ASSETS);
    }

    @Override
    public void onItemClicked(int position) {
        cameraModeTabsLayout.smoothScrollToPosition(position);
    }

}
