/*
 * Keeps one shared in-memory view of stories for the app, fetches that data over the network and
 * fans out story events to registered listeners. Fetch methods send an async request through
 * StoriesApi, turn the body into a Reader, parse it with GsonHelper and report failure or success
 * to the caller's listener, storing some results (network stories, admin story, specified story,
 * categories) in fields for later reads. Polling re-posts one Runnable on a Handler every 30
 * seconds, and each run refreshes stories, categories and the admin story. Static helpers keep
 * onboarding and hint flags in one private SharedPreferences file, and others pick a rendition
 * from a list by numeric key or width.
 */
package com.telvono.network.stories.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;
import com.telvono.behancefoundation.data.live.VideoType;
import com.telvono.behancefoundation.networking.WebServiceUtility;
import com.telvono.behancefoundation.utils.DataSaverUtil;
import com.telvono.behancefoundation.webservices.GsonHelper;
import com.telvono.network.stories.interfaces.GetStoryCategoriesCallback;
import com.telvono.network.stories.interfaces.SearchUsersForAnnotationCallback;
import com.telvono.network.stories.interfaces.SegmentDeletionListener;
import com.telvono.network.stories.interfaces.SegmentViewersListener;
import com.telvono.network.stories.interfaces.SpecifiedStoryListener;
import com.telvono.network.stories.interfaces.StoriesLoadListener;
import com.telvono.network.stories.models.AnnotationUserSearchResponse;
import com.telvono.network.stories.models.CategoriesResponse;
import com.telvono.network.stories.models.Category;
import com.telvono.network.stories.models.CreationSegment;
import com.telvono.network.stories.models.LiveStream;
import com.telvono.network.stories.models.LiveVideo;
import com.telvono.network.stories.models.Rendition;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.models.SegmentViewResponse;
import com.telvono.network.stories.models.StoriesResponse;
import com.telvono.network.stories.models.Story;
import com.telvono.network.stories.models.StoryResponse;
import com.telvono.network.webservices.apis.StoriesApi;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * Used as a process-wide singleton through getInstance, so every field below is state shared by
 * all callers; the constructor is private.
 */
public class StoriesController {
    public final static String TAG = StoriesController.class.getSimpleName();

    /**
     * The two sizes give a 9:16 portrait frame (720 / 1280 = 0.5625).
     */
    public final static float WIP_VIDEO_WIDTH = 720f;
    public final static float WIP_VIDEO_HEIGHT = 1280f;

    /**
     * Every file made by createSegmentFile starts with this prefix, and clearSegmentCache uses the
     * same prefix to find files to delete, so changing it strands files created earlier.
     */
    public final static String WIP_FILE_PREFIX = "behance_wip_";
    public final static String WIP_FILE_MP4_EXTENSION = ".mp4";
    private final static String WIP_FILE_JPG_EXTENSION = ".jpg";

    /**
     * clearAdminStoryCacheIfNeeded compares a local file's age against this value, so only files
     * older than 300000 ms are dropped.
     */
    public final static long SEGMENT_VIDEO_PROCESSING_MIN_TIME = 300000; // in millis, 5 mins

    /**
     * Asset read by getOnboardingStory and parsed straight into a Story.
     */
    private final static String ONBOARDING_STORY_FILENAME = "behance_onboarding_story.json";

    //Onboarding flags for one time activities
    public static final String SHARED_PREFS_WIP_ONBOARDING = "SHARED_PREFS.WIP_ONBOARDING";
    /**
     * Each key below is stored in the SHARED_PREFS_WIP_ONBOARDING file; the boolean ones are read
     * through checkOnboardingFlags, which treats a missing key as false.
     */
    public static final String SHARED_PREFS_KEY_ASSET_PICKER_HINT_SEEN = "SHARED_PREFS.KEY.ASSET_PICKER_HINT_SEEN";
    public static final String SHARED_PREFS_KEY_FONT_SWITCHER_HINT_SEEN = "SHARED_PREFS.KEY.FONT_SWITCHER_HINT_SEEN";
    public static final String SHARED_PREFS_KEY_REACTION_HINT_SEEN = "SHARED_PREFS.KEY.REACTION_HINT_SEEN";
    public static final String SHARED_PREFS_KEY_OVERVIEW_HINT_SEEN = "SHARED_PREFS.KEY.OVERVIEW_HINT_SEEN";
    public static final String SHARED_PREFS_KEY_VIEWER_OPEN_COUNT = "SHARED_PREFS.KEY.VIEWER_OPEN_COUNT";
    public static final String SHARED_PREFS_ONBOARDING_STORY_SEEN = "SHARED_PREFS.KEY.ONBOARDING_STORY_SEEN";
    public static final String SHARED_PREFS_ONBOARDING_STORY_SEEN_TIMESTAMP = "SHARED_PREFS.KEY.ONBOARDING_STORY_SEEN_TIMESTAMP";

    /**
     * 30000 ms, so a poll runs every 30 seconds while polling is on.
     */
    private final static long STORIES_POLL_DELAY = 30000;
    /**
     * 86400000 ms is 24 h (24 × 60 × 60 × 1000), the window in which shouldShowOnboardingStory
     * still returns true after the story was marked seen.
     */
    private final static long STORIES_EXPIRATION_TIME_MILLIS = 86400000;

