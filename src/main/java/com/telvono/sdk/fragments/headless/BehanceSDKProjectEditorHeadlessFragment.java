/*
 * Holds the state of a project being edited in a retained fragment: the project DTO, the gallery
 * files found on external storage, external images and a generated cover. Media reach the upload
 * service through prepareModule, which either starts an upload or queues the request in
 * pendingModules while activityCallbacks offers no service. applyParams seeds the project from
 * incoming parameters. createCoverFromBitmap crops a cover on a worker thread and passes it to
 * prepareModule, and publish submits the DTO through the same service. Changes to title, tags,
 * categories and modules are reported back through activityCallbacks as a ready state or a module
 * count.
 */
package com.telvono.sdk.fragments.headless;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.telvono.sdk.BehanceSDKSocialAccountManager;
import com.telvono.sdk.dto.search.BehanceSDKImageDTO;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleAbstract;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleImage;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleVideo;
import com.telvono.sdk.dto.editor.BehanceSDKEditorProjectDTO;
import com.telvono.sdk.dto.editor.BehanceSDKModulePrepareDTO;
import com.telvono.sdk.dto.editor.BehanceSDKProjectPublishDTO;
import com.telvono.sdk.s3.BehanceS3Uploader;
import com.telvono.sdk.services.BehanceSDKProjectEditorService;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectEditorContentFragment;
import com.telvono.sdk.util.BehanceSDKFileUtils;
import com.telvono.sdk.util.BehanceSDKGalleryUtils;
import com.telvono.sdk.util.BehanceSDKProjectEditorParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class BehanceSDKProjectEditorHeadlessFragment extends Fragment {

    public interface LoadFilesCallbacks {
        void onFilesLoaded(Map<String, List<File>> files, long millis);
    }

    public interface ActivityCallbacks {
        void onModuleCountChanged(int count);
        void onReadyStateChanged(boolean isReady);
        BehanceSDKProjectEditorService getProjectEditorService();
    }

    public interface CropAndSaveCallbacks {
        void onCropSaved();
    }

    /**
     * Cover output size in pixels. getImagePathsAndUrls uses half of it, 404 by 316, as the
     * placeholder size.
     */
    private static final float MIN_COVER_WIDTH = 808f;
    private static final float MIN_COVER_HEIGHT = 632f;

    public BehanceSDKEditorProjectDTO projectDto;
    public LinkedHashMap<String, List<File>> galleryFiles;
    public ArrayList<BehanceSDKImageDTO> externalImages;

    /**
     * Temporary ids for modules added from params count down from -1 (-1, -2, ...), which keeps
     * them apart from the id 100 given to the cover upload.
     */
    public int nextModuleId = -1;
    /**
     * Holds upload requests made while no editor service is available. publish empties it.
     */
    public final LinkedList<BehanceSDKModulePrepareDTO> pendingModules = new LinkedList<>();

    /**
     * True from the moment a cover crop starts. It is reset only when writing the cover fails.
     */
    public boolean isCreatingCover = false;
    public String coverImagePath;

    public ActivityCallbacks activityCallbacks;
    public CropAndSaveCallbacks cropCallbacks;

    public BehanceSDKProjectEditorHeadlessFragment() {
        setRetainInstance(true);
        this.projectDto = new BehanceSDKEditorProjectDTO();
        BehanceSDKSocialAccountManager.initialize();
    }

    /**
     * Builds one image entry per image module, using the local path when it is set and the URL
     * otherwise, then appends externalImages.
     */
    public final ArrayList<BehanceSDKImageDTO> getImagePathsAndUrls() {
        ArrayList<BehanceSDKImageDTO> images = new ArrayList<>();
        for (BehanceSDKEditProjectModuleAbstract module : projectDto.getModules()) {
            if (module instanceof BehanceSDKEditProjectModuleImage) {
                BehanceSDKEditProjectModuleImage image = (BehanceSDKEditProjectModuleImage) module;
                images.add(new BehanceSDKImageDTO(image.getPath() != null ? image.getPath() : image.getUrl(), image.getWidth(), image.getHeight()));
            }
        }
        if (externalImages == null) {
            externalImages = new ArrayList<>();
        }
        images.addAll(externalImages);
        // When there are no images at all, the cover stands in at 404 by 316: the local cover file
        // while one is being created, or otherwise the project's cover URL if it has one.
        if (images.isEmpty()) {
            if (isCreatingCover) {
                images.add(new BehanceSDKImageDTO(getCoverPath(), 404, 316));
            } else if (getCoverImageUrl() != null) {
                images.add(new BehanceSDKImageDTO(getCoverImageUrl(), 404, 316));
            }
        }
        return images;
    }

    /**
     * The path is made once per fragment, under the cache directory with a random UUID, and every
     * later call reuses it. The cropped cover and its upload therefore refer to the same file.
     */
    public final String getCoverPath() {
        if (coverImagePath == null) {
            coverImagePath = BehanceSDKFileUtils.getCacheDirectory() + "cover-" + UUID.randomUUID() + ".png";
        }
        return coverImagePath;
    }

    public final String getCoverImageUrl() {
        if (projectDto.getCover() == null) {
            return null;
        }
        return projectDto.getCover().getUrl();
    }

    public final List getCategories() {
        return projectDto.getCategories() == null ? new ArrayList<>() : projectDto.getCategories();
    }

    public final String getTagsText() {
        List<String> tags = projectDto.getTags();
        if (tags == null || tags.isEmpty()) {
            return "";
        }
        // Each tag gets a trailing ", " and the last two characters are cut off, so ["art",
        // "logo"] gives "art, logo".
        StringBuilder builder = new StringBuilder();
        for (String tag : tags) {
            builder.append(tag).append(", ");
        }
        return builder.substring(0, builder.length() - 2);
    }

    /**
     * Publishing needs a non-empty title, at least one module and at least one category. A null
     * title counts as empty.
     */
    public final boolean isReadyToPublish() {
        String title = projectDto.getTitle() == null ? "" : projectDto.getTitle();
        return !title.isEmpty() && !projectDto.getModules().isEmpty() && !getCategories().isEmpty();
    }

    public final void loadGalleryFiles(final BehanceSDKProjectEditorContentFragment fragment) {
        final long startTime = System.currentTimeMillis();
        // The scan runs on AsyncTask's shared executor. onFilesLoaded is therefore called on that
        // background thread, not the main thread, with the elapsed scan time in milliseconds.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, List<File>> files = BehanceSDKGalleryUtils.groupFilesByFolder(
                        Environment.getExternalStorageDirectory().getAbsolutePath());
                // galleryFiles briefly holds the unordered grouping until the ordered map replaces
                // it.
                galleryFiles = files;
                Map<String, Integer> counts = new HashMap<>();
                for (Map.Entry<String, List<File>> entry : files.entrySet()) {
                    counts.put(entry.getKey(), entry.getValue().size());
                }
                List<Map.Entry<String, Integer>> sorted = new LinkedList<>(counts.entrySet());
                LinkedHashMap<String, List<File>> ordered = new LinkedHashMap<>();
                // DCIM goes first, the other folders follow
                boolean hasDcim = false;
                if (files.containsKey(Environment.DIRECTORY_DCIM)) {
                    hasDcim = true;
                    ordered.put(Environment.DIRECTORY_DCIM,
                            files.get(Environment.DIRECTORY_DCIM));
                }
                // The remaining folders follow in the iteration order of the counts HashMap. The
                // DCIM entry is skipped here so it is not put twice.
                for (Map.Entry<String, Integer> entry : sorted) {
                    if (hasDcim && entry.getKey().equalsIgnoreCase(Environment.DIRECTORY_DCIM)) {
                        continue;
                    }
                    ordered.put(entry.getKey(), files.get(entry.getKey()));
                }
                galleryFiles = ordered;
                if (fragment != null) {
                    fragment.onFilesLoaded(ordered, System.currentTimeMillis() - startTime);
                }
            }
        });
    }

    public final void notifyModulesChanged() {
        if (activityCallbacks != null) {
            activityCallbacks.onModuleCountChanged(projectDto.getModules().size());
        }
    }

    public final boolean publish(boolean publish) {
        // With publish set to false, the readiness check is skipped and the call returns true.
        if (publish && !isReadyToPublish()) {
            return false;
        }
        BehanceSDKProjectPublishDTO publishDto = new BehanceSDKProjectPublishDTO();
        publishDto.project = projectDto;
        publishDto.publish = publish;
        activityCallbacks.getProjectEditorService().submitProject(publishDto);
        // Queued upload requests are dropped once the project is handed to the service.
        pendingModules.clear();
        return true;
    }

    public final void createCoverFromBitmap(final Bitmap bitmap) {
        // The flag is set before the thread starts, so getImagePathsAndUrls already offers the
        // cover path while the crop is running.
        isCreatingCover = true;
        new Thread() {
            @Override
            public void run() {
                // The larger of the two ratios makes the scaled bitmap at least 808 by 632. For
                // example, 1616 by 1000 gives max(0.5, 0.632), which scales to 1021 by 632 and is
                // cropped from x 106, y 0.
                float scale = Math.max(MIN_COVER_WIDTH / (float) bitmap.getWidth(),
                        MIN_COVER_HEIGHT / (float) bitmap.getHeight());
                int scaledWidth = Math.round(bitmap.getWidth() * scale);
                int scaledHeight = Math.round(bitmap.getHeight() * scale);
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                Bitmap cropped = Bitmap.createBitmap(scaled,
                        (scaledWidth - (int) MIN_COVER_WIDTH) / 2,
                        (scaledHeight - (int) MIN_COVER_HEIGHT) / 2,
                        (int) MIN_COVER_WIDTH, (int) MIN_COVER_HEIGHT);
                // createScaledBitmap and createBitmap can hand back their source itself. Those cases
                // are skipped here so no bitmap is recycled twice or before it is written.
                if (scaled != bitmap && scaled != cropped) {
                    scaled.recycle();
                }
                if (bitmap != cropped) {
                    // The caller's bitmap is recycled here, so the caller must not use it after
                    // this call.
                    bitmap.recycle();
                }

                FileOutputStream stream = null;
                try {
                    File file = new File(getCoverPath());
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                    stream = new FileOutputStream(file);
                    if (!cropped.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                        throw new IOException("Cover compression failed");
                    }
                } catch (Exception e) {
                    // On any failure the flag is cleared so the cover is no longer offered, and
                    // neither the upload nor onCropSaved follows.
                    e.printStackTrace();
                    isCreatingCover = false;
                    cropped.recycle();
                    return;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                cropped.recycle();

                // The cover upload uses the fixed id 100. onCropSaved is called from this worker
                // thread, not the main thread.
                prepareModule(new BehanceSDKModulePrepareDTO(100, getCoverPath()));
                if (cropCallbacks != null) {
                    cropCallbacks.onCropSaved();
                }
            }
        }.start();
    }

    public final void applyParams(BehanceSDKProjectEditorParams params) {
        if (params.getTitle() != null) {
            projectDto.setTitle(params.getTitle());
            if (activityCallbacks != null) {
                // Title and categories both feed isReadyToPublish, so the ready state is reported
                // again after either one changes.
                activityCallbacks.onReadyStateChanged(isReadyToPublish());
            }
        }
        if (params.getDescription() != null) {
            projectDto.setDescription(params.getDescription());
        }
        if (params.getTagsText() != null) {
            setTagsFromText(params.getTagsText());
        }
        if (params.getModules() != null) {
            for (BehanceSDKEditProjectModuleAbstract module : params.getModules()) {
                String modulePath = null;
                if (module instanceof BehanceSDKEditProjectModuleImage) {
                    modulePath = ((BehanceSDKEditProjectModuleImage) module).getPath();
                } else if (module instanceof BehanceSDKEditProjectModuleVideo) {
                    modulePath = ((BehanceSDKEditProjectModuleVideo) module).getPath();
                }
                // Only image and video modules that have a path are uploaded and added; any other
                // module in params is ignored.
                if (modulePath != null) {
                    int id = nextModuleId--;
                    prepareModule(new BehanceSDKModulePrepareDTO(id, modulePath));
                    // A module that needs an id and has none yet takes the same temporary id as
                    // its upload.
                    if (module.needsId() && module.getId() == 0) {
                        module.setId(id);
                    }
                    projectDto.getModules().add(module);
                    if (activityCallbacks != null) {
                        activityCallbacks.onModuleCountChanged(projectDto.getModules().size());
                    }
                }
            }
            // Emptying the list means that applying the same params again will not add the modules
            // twice.
            params.getModules().clear();
        }
        if (params.getCopyright() != null) {
            projectDto.setCopyright(params.getCopyright());
        }
        if (params.getCategories() != null) {
            projectDto.setCategories(params.getCategories());
            if (activityCallbacks != null) {
                activityCallbacks.onReadyStateChanged(isReadyToPublish());
            }
        }
        if (params.getCreativeFields() != null) {
            // Creative fields are appended to the existing ones rather than replacing them.
            projectDto.getCreativeFields().addAll(params.getCreativeFields());
        }
    }

    public final void setTagsFromText(String tagsText) {
        if (tagsText != null) {
            if (tagsText.isEmpty()) {
                projectDto.setTags(new ArrayList<String>());
            } else {
                // The text is split on commas together with the spaces around them, so "art ,
                // logo,print" gives [art, logo, print]. Arrays.asList returns a fixed-size list. A
                // null text leaves the tags unchanged but still reports readiness again.
                projectDto.setTags(Arrays.asList(tagsText.split("\\s*,\\s*")));
            }
        }
        if (activityCallbacks != null) {
            activityCallbacks.onReadyStateChanged(isReadyToPublish());
        }
    }

    public final void prepareModule(BehanceSDKModulePrepareDTO dto) {
        // Without callbacks or a service, the request is only queued and no upload starts yet.
        if (activityCallbacks == null || activityCallbacks.getProjectEditorService() == null) {
            pendingModules.addLast(dto);
        } else {
            BehanceSDKProjectEditorService service = activityCallbacks.getProjectEditorService();
            // one more upload to wait for
            synchronized (service) {
                // A CountDownLatch count can only go down, so the latch is replaced, under the
                // service's lock, by a new one holding one more count; for example, 2 becomes 3.
                service.uploadsLatch = new CountDownLatch((int) (service.uploadsLatch.getCount() + 1L));
            }
            BehanceS3Uploader uploader = new BehanceS3Uploader(service, dto.getId(),
                    dto.getPath(), service);
            // Uploaders are registered by file path.
            service.uploaders.put(dto.getPath(), uploader);
            uploader.startUpload();
        }
    }
}
