/*
 * Bottom sheet shown over the stories camera that lets the user pick a photo or video from device
 * storage and hand it to the stories editor. Setup builds a folder list and a three-column media
 * grid inside a two-page view pager. It then scans external storage for folder-to-file maps on a
 * background thread and posts the result to the main thread to install the adapters. Picking a
 * file checks video length, trims long videos, logs analytics and opens the editor through the
 * camera fragment, which must be supplied with setStoriesCameraFragment before the sheet is set up
 * or dismissed. Fling gestures forwarded from the camera screen open and close the sheet.
 */
package com.telvono.network.stories.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment;

import com.telvono.becore.utils.CameraUtil;
import com.telvono.behance.R;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.stories.adapters.ImportMediaRecyclerAdapter;
import com.telvono.network.stories.adapters.StoriesImportPagerAdapter;
import com.telvono.network.stories.adapters.decorators.EqualSpacingItemDecorator;
import com.telvono.network.stories.interfaces.ImportMediaListener;
import com.telvono.network.stories.ui.StoriesImportViewPager;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.stories.utils.StoryTrimUtil;
import com.telvono.sdk.fragments.headless.BehanceSDKProjectEditorHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.ui.adapters.BehanceSDKGalleryFolderRecyclerAdapter;
import com.telvono.sdk.ui.adapters.BehanceSDKGalleryItemsRecyclerAdapter;
import com.telvono.sdk.ui.adapters.MediaFile;
import com.telvono.sdk.ui.dialogs.BehanceSDKGenericAlertWithSingleBtnDialog;
import com.telvono.sdk.util.BehanceSDKGalleryUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StoriesImportMediaBottomSheetDialogFragment extends ViewPagerBottomSheetDialogFragment implements BehanceSDKGalleryItemsRecyclerAdapter.GalleryCallbacks, BehanceSDKGalleryFolderRecyclerAdapter.GalleryFolderCallbacks, ImportMediaListener {

    private ProgressBar                                  loadingIndicator;
    private RecyclerView                                 albumRecyclerView;
    private RecyclerView                                 galleryRecyclerView;
    private LinearLayoutManager                          albumLayoutManager;
    private GridLayoutManager                            galleryLayoutManager;
    private StoriesImportViewPager                       importViewPager;
    private StoriesCameraFragment                        storiesCameraFragment;
    private StoriesImportPagerAdapter                    pagerAdapter;
    private static final ILogger                         logger                 = LoggerFactory.getLogger(StoriesImportMediaBottomSheetDialogFragment.class);
    private static final String GOOGLE_PHOTOS_PACKAGE_NAME = "com.google.android.apps.photos";
    /**
     * Milliseconds that showHint keeps the sheet open before dismissing it.
     */
    private static final int                             ASSET_PICKER_HINT_DURATION = 3000;

    /**
     * Folder-label-to-files map; once set, loadFiles returns it instead of rescanning storage.
     */
    private Map<String, List<File>>                      files                  = null;
    /**
     * Files found under the public Pictures directory, merged into files by loadFiles.
     */
    private Map<String, List<File>>                      sdFiles                = null;
    private View                                         touchBlockView;

    //touch events
    private static final int                             SWIPE_MIN_DISTANCE     = 120;
    /**
     * Fling thresholds: travel in pixels and vertical speed in pixels per second, both of which
     * must be exceeded.
     */
    private static final int                             SWIPE_THRESHOLD_VELOCITY = 200;
    private GestureDetector                              gestureDetector;
    private GestureListener                              gestureListener;

    /**
     * Receives the scan result on the background thread started by initRecyclers and moves it to
     * the main thread, because setGalleryAdapters touches views. If the fragment has no context by
     * then, the result is dropped.
     */
    private BehanceSDKProjectEditorHeadlessFragment.LoadFilesCallbacks loadFilesCallbacks          = new BehanceSDKProjectEditorHeadlessFragment.LoadFilesCallbacks() {
        @Override
        public void onFilesLoaded(Map<String, List<File>> newFiles, long timestampOfOnLoadFilesCallback) {
            if (getContext() != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    Activity                    activity    = (Activity) getContext();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> setGalleryAdapters(newFiles));
                });
            }
        }
    };

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.dialog_stories_import_media_bottom_sheet, null);
        initView(contentView);
        dialog.setContentView(contentView);

        //show the navigation bar if it was visible (has to be done manually)
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Copies the camera activity's current system UI visibility, so the sheet shows or hides
        // the bars as the camera screen does.
        dialog.getWindow().getDecorView().setSystemUiVisibility(storiesCameraFragment.getActivity().getWindow().getDecorView().getSystemUiVisibility());

        BottomSheetUtils.setupViewPager(importViewPager);
    }

    private void initView(View contentView) {
        this.loadingIndicator = contentView.findViewById(R.id.loader_progress_bar);

        this.touchBlockView = contentView.findViewById(R.id.touchBlockView);
        this.touchBlockView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; //block touches from the background camera
            }
        });
        // The recyclers must exist before initViewPager, which hands both of them to the pager
        // adapter.
        initRecyclers();
        initViewPager(contentView);
    }

    private void initViewPager(View contentView) {
        this.pagerAdapter = new StoriesImportPagerAdapter(galleryRecyclerView, albumRecyclerView);
        this.importViewPager = contentView.findViewById(R.id.importViewPager);
        this.importViewPager.setOffscreenPageLimit(2);
        this.importViewPager.setAdapter(pagerAdapter);
        // Page 1 holds the media grid (onFolderClicked switches to it after filling the grid), so
        // the sheet opens on the grid rather than the folder list.
        this.importViewPager.setCurrentItem(1);
    }

    private void initRecyclers() {
        albumLayoutManager = new LinearLayoutManager(getContext());
        albumRecyclerView = new RecyclerView(getContext());
        albumRecyclerView.setLayoutManager(albumLayoutManager);

        galleryLayoutManager = new GridLayoutManager(getContext(), 3);
        // Position 0 spans all three columns. When the adapter reports no media, every position
        // spans all three. All other cells take one column. The cast relies on the grid's adapter
        // being an ImportMediaRecyclerAdapter, which both places that set it provide.
        galleryLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                if (position == 0) {
                    return 3;
                }
                else if (((ImportMediaRecyclerAdapter) galleryRecyclerView.getAdapter()).isMediaEmpty()) {
                    return 3;
                }
                return 1;
            }
        });
        galleryRecyclerView = new RecyclerView(getContext());
        galleryRecyclerView.setLayoutManager(galleryLayoutManager);

        // The storage scan runs off the main thread; loadFilesCallbacks switches back before
        // touching views.
        AsyncTask.execute(() -> {
            loadFiles(loadFilesCallbacks);
        });
    }

    /**
     * The first call scans both storage roots and caches the merged map in files; later calls
     * return the cache at once. Both paths report through callbacks on the calling thread.
     */
    private void loadFiles(BehanceSDKProjectEditorHeadlessFragment.LoadFilesCallbacks callbacks) {
        if (callbacks != null) {
            if (files != null) {
                callbacks.onFilesLoaded(files, System.currentTimeMillis());
            } else {
                Map<String, List<File>> mergedFiles = new HashMap<>();
                this.files = BehanceSDKGalleryUtils.getGalleryFilePathsForStories(Environment.getExternalStorageDirectory().getAbsolutePath());
                this.sdFiles = BehanceSDKGalleryUtils.getGalleryFilePathsForStories(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                if (files != null) {
                    mergedFiles.putAll(files);
                }
                if (sdFiles != null) {
                    // If we have files from the 2 areas of physical memory
                    // and they have the same label, add them up
                    for (String label : sdFiles.keySet()) {
                        // Example: files {Camera:[a,b]} and sdFiles {Camera:[c], Shots:[d]} give
                        // mergedFiles {Camera:[a,b,c], Shots:[d]}. The combined list replaces
                        // sdFiles' own entry, so the putAll below does not overwrite it with [c]
                        // alone.
                        if (mergedFiles.containsKey(label)) {
                            List<File> combinedFileList = mergedFiles.get(label);
                            combinedFileList.addAll(sdFiles.get(label));
                            sdFiles.put(label, combinedFileList);
                        }
                    }
                    mergedFiles.putAll(sdFiles);
                }
                // The map returned by bubbleDCIM for the merged folders replaces the raw scan as
                // the cache, and it is what callers receive.
                this.files = BehanceSDKGalleryUtils.bubbleDCIM(mergedFiles);
                callbacks.onFilesLoaded(files, System.currentTimeMillis());
            }
        }
    }

    /**
     * Runs on the main thread. The folder list gets every label. The grid starts on the files of
     * the first key in the map's iteration order, or on an empty list when the map is null or
     * empty.
     */
    private void setGalleryAdapters(Map<String, List<File>> mergedFiles) {
        this.loadingIndicator.setVisibility(View.GONE);
        this.albumRecyclerView.setAdapter(new BehanceSDKGalleryFolderRecyclerAdapter(getContext(), mergedFiles, this));
        List<File> displayedFiles = new ArrayList<>();
        if (mergedFiles != null && !mergedFiles.keySet().isEmpty()) {
            Set<String> keySet = mergedFiles.keySet();
            displayedFiles = mergedFiles.get(keySet.toArray()[0]);
        }
        this.galleryRecyclerView.setAdapter(new ImportMediaRecyclerAdapter(displayedFiles, this));
        galleryRecyclerView.addItemDecoration(new EqualSpacingItemDecorator(4, 3, 1));
    }

    @Override
    public void onItemClicked(MediaFile mediaFile) {

    }

    @Override
    public boolean showGooglePhotos() {
        // True only when the package is installed and enabled. A package that cannot be found
        // counts as not disabled, so the install check decides that case.
        return isGooglePhotosInstalled() && !isGooglePhotosDisabled();
    }

    @Override
    public void onGooglePhotosClicked() {
        // Builds a single-image pick intent and launches it only if an activity from the
        // GOOGLE_PHOTOS_PACKAGE_NAME package resolves it; otherwise nothing starts. The camera
        // fragment starts the intent, so request code 1003 reports back to that fragment.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");

        final List<ResolveInfo> list = storiesCameraFragment.getActivity().getPackageManager().queryIntentActivities(intent, 0);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                String packageName = list.get(i).activityInfo.packageName;
                if (GOOGLE_PHOTOS_PACKAGE_NAME.equals(packageName)) {
                    intent.setComponent(new ComponentName(packageName, list.get(i).activityInfo.name));
                    storiesCameraFragment.startActivityForResult(intent, 1003);
                    return;
                }
            }
        }
    }

    private boolean isGooglePhotosInstalled() {
        PackageManager packageManager = getContext().getPackageManager();
        boolean        installed      = false;
        try {
            // NameNotFoundException is swallowed below, leaving installed false.
            PackageInfo packageInfo = packageManager.getPackageInfo(GOOGLE_PHOTOS_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                installed = true;
            }
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    private boolean isGooglePhotosDisabled() {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = getContext().getPackageManager().getApplicationInfo(GOOGLE_PHOTOS_PACKAGE_NAME, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (applicationInfo == null) {
            return false;
        }
        return !applicationInfo.enabled;
    }

    @Override
    public void onItemClicked(File file) {
        // Media type comes from the MIME type guessed from the file name.
        String absoluteFilePath = file.getAbsolutePath();
        boolean isVideo = isVideoFile(absoluteFilePath);
        String mediaType = "";
        long videoDuration = 0;

        if(isVideo) {
            mediaType = "video";
        } else {
            mediaType = "image";
        }

        // Orientation is read from the picked file before any trimming replaces it.
        float currentOrientation = CameraUtil.INSTANCE.rotationForImage(getContext(), Uri.fromFile(file));

        // Preflight check for video length.
        if (isVideo) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(getContext(), Uri.fromFile(file));
            try {
                // An unreadable duration leaves videoDuration at 0, which the check below rejects
                // as too short.
                videoDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (NumberFormatException e) {
                logger.debug("Could not read the video duration ", e);
            }

            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Under one second, show an alert and return, leaving the sheet open and the editor
            // unopened.
            if (videoDuration < 1000) {
                BehanceSDKGenericAlertWithSingleBtnDialog genericAlertDialog = BehanceSDKGenericAlertWithSingleBtnDialog.getInstance(
                        getContext(),
                        R.string.segment_video_requirement_error_title,
                        R.string.segment_video_requirement_error_msg_v2,
                        com.telvono.belive.R.string.ok);
                genericAlertDialog.setBtnClickListener(view -> genericAlertDialog.dismiss());
                genericAlertDialog.show();
                return;
            }

            // Videos longer than 15 seconds are trimmed
            if (videoDuration > 15000) {
                // Each trim writes to a new, uniquely named mp4 in the external cache directory.
                // If trimming throws, file still points at the untrimmed original.
                String destination = getContext().getExternalCacheDir() + File.separator + "behance_wip_trim" + UUID.randomUUID() + ".mp4";

                try {
                    file = StoryTrimUtil.trim(file.getAbsolutePath(), destination);
                } catch (IOException e) {
                    logger.debug("Exception while trimming the story ", e);
                }
            }
        }

        // Duration is logged in whole seconds for videos (16500 ms logs "16") and as an empty
        // string for images.
        AnalyticsManager.logEditorSegmentAssetAdded(StoriesController.getInstance().getEditorSessionUUID(), mediaType, "photo_library", String.valueOf(isVideo ? videoDuration/1000 : ""));

        // The editor receives the trimmed file when trimming succeeded; the sheet closes only
        // after handing the file over.
        storiesCameraFragment.getMainActivity().openStoriesEditorFragment(file, isVideo, currentOrientation, true);
        dismiss();
    }

    @Override
    public void onReturnToFoldersClicked() {
        // Page 0 shows the folder list.
        this.importViewPager.setCurrentItem(0, true);
    }

    @Override
    public void onFolderClicked(List<File> files) {
        // Replaces the grid's adapter with the chosen folder's files, then slides to the grid
        // page.
        galleryRecyclerView.setAdapter(new ImportMediaRecyclerAdapter(files, this));
        this.importViewPager.setCurrentItem(1, true);
    }

    public StoriesImportMediaBottomSheetDialogFragment() {
        this.gestureListener = new GestureListener();
        // The detector exists from construction, so onGestureEvent can receive camera-screen
        // touches while the sheet is not shown.
        this.gestureDetector = new GestureDetector(getContext() ,gestureListener);
    }

    public void setStoriesCameraFragment(StoriesCameraFragment storiesCameraFragment) {
        this.storiesCameraFragment = storiesCameraFragment;
    }

    public static boolean isVideoFile(String path) {
        // Only the file name is checked; a name whose type cannot be guessed counts as not video.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public boolean onGestureEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Always returns false, so the caller's own touch handling still runs.
        return false;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // A fling without both events is ignored.
            if (e1 == null || e2 == null) return false;
            // upward swipe
            if(e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                // Example: a touch down at y 800 and up at y 600 travels 200 px upward, over the
                // 120 minimum, so with enough speed the sheet opens. While the camera is
                // recording, the fling is consumed but nothing opens.
                if(!storiesCameraFragment.isRecording) {
                    open();
                }
                return true;
            }  else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                // Dismiss only when the fragment is attached; a downward fling is still consumed
                // either way.
                if(isAdded()) {
                    dismiss();
                }
                return true;
            }

            return false;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Calls prepareBottomSheet on the camera fragment after every dismissal, whether by a
        // pick, a swipe, the hint timeout or openLightroom.
        storiesCameraFragment.prepareBottomSheet();
    }

    @Override
    public void openLightroom() {
        // Hands off to the camera fragment's asset picker, then closes this sheet.
        this.storiesCameraFragment.openCCAssetPicker(true);
        dismiss();
    }

    public void open() {
        // Guarding on isAdded keeps the same fragment instance from being shown twice.
        if (!isAdded()) {
            this.show(storiesCameraFragment.getFragmentManager(), this.getTag());
        }
    }

    public void showHint(View clickView) {
        //show the sheet if it's gone or just closed
        if (!isAdded()) {
            this.show(storiesCameraFragment.getFragmentManager(), this.getTag());
        }

        //dismiss the sheet on a delay
        clickView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs ASSET_PICKER_HINT_DURATION ms after the call, whether or not the sheet was
                // already open when showHint was called.
                dismiss();
            }
        }, ASSET_PICKER_HINT_DURATION);
    }
}