    /**
     * Created lazily by getInstance; no other code in this class assigns it.
     */
    private static StoriesController ourInstance;
    private int currentStoryPosition = 0;
    private Story adminStory;
    private Story specifiedStory;
    /**
     * Keeps registration order and holds each listener once, so notify methods call listeners in
     * the order they were added.
     */
    private LinkedHashSet<StoriesListener> storiesListeners = new LinkedHashSet<>();
    /**
     * Maps a story key string to the subcategory last chosen for it; lives only in memory.
     */
    private HashMap<String, Category> selectedSubCategoriesMap = new HashMap<>();
    /**
     * Guards startPolling and stopPolling so only one poll chain is ever scheduled on the handler.
     */
    private boolean isPolling = false;
    /**
     * While true, adminStoryExists reports true even when adminStory is null; setting it true also
     * tells listeners an admin upload started.
     */
    private boolean hideAdminStoryItem = false;
    private boolean isUploading = false;
    private boolean hasTrackedStoriesFeedStatsForCurrentSession = false;
    /**
     * Last story list from a refresh; null until the first successful load, and replaced whole on
     * each later one.
     */
    private ArrayList<Story> networkStories;

    /**
     * Random at construction and replaced by generateEditorSessionUUID.
     */
    private UUID editorSessionUUID;

    // Reloads the network stories and schedules the next poll
    private Runnable poll = new Runnable() {
        @Override
        public void run() {
            // A null listener means this refresh only updates the cache; nobody is told about
            // success or failure.
            loadNetworkStories(null, true);
            poll();
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that runs this initializer, so the
     * first getInstance call must come from a thread with a Looper, and polls then run on that
     * thread.
     */
    private Handler handler = new Handler();
    private Rect messageRect;
    private ArrayList<Category> categories;


    /**
     * The editor session id is set here so getEditorSessionUUID never returns null, even before
     * generateEditorSessionUUID is called.
     */
    private StoriesController() {
        editorSessionUUID = UUID.randomUUID();
    }

    /**
     * Not synchronized; the null check and assignment rely on callers reaching it from one thread.
     */
    public static StoriesController getInstance() {
        if (ourInstance == null) {
            ourInstance = new StoriesController();
        }
        return ourInstance;
    }

    /**
     * StartPolling for stories data from the server.
     */
    public void startPolling() {
        // The first refresh runs after one full STORIES_POLL_DELAY, not at once, because poll()
        // only schedules the Runnable.
        if (!isPolling) {
            Log.d(TAG, "starting to poll networkStories data");
            isPolling = true;
            poll();
        }
    }

    /**
     * stopPolling. Stop the polling
     */
    public void stopPolling() {
        if (isPolling) {
            Log.d(TAG, "stop polling networkStories data");
            isPolling = false;
            // Removes any pending run of the Runnable; a fetch already sent still finishes and
            // writes its result into the cache.
            handler.removeCallbacks(poll);
        }
    }

    /**
     * Poll. Action to poll when the polling occurs
     */
    private void poll() {
        // Each run of the Runnable calls this again, which keeps the chain going until stopPolling
        // removes the pending post.
        handler.postDelayed(poll, STORIES_POLL_DELAY);
    }


    /**
     * isPolling. Check if the class is polling
     *
     * @return true if it is polling
     */
    public boolean isPolling() {
        return isPolling;
    }


    /**
     * If the asset can't be read, json is null and Gson returns null for a null string, so callers
     * can get a null Story.
     */
    public Story getOnboardingStory(Context context) {
        String json = loadJSONFromAsset(context, ONBOARDING_STORY_FILENAME);
        return new Gson().fromJson(json, Story.class);
    }


    /**
     * Reads an asset from the APK into a String; on any IOException it prints the trace and
     * returns null instead of throwing.
     */
    public String loadJSONFromAsset(Context context, String filename) {
        String json = null;
        try (InputStream is = context.getAssets().open(filename)) {

            // The buffer is sized from available(), and one read fills it.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            // Bytes are decoded as UTF-8; the try-with-resources block closes the stream on both
            // paths.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * With isRefresh false this makes no request: it replays the cached list only if it holds at
     * least one story and a listener was given, and otherwise returns without calling the listener
     * at all.
     */
    public void loadNetworkStories(final StoriesLoadListener storiesLoadListener, boolean isRefresh) {
        if (!isRefresh) {
            if (networkStories != null && !networkStories.isEmpty() && storiesLoadListener != null) {
                storiesLoadListener.loadStoriesSuccess(networkStories);
            }
            return;
        }
        // A refresh sends three requests at once: stories here, then categories and the admin
        // story below, with no ordering between their results.
        StoriesApi.getStories(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                if (storiesLoadListener != null) {
                    storiesLoadListener.loadStoriesFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A null Reader and a failed parse each go to loadStoriesFailed with an
                // IOException built here, so callers get one failure path for both network and
                // parse errors.
                Reader charStream = WebServiceUtility.Companion.charStreamReader(response);
                if (charStream == null) {
                    if (storiesLoadListener != null) {
                        storiesLoadListener.loadStoriesFailed(new IOException("charStream Reader is null"));
                    }
                    return;
                }

                StoriesResponse storiesResponse = GsonHelper.fromJson(charStream, StoriesResponse.class);

                if (storiesResponse == null) {
                    if (storiesLoadListener != null) {
                        storiesLoadListener.loadStoriesFailed(new IOException("could not gson parse StoriesResponse"));
                    }
                    return;
                }

                // The cache is replaced before the listener runs, so a getNetworkStories call made
                // from within loadStoriesSuccess already sees the new list.
                networkStories = storiesResponse.getStories();

                if (storiesLoadListener != null) {
                    storiesLoadListener.loadStoriesSuccess(networkStories);
                }
            }
        });

        // Categories are re-fetched with no callback; only the categories field is updated.
        getStoryCategories(null, true);
        loadAdminStory(null);
    }

    /**
     * Fetches one story by id, or by a user's id when isUserId is true, and keeps it in
     * specifiedStory.
     */
    public void loadStory(final SpecifiedStoryListener listener, int storyId, boolean isUserId) {
        StoriesApi.getSpecifiedStory(storyId, isUserId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.loadStoryFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Reader charStream = WebServiceUtility.Companion.charStreamReader(response);
                if (charStream == null) {
                    if (listener != null) {
                        listener.loadStoryFailed(new IOException("charStream Reader is null"));
                    }
                    return;
                }
                StoryResponse storyResponse = GsonHelper.fromJson(charStream, StoryResponse.class);

                if (storyResponse == null) {
                    if (listener != null) {
                        listener.loadStoryFailed(new IOException("could not gson parse StoryResponse"));
                    }
                    return;
                }

                // A body that parses but comes with a non-2xx status calls neither listener method
                // and leaves specifiedStory as it was.
                if (response.isSuccessful()) {
                    specifiedStory = storyResponse.getStory();
                    if (listener != null) {
                        listener.loadStorySuccess(specifiedStory);
                    }
                }
            }
        });
    }

    /**
     * Fetches the signed-in user's own story, stores it in adminStory and tells StoriesListeners
     * on the main thread.
     */
    public void loadAdminStory(final SpecifiedStoryListener listener) {
        BehanceUserDTO currentUserInfo = BehanceUserManager.getInstance().getUserDTO();
        // With no current user nothing is requested and the listener is never called.
        if (currentUserInfo == null) {
            return;
        }
        // The user id is cast to int here, and true asks getSpecifiedStory to treat it as a user
        // id.
        StoriesApi.getSpecifiedStory((int) currentUserInfo.getId(), true, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.loadStoryFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Reader charStream = WebServiceUtility.Companion.charStreamReader(response);
                if (charStream == null) {
                    if (listener != null) {
                        listener.loadStoryFailed(new IOException("charStream Reader is null"));
                    }
                    return;
                }
                StoryResponse storyResponse = GsonHelper.fromJson(charStream, StoryResponse.class);

                if (storyResponse == null) {
                    if (listener != null) {
                        listener.loadStoryFailed(new IOException("could not gson parse StoryResponse"));
                    }
                    return;
                }

                if (response.isSuccessful()) {
                    adminStory = storyResponse.getStory();


                    // StoriesListeners are notified on the main Looper, because they may touch
                    // views while this callback runs on the network callback thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        notifyOnAdminStoryLoaded();
                    });

                    // The caller's listener is called directly on the callback thread, so it can
                    // run before the posted onAdminStoryLoaded has run.
                    if (listener != null) {
                        listener.loadStorySuccess(adminStory);
                    }
                }
            }
        });
    }

    //Clear the local cache of segments that are not processing and older than SEGMENT_VIDEO_PROCESSING_MIN_TIME
    public void clearAdminStoryCacheIfNeeded(Context context, Story adminStory) {
        // The parameter hides the adminStory field, so this acts on the story passed in, which
        // need not be the cached one.
        if (adminStory == null) {
            return;
        }
        for (Segment segment : adminStory.getSegments()) {
            Segment.LocalSegmentFilePaths localSegmentFilePaths = Segment.getSegmentFromDisk(context, segment.getId());
            // Segments still marked processing keep their local files whatever their age.
            if (localSegmentFilePaths != null && !segment.isProcessing()) {
                long createdDiff = System.currentTimeMillis() - localSegmentFilePaths.getCreatedAt();
                // Example: a local file created 360000 ms ago gives 360000 > 300000, so both the
                // paths object and the segment cache are cleared; one created 200000 ms ago is
                // kept.
                if (createdDiff > StoriesController.SEGMENT_VIDEO_PROCESSING_MIN_TIME) {
                    localSegmentFilePaths.clearCache();
                    segment.cleanUpSegmentCache(context, segment.getId());
                }
            }
        }
    }


    /**
     * The category's href is passed on as the request target, and the result is handed to the
     * listener without being cached.
     */
    public void loadCategoryStory(Category category, final StoriesLoadListener storiesLoadListener) {
        StoriesApi.getStoriesFromCategory(category.getHref(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                storiesLoadListener.loadStoriesFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Reader charStream = WebServiceUtility.Companion.charStreamReader(response);
                if (charStream == null) {
                    if (storiesLoadListener != null) {
                        storiesLoadListener.loadStoriesFailed(new IOException("charStream Reader is null"));
                    }
                    return;
                }
                StoriesResponse storiesResponse = GsonHelper.fromJson(charStream, StoriesResponse.class);

                if (storiesResponse == null) {
                    if (storiesLoadListener != null) {
                        storiesLoadListener.loadStoriesFailed(new IOException("could not gson parse StoriesResponse"));
                    }
                    return;
                }

                // A response object without a stories list is reported as a failure rather than an
                // empty success.
                if (storiesResponse.getStories() == null) {
                    storiesLoadListener.loadStoriesFailed(new IOException("null stories"));
                    return;
                }

                storiesLoadListener.loadStoriesSuccess(storiesResponse.getStories());
            }
        });
    }


    /**
     * viewCursor is passed through to the viewers request; the listener gets the views, the total
     * view count and the reaction counts from one response.
     */
    public void loadViewers(final SegmentViewersListener segmentViewersListener, int storyId, int segmentId, long viewCursor) {
        StoriesApi.getSegmentViewers(storyId, segmentId, viewCursor, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (segmentViewersListener != null) {
                    segmentViewersListener.loadSegmentViewsFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Reader charStream = WebServiceUtility.Companion.charStreamReader(response);
                if (charStream == null) {
                    if (segmentViewersListener != null) {
                        segmentViewersListener.loadSegmentViewsFailure(new IOException("charStream Reader is null"));
                    }
                    return;
                }
                SegmentViewResponse segmentViewResponse = GsonHelper.fromJson(charStream, SegmentViewResponse.class);

                if (segmentViewResponse == null) {
                    if (segmentViewersListener != null) {
                        segmentViewersListener.loadSegmentViewsFailure(new IOException("charStream Reader is null"));
                    }
                    return;
                }

                if (segmentViewersListener != null) {
                    // Nothing here is cached; each call simply passes on the parsed response.
                    segmentViewersListener.loadSegmentViewsSuccess(segmentViewResponse.getViews(), segmentViewResponse.getViewCount(), segmentViewResponse.getReactionCounts());
                }
            }
        });
    }


    /**
     * Only flags the cached Story objects; the next refresh replaces them with whatever the server
     * returns.
     */
    public void markStoryAsViewed(int storyId) {
        if (networkStories == null) {
            return;
        }
        for (Story story : networkStories) {
            if (story.getId() == storyId) {
                story.setViewed(true);
            }
        }
    }

    /**
     * Deletes a segment on the server and, only after a successful response, removes it from the
     * cached admin story.
     */
    public void deleteSegment(int storyId, int segmentId, final SegmentDeletionListener segmentDeletionListener) {
        // Passing false clears the hide flag and sends no uploading event, since
        // setHideAdminStoryItem only notifies when the flag is set to true.
        setHideAdminStoryItem(false);
        // Without a cached admin story no request is sent and the listener is not called.
        if (adminStory == null) {
            return;
        }
        StoriesApi.deleteSegment(storyId, segmentId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (segmentDeletionListener != null) {
                    segmentDeletionListener.onSegmentDeletionFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the status is read after this, so the body is closed at once.
                response.close();
                if (response.isSuccessful()) {
                    if (null != segmentDeletionListener) {
                        // The local removal and the success callback both run on the main thread,
                        // and the callback receives whatever adminStory.deleteSegment returns for
                        // that id.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                segmentDeletionListener.onSegmentDeletionSuccess(adminStory.deleteSegment(segmentId));
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Returns the cached categories unless isRefresh is true or nothing is cached yet.
     */
    public void getStoryCategories(final GetStoryCategoriesCallback callback, boolean isRefresh) {
        // With a non-null cache and isRefresh false the callback gets the cached list at once, on
        // the calling thread.
        if (categories != null && !isRefresh) {
            if (callback != null) {
                callback.onSuccess(categories);
            }
            return;
        }

        StoriesApi.getStoryCategories(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Reader charStream = WebServiceUtility.Companion.charStreamReader(response);
                if (charStream == null) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }
                CategoriesResponse categoriesResponse = GsonHelper.fromJson(charStream, CategoriesResponse.class);

                // The httpCode field inside the parsed body, not the HTTP status, decides success,
                // and it must be exactly 200; a missing code counts as failure.
                if (categoriesResponse == null || categoriesResponse.getHttpCode() == null || categoriesResponse.getHttpCode() != 200) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                // The cache is only replaced on success, so a failed refresh keeps the older list.
                categories = categoriesResponse.getCategories();
                if (callback != null) {
                    callback.onSuccess(categoriesResponse.getCategories());
                }

            }
        });
    }

    public void setSpecifiedStory(Story story) {
        this.specifiedStory = story;
    }

    /**
     * Searches users by a typed term and reports the user list from the parsed response.
     */
    public void searchUsersForMentions(String searchTerm, SearchUsersForAnnotationCallback callback) {
        StoriesApi.searchUserForMentions(searchTerm, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onSearchFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                Reader charStream = WebServiceUtility.Companion.charStreamReader(response);
                if (charStream == null) {
                    if (callback != null) {
                        callback.onSearchFailure();
                    }
                    return;
                }
                AnnotationUserSearchResponse annotationUserSearchResponse = GsonHelper.fromJson(charStream, AnnotationUserSearchResponse.class);

                if (annotationUserSearchResponse == null) {
                    if (callback != null) {
                        callback.onSearchFailure();
                    }
                    return;
                }

                // As with categories, success is judged by the httpCode inside the body.
                if (annotationUserSearchResponse.getHttpCode() == 200) {
                    callback.onSearchSuccess(annotationUserSearchResponse.getUsers());
                } else {
                    callback.onSearchFailure();
                }
            }
        });
    }

    /**
     * Returns only a File path in the external cache directory; nothing is written to disk here.
     */
    public File createSegmentFile(Context context, boolean isVideo) {
        String extension = WIP_FILE_JPG_EXTENSION;
        if (isVideo) {
            extension = WIP_FILE_MP4_EXTENSION;
        }
        // A random UUID in each name keeps repeated calls from clashing, e.g. prefix + UUID +
        // ".mp4" for video and ".jpg" otherwise.
        return new File(context.getExternalCacheDir() + File.separator + WIP_FILE_PREFIX + UUID.randomUUID() + extension);
    }

    /**
     * Method for saving selected subcategory.
     *
     * @param pStoryId - key used to save selected category
     */
    public void addSelectedSubcategory(String pStoryId, Category category) {
        // A later call with the same key overwrites the earlier choice.
        selectedSubCategoriesMap.put(pStoryId, category);
    }

    /**
     * Method for getting previously selected subcategory.
     *
     * @param pStoryId - key used to save selected category
     * @return selected Category. If none return null
     */
    public Category getSelectedSubcategory(String pStoryId) {
        // Yields null both for an unknown key and for a key stored with a null value.
        if (selectedSubCategoriesMap.containsKey(pStoryId)) {
            return selectedSubCategoriesMap.get(pStoryId);
        }
        return null;
    }

    /**
     * Also true while an admin upload is in progress (hide flag set), so the admin story item can
     * show before any story is loaded.
     */
    public boolean adminStoryExists() {
        return getAdminStory() != null || hideAdminStoryItem;
    }

    /**
     * A null cache yields a fresh empty list that is not stored; otherwise the cached list itself
     * is returned, so changes made by the caller change the cache.
     */
    public ArrayList<Story> getNetworkStories() {
        return networkStories == null ? new ArrayList<>() : networkStories;
    }

    /**
     * Checks if Story contains an Adobe Live feed.
     *
     * @param story : Story to check
     * @return true if story has an Adobe Live feed, false otherwise
     */
    public static boolean isStoryAdobeLive(Story story) {
        // True only when a live video is present and its type equals the VideoType constant
        // checked here; a story with no live video gives false.
        LiveVideo liveVideo = story.getLiveVideo();
        return liveVideo != null && liveVideo.getVideoType() == VideoType.AdobeLive;
    }

    /**
     * Checks if Story contains a user Live feed.
     *
     * @param story : Story to check
     * @return true if story has a user Live feed, false otherwise
     */
    public static boolean isStoryUserLive(Story story) {
        // Same test as above, applied to the live stream and VideoType.Livestream.
        LiveStream liveStream = story.getLiveStream();
        return liveStream != null && liveStream.getVideoType() == VideoType.Livestream;
    }

    public Story getAdminStory() {
        return adminStory;
    }

    public Story getSpecifiedStory() {
        return specifiedStory;
    }

    public void clearSpecifiedStory() {
        specifiedStory = null;
    }

    public int getCurrentStoryPosition() {
        return currentStoryPosition;
    }

    public void setCurrentStoryPosition(int currentStoryPosition) {
        this.currentStoryPosition = currentStoryPosition;
    }

    /**
     * Reads one boolean flag by name, treating a key that was never written as false.
     */
    public static boolean checkOnboardingFlags(Context context, String flagName) {
        // All onboarding flags and the viewer count share this one file.
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_WIP_ONBOARDING, Context.MODE_PRIVATE);

        return prefs.getBoolean(flagName, false);
    }

    /**
     * apply() writes asynchronously, but later reads in this process through the same file see the
     * new value at once.
     */
    public static void setOnboardingFlags(Context context, String flagName, boolean state) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_WIP_ONBOARDING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(flagName, state);
        editor.apply();
    }

    /**
     * Returns 0 until incrementViewCount has written the key.
     */
    public static int getViewerViewCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_WIP_ONBOARDING, Context.MODE_PRIVATE);
        return prefs.getInt(SHARED_PREFS_KEY_VIEWER_OPEN_COUNT,0);
    }

    /**
     * Counts viewer opens only until the overview hint is marked seen; after that the count is
     * frozen.
     */
    public static void incrementViewCount(Context context)
    {
        if(checkOnboardingFlags(context,SHARED_PREFS_KEY_OVERVIEW_HINT_SEEN)) {
            return;
        }
        // Read-modify-write with no lock, so two overlapping calls can store the same count.
        int viewCount = getViewerViewCount(context);
        viewCount++;

        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_WIP_ONBOARDING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt(SHARED_PREFS_KEY_VIEWER_OPEN_COUNT, viewCount);
        editor.apply();
    }

    /**
     * Example: on the third counted open the count is 3, 3 >= 3 holds, so this returns true until
     * the overview hint flag is set.
     */
    public static boolean shouldShowOverviewHint(Context context)
    {
        int viewCount = getViewerViewCount(context);
        return viewCount >= 3 && !checkOnboardingFlags(context, SHARED_PREFS_KEY_OVERVIEW_HINT_SEEN);
    }

    /**
     * True when the onboarding story was never marked seen, or was marked seen within the last 24
     * h; a null context gives false.
     */
    public static boolean shouldShowOnboardingStory(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_WIP_ONBOARDING, Context.MODE_PRIVATE);

        boolean viewed = prefs.getBoolean(SHARED_PREFS_ONBOARDING_STORY_SEEN, false);
        if (viewed) {

            // A missing timestamp defaults to now, so the difference is 0 and the story still
            // counts as showable.
            long viewedTimestamp = prefs.getLong(SHARED_PREFS_ONBOARDING_STORY_SEEN_TIMESTAMP, System.currentTimeMillis());

            // Example: marked seen 90000000 ms ago gives 90000000 > 86400000, so false; marked
            // seen 3600000 ms ago gives true.
            return System.currentTimeMillis() - viewedTimestamp <= STORIES_EXPIRATION_TIME_MILLIS;
        } else {
            return true;
        }
    }

    /**
     * Reads only the seen flag and ignores the 24 h window used by shouldShowOnboardingStory.
     */
    public static boolean isOnboardingStorySeen(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_WIP_ONBOARDING, Context.MODE_PRIVATE);
        return prefs.getBoolean(SHARED_PREFS_ONBOARDING_STORY_SEEN, false);
    }

    /**
     * Passing true records the seen flag and time once; passing false empties the whole onboarding
     * file.
     */
    public static void markOnboardingStoryViewed(Context context, boolean viewed)
    {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_WIP_ONBOARDING, Context.MODE_PRIVATE);
        if (viewed) {
            // Already seen means no rewrite, so the first seen time is kept and the 24 h window is
            // not restarted; this early return also skips the listener notification.
            if (prefs.getBoolean(SHARED_PREFS_ONBOARDING_STORY_SEEN, false)) {
                return;
            }

            // Flag and timestamp go through two separate edits, each applied on its own.
            prefs.edit().putBoolean(SHARED_PREFS_ONBOARDING_STORY_SEEN, viewed).apply();
            prefs.edit().putLong(SHARED_PREFS_ONBOARDING_STORY_SEEN_TIMESTAMP, System.currentTimeMillis()).apply();
        } else {
            // clear() drops every key in this file, including the hint flags and the viewer open
            // count, not just the onboarding story keys.
            prefs.edit().clear().apply();
        }

        // Listeners are told after both a first-time mark and a reset.
        getInstance().notifyOnOnboardingViewed();

    }

    /**
     * Only stores the flag; notifyOnStoriesLimitExceeded is the one place in this class that also
     * resets it.
     */
    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public boolean isUploading() {
        return isUploading;
    }

    /**
     * Gives a new id for a fresh editor session; the old id is not kept.
     */
    public void generateEditorSessionUUID() {
        editorSessionUUID = UUID.randomUUID();
    }

    public UUID getEditorSessionUUID() {
        return editorSessionUUID;
    }

    public boolean isHasTrackedStoriesFeedStatsForCurrentSession() {
        return hasTrackedStoriesFeedStatsForCurrentSession;
    }

    public void setHasTrackedStoriesFeedStatsForCurrentSession(boolean hasTrackedStoriesFeedStatsForCurrentSession) {
        this.hasTrackedStoriesFeedStatsForCurrentSession = hasTrackedStoriesFeedStatsForCurrentSession;
    }

    /**
     * The contains check matches what the set already does, so adding the same listener twice
     * leaves one entry.
     */
    public void addStoriesListener(StoriesListener listener) {
        if (!storiesListeners.contains(listener)) {
            storiesListeners.add(listener);
        }
    }

    /**
     * Listeners stay registered until removed here or cleared, and the singleton holds strong
     * references to them.
     */
    public void removeStoriesListener(StoriesListener listener) {
        if (storiesListeners.contains(listener)) {
            storiesListeners.remove(listener);
        }
    }

    /**
     * Drops every registered listener at once.
     */
    public void clearStoriesListener() {
        storiesListeners.clear();
    }

    /**
     * Each notify method below iterates the live set, so a listener must not add or remove
     * listeners from inside its callback.
     */
    public void notifyOnStoriesUploadProgress(float value) {
        for (StoriesListener listener : storiesListeners) {
            listener.onStoriesUploadProgress(value);
        }
    }

    public void notifyOnStoriesUploadComplete(boolean success) {
        for (StoriesListener listener : storiesListeners) {
            listener.onStoriesUploadComplete(success);
        }
    }

    /**
     * Clears the uploading flag first, then gives each listener a successful upload completion
     * followed by the limit-exceeded event.
     */
    public void notifyOnStoriesLimitExceeded() {
        setUploading(false);
        for (StoriesListener listener : storiesListeners) {
            listener.onStoriesUploadComplete(true);
            listener.onStoriesLimitExceeded();
        }
    }

    public void notifyOnRequestStoriesRefresh() {
        for (StoriesListener listener : storiesListeners) {
            listener.onRequestStoriesRefresh();
        }
    }

    public void notifyOnAdminStoryLoaded() {
        for (StoriesListener listener : storiesListeners) {
            listener.onAdminStoryLoaded();
        }
    }

    public void notifyOnStoriesCameraViewChanged(boolean isVisible) {
        for (StoriesListener listener : storiesListeners) {
            listener.onStoriesCameraViewChanged(isVisible);
        }
    }

    public void notifyOnCategorySelected(Category selectedCategory) {
        for (StoriesListener listener : storiesListeners) {
            listener.onCategorySelected(selectedCategory);
        }
    }

    public void notifyOnSubategorySelected(Category subcategory) {
        for (StoriesListener listener : storiesListeners) {
            listener.onSubcategorySelected(subcategory);
        }
    }

    /**
     * Finds a story's index in the cached list by linear scan.
     */
    public int getStoryPosition(int storyId) {

        if (networkStories == null) {
            return 0;
        }

        for (int k = 0; k < networkStories.size(); k++) {
            if (networkStories.get(k).getId() == storyId) {
                return k;
            }
        }

        // An id not found and a null cache both return 0, the same as a story at the first
        // position.
        return 0;
    }

    /**
     * Clears the pending creation segment record and, when clearFromDisk is true, also deletes the
     * prefixed work files.
     */
    public void clearSegmentCache(Context context, boolean clearFromDisk) {
        if (clearFromDisk) {
            // Only files whose names start with WIP_FILE_PREFIX are listed, so other cache files
            // are left alone.
            File[] wipFiles = context.getExternalCacheDir().listFiles((FileFilter) FileFilterUtils.prefixFileFilter(StoriesController.WIP_FILE_PREFIX));
            for (File file : wipFiles) {
                boolean deleted = file.delete();
                if (deleted)
                    Log.d(TAG, "cached file delete");
            }
        }

        //Clear shared preferences
        SharedPreferences prefs = context.getSharedPreferences("com.telvono.behance.creation_segment", Context.MODE_PRIVATE);
        // This preference key is removed whatever clearFromDisk is set to.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("com.telvono.behance.creation_segment_key");
        editor.apply();
    }

    public void saveProcessingCreationSegment(CreationSegment creationSegment) {
    }

    /**
     * Picks the rendition with the largest numeric key; non-numeric keys are skipped.
     */
    public static Rendition getBestRendition(ArrayList<Rendition> renditions) {
        if (renditions == null || renditions.isEmpty()) {
            return null;
        }

        Rendition best = renditions.get(0);
        // Starting at 0 means only keys above 0 can win; if none qualify the first rendition is
        // returned.
        int bestVal = 0;

        for (Rendition rendition : renditions) {
            // Example: keys "100", "x", "50" give "100"; keys "x", "y" give the first entry.
            if (NumberUtils.isCreatable(rendition.getKey()) && Integer.parseInt(rendition.getKey()) > bestVal) {
                best = rendition;
                bestVal = Integer.parseInt(rendition.getKey());
            }
        }
        return best;
    }

    /**
     * Returns the first rendition, in list order, whose width fits the data saver setting, and
     * falls back to getBestRendition when none fits.
     */
    public static Rendition getOptimalRendition(ArrayList<Rendition> renditions, int targetWidth) {
        Rendition optimalRendition = null;

        for (Rendition rendition : renditions) {
            int renditionWidth = rendition.getDimensions().getWidth();
            // Since && binds tighter than ||, with data saver off a width of at least targetWidth
            // wins, and with it on a width from 420 up to targetWidth wins; e.g. target 800 and
            // widths 420, 640, 1080 give 1080 off and 420 on.
            if (!DataSaverUtil.Companion.getInstance().isDataSaverOn() && renditionWidth >= targetWidth
                    || DataSaverUtil.Companion.getInstance().isDataSaverOn() && renditionWidth <= targetWidth && renditionWidth >= 420) {
                optimalRendition = rendition;
                break;
            }
        }

        // Widths never drive this fallback; it picks by numeric key.
        if (optimalRendition == null) {
            optimalRendition = getBestRendition(renditions);
        }

        return optimalRendition;
    }

    /**
     * Starts from the first entry, so the list must hold at least one rendition.
     */
    public static Rendition getSmallestRendition(ArrayList<Rendition> renditions) {
        // If no key is numeric this first entry is returned unchanged.
        Rendition smallestRendition = renditions.get(0);
        int smallestVal = Integer.MAX_VALUE;

        for (Rendition rendition : renditions) {
            // Example: keys "300", "100", "x" give "100", since each smaller number replaces the
            // current choice.
            if (NumberUtils.isNumber(rendition.getKey()) && Integer.valueOf(rendition.getKey()) < smallestVal) {
                smallestVal = Integer.valueOf(rendition.getKey());
                smallestRendition = rendition;
            }
        }
        return smallestRendition;
    }

    /**
     * Returns the rendition whose numeric key is 120, else the first one; the list must not be
     * empty.
     */
    public static Rendition getAvatarRendition(ArrayList<Rendition> renditions)
    {
        Rendition avatarRendition = renditions.get(0);

        // The loop does not stop at a match, so with several key-120 entries the last one wins.
        for (Rendition rendition : renditions) {
            if (NumberUtils.isNumber(rendition.getKey()) && Integer.valueOf(rendition.getKey()) == 120) {
                avatarRendition = rendition;
            }
        }
        return avatarRendition;

    }

    public Rect getMessageRect() {
        return messageRect;
    }

    public void setMessageRect(Rect rect) {
        messageRect = rect;
    }

    /**
     * Setting true hides the admin story item and notifies listeners that an admin upload started;
     * setting false only clears the flag.
     */
    public void setHideAdminStoryItem(boolean hideAdminStoryItem) {
        this.hideAdminStoryItem = hideAdminStoryItem;
        if (hideAdminStoryItem) {
            notifyOnAdminStoryUploading();
        }
    }

    /**
     * Drops the cached admin story; adminStoryExists may still return true while the hide flag is
     * set.
     */
    public void clearAdminStory() {
        adminStory = null;
    }

    /**
     * Only reached through setHideAdminStoryItem(true).
     */
    private void notifyOnAdminStoryUploading() {

        for (StoriesListener listener : storiesListeners) {
            listener.onAdminStoryUploading();
        }
    }

    public void notifyOnAdminSegmentDeleted(int deletedSegmentId) {
        for (StoriesListener listener : storiesListeners) {
            listener.onAdminSegmentDeleted(deletedSegmentId);
        }
    }

    public void notifyOnUploadErrorShowDialog() {
        for (StoriesListener listener : storiesListeners) {
            listener.onUploadErrorShowDialog();
        }
    }

    public void notifyOnUploadErrorAction(String action) {
        for (StoriesListener listener : storiesListeners) {
            listener.onUploadErrorAction(action);
        }
    }

    public void notifyOnStoryPositionUpdated(int position) {
        for (StoriesListener listener : storiesListeners) {
            listener.onStoryPositionUpdated(position);
        }
    }

    public void notifyOnOverviewHintRequested() {
        for (StoriesListener listener : storiesListeners) {
            listener.onOverviewHintRequested();
        }
    }

    public void notifyOnLocationPermissionsAccepted() {
        for (StoriesListener listener : storiesListeners) {
            listener.onLocationPermissionsAccepeted();
        }
    }

    public void notifyOnAttachedProjectViewOnScreen(boolean onScreen) {
        for (StoriesListener listener : storiesListeners) {
            listener.onAttachedProjectViewOnScreen(onScreen);
        }
    }

    /**
     * WipFilterManager.WipFilter is passed through to listeners unchanged.
     */
    public void notifyOnFilterChanged(WipFilterManager.WipFilter appliedFilter) {
        for (StoriesListener listener : storiesListeners) {
            listener.onFilterChanged(appliedFilter);
        }
    }

    public void notifyOnOnboardingViewed() {
        for (StoriesListener listener : storiesListeners) {
            listener.onOnboardingViewed();
        }

    }

    /**
     * Counts distinct listeners, since the set holds each one once.
     */
    public int getStoriesListenersCount() {
        return storiesListeners.size();
    }

    /**
     * Stories Listener
     */
    public static abstract class StoriesListener {
        /**
         * Every callback has an empty default body, so a subclass overrides only the events it
         * needs.
         */
        public void onStoriesUploadProgress(float progress){}
        public void onStoriesUploadComplete(boolean success){}
        public void onStoriesLimitExceeded(){}
        public void onRequestStoriesRefresh(){}
        public void onAdminStoryUploading(){}
        public void onAdminStoryLoaded(){}
        public void onStoriesCameraViewChanged(boolean isVisible){}
        public void onCategorySelected(Category selectedCategory){}
        public void onSubcategorySelected(Category subCategory){}
        public void onAdminSegmentDeleted(int deletedSegmentId){};
        public void onUploadErrorShowDialog(){}
        public void onUploadErrorAction(String action){}
        public void onStoryPositionUpdated(int position){}
        public void onOverviewHintRequested(){}
        public void onLocationPermissionsAccepeted(){}
        public void onAttachedProjectViewOnScreen(boolean onScreen){}
        public void onFilterChanged(WipFilterManager.WipFilter appliedFilter){}
        public void onOnboardingViewed(){}
    }
}
