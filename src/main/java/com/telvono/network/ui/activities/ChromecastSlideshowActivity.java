/*
 * Shows a full-screen image slideshow in a ViewPager and mirrors it to a Cast receiver
 * application. Items come from the headless fragment's stored state, or are built from a project
 * DTO in the intent, or are fetched asynchronously through the headless fragment for collections
 * and profiles, which reports back through the Callbacks methods. A Handler advances one page
 * every 5 seconds while playing. Play, pause, next and previous actions move the local pager and
 * send string commands over a custom message channel. Selecting a media route builds a
 * GoogleApiClient, launches the receiver on connect, registers ReturnChannel and sends the image
 * URLs; receiver state messages then resynchronise the local page and timer.
 */
package com.telvono.network.ui.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import androidx.viewpager.widget.ViewPager;

import com.telvono.behance.R;
import com.telvono.network.dto.ChromecastCollectionDTO;
import com.telvono.network.dto.ChromecastItemDTO;
import com.telvono.network.dto.ChromecastProfileDTO;
import com.telvono.network.dto.ChromecastProjectWIPDTO;
import com.telvono.network.ui.adapters.ChromecastSlideshowPagerAdapter;
import com.telvono.network.ui.animations.CrossfadePageTransformer;
import com.telvono.network.ui.animations.DepthPageTransformer;
import com.telvono.network.ui.components.SlowScrollViewPager;
import com.telvono.network.ui.dialogs.mediaroutedialog.CustomMediaRouteDialogFactory;
import com.telvono.network.ui.fragments.headless.ChromecastHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as its own click listener, page-change listener and headless-fragment
 * callback, so the fields below are shared by all of those entry points.
 */
public class ChromecastSlideshowActivity extends BehanceAbstractActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, ChromecastHeadlessFragment.Callbacks {
    private static final ILogger logger = LoggerFactory.getLogger(ChromecastSlideshowActivity.class);

    /**
     * Milliseconds between automatic advances. slideshowNextSlide, slideshowPreviousSlide and
     * ReturnChannel also use the literal 5000, so local and receiver timing stay aligned only if
     * all of them match.
     */
    private final int SLIDE_DELAY = 5000;
    private final int HIDE_CONTROLS_DELAY = 3000;

    /**
     * slideshowPlaying is saved in onSaveInstanceState and read back in onCreate. isProfile and
     * isCollection choose which fetch onPageSelected repeats as the user nears the end of the
     * list.
     */
    private boolean slideshowPlaying = false, isProfile, isCollection;

    public static final String KEY_URLS = "KEY_URLS";
    public static final String KEY_TITLES = "KEY_TITLES";
    public static final String KEY_ARTISTS = "KEY_ARTISTS";
    public static final String KEY_PROFILE_IMAGE_URLS = "KEY_PROFILE_IMAGE_URLS";

    /**
     * onCreate accepts three DTO types under this extra. Any other value, or none, leaves
     * castItems null until the headless fragment supplies items.
     */
    public static final String KEY_ARGS_SERIALIZEABLE = "KEY_ARGS_SERIALIZEABLE";

    private View controls, play, pause, previous, forward, actionbar;
    private ImageView profilePic;
    private TextView titleView;
    private TextView artistView;

    private ChromecastSlideshowPagerAdapter mPagerAdapter;

    private DepthPageTransformer depthPageTransformer;
    private CrossfadePageTransformer crossfadePageTransformer;
    boolean crossfadeTransformerActive;

    private SlowScrollViewPager slideShow;
    private Animation controlsSlideOff, controlsSlideOn, abSlideOff, abSlideOn;

    /**
     * Image URLs in castItems order. The whole array is sent to the receiver after a fresh launch,
     * and later batches are appended here as well, so a new launch always sends the full list.
     */
    private JSONArray jsonUrls = new JSONArray();

    /**
     * Context for Toasts raised from the connection callback classes.
     */
    public Activity activity;

    private MediaRouteSelector mMediaRouteSelector;
    private MediaRouter mMediaRouter;
    private MediaRouter.Callback mMediaRouterCallback;
    private CastDevice mSelectedDevice;
    private GoogleApiClient mApiClient;
    private Cast.Listener mCastListener;
    private ChromecastConnectionCallbacks mConnectionCallbacks;
    private ConnectionFailedListener mConnectionFailedListener;
    private ReturnChannel mReturnChannel;
    /**
     * Set by onConnectionSuspended. In onConnected it selects re-registering the channel instead
     * of launching the receiver again.
     */
    private boolean mWaitingForReconnect;
    /**
     * True only after launchApplication succeeds. teardown stops the receiver application only
     * while this is set.
     */
    private boolean mApplicationStarted;
    private String mSessionId;
    /**
     * Set by onResume when the slideshow is playing. The next successful launch then sends
     * "update" instead of the URL list, and the flag is cleared.
     */
    private boolean requestUpdate = false;
    /**
     * Not saved in the bundle, so the route dialog opens automatically at most once per activity
     * instance.
     */
    private boolean promptedUser = false;

    /**
     * Last page index this code moved to or saw. Programmatic moves set it before setCurrentItem,
     * so onPageSelected sees an equal position and does not treat the move as a user swipe.
     */
    private int currentPage = 0;
    /**
     * Number of routes that match the selector. It is saved across recreation so the cast button's
     * visibility can be restored before any route callbacks arrive.
     */
    private int mRouteCount = 0;

    private MediaRouteButton mMediaRouteButton;

    private Handler hideStatusBarHandler = new Handler();
    private Handler hideControlsHandler = new Handler();
    /**
     * Every show resets this pending hide, so the controls vanish only after a period without
     * touches.
     */
    private Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            hideABAndControlViews();
        }
    };
    private Handler slideShowHandler = new Handler();
    /**
     * The runnable reposts itself, so one post keeps the show advancing every SLIDE_DELAY until
     * disableHandler removes it. Past the last item it wraps to 0: with 10 items, 9 + 1 = 10
     * becomes 0. currentPage is set first so onPageSelected ignores this move.
     */
    private Runnable slideShowRunnable = new Runnable() {
        @Override
        public void run() {
            int nextItem = slideShow.getCurrentItem() + 1;
            if (nextItem >= castItems.size()) {
                nextItem = 0;
            }
            currentPage = nextItem;
            slideShow.setCurrentItem(nextItem, true);

            slideShowHandler.postDelayed(slideShowRunnable, SLIDE_DELAY);
        }
    };
    private ChromecastHeadlessFragment chromecastHeadlessFragment;
    private ArrayList<ChromecastItemDTO> castItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chromecast_slideshow);
        this.activity = this;

        if (savedInstanceState != null) {
            slideshowPlaying = savedInstanceState.getBoolean("slideShowPlaying");
            mRouteCount = savedInstanceState.getInt("routeCount");
        }

        // A fragment found under the tag holds the router, device, listener and items that onPause
        // stored. If none is found, a new fragment is added and the router state is built from
        // scratch.
        chromecastHeadlessFragment = (ChromecastHeadlessFragment) getSupportFragmentManager().findFragmentByTag(getHeadlessFragmentTag());
        if (chromecastHeadlessFragment == null) {
            chromecastHeadlessFragment = getHeadlessFragmentNewInstance();
            getSupportFragmentManager().beginTransaction().add(chromecastHeadlessFragment, getHeadlessFragmentTag()).commit();

            mMediaRouter = MediaRouter.getInstance(getApplicationContext());
            // The selector admits only routes that support this receiver id. The same id string is
            // passed to launchApplication in onConnected, so the two must change together.
            mMediaRouteSelector = new MediaRouteSelector.Builder().addControlCategory(CastMediaControlIntent.categoryForCast("YOUR_CAST_APP_ID")).build();
            mMediaRouterCallback = new MediaRouterCallback();
            mCastListener = chromecastHeadlessFragment.getCastListener();
        } else {
            // Restored items. When these are non-null, the intent extras below are skipped
            // entirely.
            castItems = chromecastHeadlessFragment.getChromecastItemDTOs();

            mMediaRouter = chromecastHeadlessFragment.getMediaRouter();
            mMediaRouteSelector = chromecastHeadlessFragment.getMediaRouteSelector();
            mMediaRouterCallback = new MediaRouterCallback();

            mSelectedDevice = chromecastHeadlessFragment.getSelectedDevice();
            mCastListener = chromecastHeadlessFragment.getCastListener();

            // A device selected before recreation gets a new API client here. Because
            // mWaitingForReconnect starts false, onConnected takes the launch path. If onResume
            // found the slideshow playing, requestUpdate makes that launch send "update" rather
            // than the URL list.
            if (mSelectedDevice != null) {
                mConnectionCallbacks = new ChromecastConnectionCallbacks();
                mConnectionFailedListener = new ConnectionFailedListener();

                Cast.CastOptions.Builder apiOptionsBuilder = Cast.CastOptions.builder(mSelectedDevice, mCastListener);
                mApiClient = new GoogleApiClient.Builder(this).addApi(Cast.API, apiOptionsBuilder.build()).addConnectionCallbacks(mConnectionCallbacks).addOnConnectionFailedListener(mConnectionFailedListener)
                        .build();

                mApiClient.connect();
            }
        }

        // Fetch results from the headless fragment are delivered to
        // onGetCollectionProjectImagesSuccess or onGetCollectionProjectImagesFailure on this
        // activity.
        chromecastHeadlessFragment.setCallbacks(this);

        titleView = (TextView) findViewById(R.id.chromecastActionbarTitle);
        artistView = (TextView) findViewById(R.id.chromecastActionbarArtist);
        profilePic = (ImageView) findViewById(R.id.chromecastActionbarProfileImage);

        if (castItems == null) {
            Serializable serializable = getIntent().getSerializableExtra(KEY_ARGS_SERIALIZEABLE);

            // Project case: items are built at once. Each URL becomes one item that carries the
            // project's shared title, artist and profile image URL.
            if (serializable instanceof ChromecastProjectWIPDTO) {
                ChromecastProjectWIPDTO dto = (ChromecastProjectWIPDTO) serializable;

                String title = dto.getTitle();
                String artist = dto.getArtist();
                String profileImageUrl = dto.getProfileImageUrl();

                castItems = new ArrayList<>();
                for (String url : dto.getUrls()) {

                    ChromecastItemDTO item = new ChromecastItemDTO();
                    item.setImageUrl(url);

                    item.setProfileImageUrl(profileImageUrl);
                    item.setProjectTitle(title);
                    item.setArtistName(artist);

                    castItems.add(item);
                }
            } else if (serializable instanceof ChromecastCollectionDTO) {
                isCollection = true;
                ChromecastCollectionDTO dto = (ChromecastCollectionDTO) serializable;
                if (dto.isCuratedGallery()) {
                    chromecastHeadlessFragment.setIsCuratedGallery(true);
                }
                if (dto.isOrganization()) {
                    chromecastHeadlessFragment.setIsOrganization(true);
                }
                chromecastHeadlessFragment.setCollectionOrUserId(dto.getCollectionID());

                chromecastHeadlessFragment.getCollectionProjectImages();

            } else if (serializable instanceof ChromecastProfileDTO) {
                isProfile = true;
                ChromecastProfileDTO dto = (ChromecastProfileDTO) serializable;
                chromecastHeadlessFragment.setCollectionOrUserId(dto.getUserId());

                chromecastHeadlessFragment.getProfileProjectImages();
            }
        }

        // Low-profile mode dims the system bars while the slideshow is shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        findViewById(R.id.castActionBarBackNavImageView).setOnClickListener(this);

        controls = findViewById(R.id.slideshow_controls);
        actionbar = findViewById(R.id.castActionBar);
        slideShow = (SlowScrollViewPager) findViewById(R.id.slideshow_viewer);
        slideShow.addOnPageChangeListener(this);

        crossfadePageTransformer = new CrossfadePageTransformer();
        depthPageTransformer = new DepthPageTransformer();

        // Crossfade with slow scrolling is the resting mode used for timed and button moves.
        // onPageScrollStateChanged swaps to the depth effect only while the user drags.
        slideShow.setPageTransformer(false, crossfadePageTransformer);
        crossfadeTransformerActive = true;
        slideShow.setSlowScrollActive(true);

        play = findViewById(R.id.play_button);
        pause = findViewById(R.id.pause_button);
        previous = findViewById(R.id.previous_button);
        forward = findViewById(R.id.forward_button);

        // Build url array
        if (castItems != null) {
            // Covers only items that are already available. Items fetched later are set up and
            // converted to URLs in onGetCollectionProjectImagesSuccess.
            initializeSlideshow(false);
            try {
                for (int i = 0; i < castItems.size(); i++) {
                    jsonUrls.put(i, castItems.get(i).getImageUrl());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mMediaRouteButton = (MediaRouteButton) findViewById(R.id.castActionBarNavCast);
        mMediaRouteButton.setRouteSelector(mMediaRouteSelector);
        mMediaRouteButton.setDialogFactory(new CustomMediaRouteDialogFactory());
        // Restores visibility from the saved route count. With a count of 0, the button keeps its
        // layout visibility until onRouteAdded raises the count.
        if (mRouteCount > 0) {
            mMediaRouteButton.setVisibility(View.VISIBLE);
        }

        // TranslateAnimation offsets are in pixels. The controls slide 200 px down to hide and the
        // action bar slides 200 px up, each over 300 ms.
        controlsSlideOff = new TranslateAnimation(0, 0, 0, 200);
        controlsSlideOff.setDuration(300);
        controlsSlideOn = new TranslateAnimation(0, 0, 200, 0);
        controlsSlideOn.setDuration(300);

        abSlideOff = new TranslateAnimation(0, 0, 0, -200);
        abSlideOff.setDuration(300);

        abSlideOn = new TranslateAnimation(0, 0, -200, 0);
        abSlideOn.setDuration(300);

        // Returning false lets the touch continue to the views below, so pager swipes still work
        // while every touch-down brings the controls back.
        findViewById(R.id.controlsWrapper).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showABAndControlViews();
                }

                return false;
            }
        });

        // Shows the controls at startup, which also schedules the first auto-hide after
        // HIDE_CONTROLS_DELAY.
        showABAndControlViews();

    }

    /**
     * Requires castItems to be set, though it may be empty; isEmpty only adds a toast. The
     * playback buttons get their listeners only here, so they do nothing while an asynchronous
     * fetch is still pending.
     */
    private void initializeSlideshow(boolean isEmpty) {
        updateActionBar(0);

        if (isEmpty) {
            Toast.makeText(this, R.string.chromecast_no_items, Toast.LENGTH_SHORT).show();
        }
        findViewById(R.id.chromecastSlideshowProgressbar).setVisibility(View.GONE);
        mPagerAdapter = new ChromecastSlideshowPagerAdapter(getSupportFragmentManager(), castItems);
        slideShow.setAdapter(mPagerAdapter);

        play.setOnClickListener(this);
        pause.setOnClickListener(this);
        forward.setOnClickListener(this);
        previous.setOnClickListener(this);

    }

    /**
     * Does nothing for a null list or an out-of-range position. Glide is given null when an item
     * has no profile image URL.
     */
    private void updateActionBar(int position) {
        if (castItems != null && castItems.size() > position) {
            ChromecastItemDTO dto = castItems.get(position);
            if (dto != null) {
                titleView.setText(dto.getProjectTitle());
                artistView.setText(dto.getArtistName());
                Glide.with(artistView.getContext())
                        .load(dto.getProfileImageUrl() != null ? Uri.parse(dto.getProfileImageUrl()) : null)
                        .apply(RequestOptions.circleCropTransform())
                        .into(profilePic);
            }
        }
    }

    /**
     * The timer restarts only if items exist, and the first advance comes after a full
     * SLIDE_DELAY. requestUpdate tells a pending receiver launch to ask for an update.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (slideshowPlaying) {
            play.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
            requestUpdate = true;
            if (castItems != null) {
                enableHandler(SLIDE_DELAY);
            }
        }

        // An active scan is registered for each resume and removed in onPause, so scanning runs
        // only while the activity is in the foreground.
        mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
    }

    /**
     * Stops the timer, then hands router, selector, device, listener and items to the headless
     * fragment so that onCreate can pick them up after recreation.
     */
    @Override
    protected void onPause() {
        mMediaRouter.removeCallback(mMediaRouterCallback);
        disableHandler();

        chromecastHeadlessFragment.setMediaRouter(mMediaRouter);
        chromecastHeadlessFragment.setMediaRouteSelector(mMediaRouteSelector);
        chromecastHeadlessFragment.setSelectedDevice(mSelectedDevice);
        chromecastHeadlessFragment.setCastListener(mCastListener);
        chromecastHeadlessFragment.setChromecastItemDTOs(castItems);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Only the client is disconnected here. mApplicationStarted and the selected device are
        // left as they are, and the headless fragment keeps the device for the next instance.
        if (mApiClient != null) {
            mApiClient.disconnect();
            mApiClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Selecting the default route unselects any cast route. That fires onRouteUnselected and
        // teardown before the activity finishes. The failure paths also leave through this method.
        mMediaRouter.selectRoute(mMediaRouter.getDefaultRoute());
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // These keys must match the ones read back in onCreate.
        savedInstanceState.putBoolean("slideShowPlaying", slideshowPlaying);
        savedInstanceState.putInt("routeCount", mRouteCount);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.play_button:
                slideshowPlay();
                break;
            case R.id.pause_button:
                slideshowPause();
                break;
            case R.id.forward_button:
                slideshowNextSlide(false);
                break;
            case R.id.previous_button:
                slideshowPreviousSlide(false);
                break;
            case R.id.castActionBarBackNavImageView:
                onBackPressed();
                break;
        }
    }

    /**
     * Only views that are currently GONE are animated in, so repeated touches do not restart the
     * animation. The hide countdown is restarted on every call.
     */
    private void showABAndControlViews() {
        if (controls.getVisibility() == View.GONE) {
            controls.startAnimation(controlsSlideOn);
            controls.setVisibility(View.VISIBLE);
        }
        if (actionbar.getVisibility() == View.GONE) {
            actionbar.startAnimation(abSlideOn);
            actionbar.setVisibility(View.VISIBLE);
        }
        hideControlsHandler.removeCallbacks(hideControlsRunnable);
        hideControlsHandler.postDelayed(hideControlsRunnable, HIDE_CONTROLS_DELAY);
    }

    /**
     * Mirrors showABAndControlViews. Views that are already hidden are not animated again.
     */
    private void hideABAndControlViews() {
        if (controls.getVisibility() == View.VISIBLE) {
            controls.startAnimation(controlsSlideOff);
            controls.setVisibility(View.GONE);
        }
        if (actionbar.getVisibility() == View.VISIBLE) {
            actionbar.startAnimation(abSlideOff);
            actionbar.setVisibility(View.GONE);
        }
    }

    /**
     * enableHandler(0) advances one slide at once and then every SLIDE_DELAY. The controls hide
     * after 500 ms instead of the usual delay, and the receiver is told to play if a channel
     * exists.
     */
    private void slideshowPlay() {
        slideshowPlaying = true;
        enableHandler(0);
        play.setVisibility(View.GONE);
        pause.setVisibility(View.VISIBLE);

        hideControlsHandler.removeCallbacks(hideControlsRunnable);
        hideControlsHandler.postDelayed(hideControlsRunnable, 500);

        sendMessage("play");
    }

    /**
     * Cancels pending advances, keeps the controls visible with a fresh hide countdown, and tells
     * the receiver to pause.
     */
    private void slideshowPause() {
        slideshowPlaying = false;
        disableHandler();
        pause.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
        showABAndControlViews();
        resetControllerHandler();

        sendMessage("pause");
    }

    /**
     * isManual is true when the pager has already moved from a swipe (via onPageSelected), so only
     * the timer and receiver are updated. The forward button passes false and moves the pager
     * itself. Resetting the timer gives the new slide a full 5 seconds.
     */
    private void slideshowNextSlide(boolean isManual) {
        resetHandler(5000);

        if (!isManual) {
            int nextItem = slideShow.getCurrentItem() + 1;
            if (nextItem >= castItems.size()) {
                nextItem = 0;
            }
            currentPage = nextItem;

            slideShow.setCurrentItem(nextItem, true);
        }

        resetControllerHandler();
        sendMessage(slideshowPlaying ? "forwardPlaying" : "forwardPaused");
    }

    /**
     * Wraps backward: at index 0 with 5 items, nextItem becomes 5 and is then decremented to 4,
     * the last page.
     */
    private void slideshowPreviousSlide(boolean isManual) {
        resetHandler(5000);

        if (!isManual) {
            int nextItem = slideShow.getCurrentItem();
            if (nextItem <= 0) {
                nextItem = castItems.size();
            }
            nextItem--;
            currentPage = nextItem;
            slideShow.setCurrentItem(nextItem, true);
        }

        resetControllerHandler();
        sendMessage(slideshowPlaying ? "backPlaying" : "backPaused");
    }

    /**
     * Does nothing while paused, so resetHandler during pause only cancels pending advances.
     */
    private void enableHandler(int delay) {
        if (slideshowPlaying) {
            slideShowHandler.postDelayed(slideShowRunnable, delay);
        }
    }

    private void disableHandler() {
        if (slideShowHandler != null) {
            slideShowHandler.removeCallbacks(slideShowRunnable);
        }
    }

    /**
     * Removing first ensures at most one advance is pending, so repeated resets cannot stack
     * timers.
     */
    private void resetHandler(int delay) {
        disableHandler();
        enableHandler(delay);
    }

    /**
     * Restarts the auto-hide countdown without showing the views.
     */
    private void resetControllerHandler() {
        hideControlsHandler.removeCallbacks(hideControlsRunnable);
        hideControlsHandler.postDelayed(hideControlsRunnable, HIDE_CONTROLS_DELAY);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * A swipe to a higher index counts as next and a lower one as previous; both reset the timer
     * and notify the receiver. Near the end another batch is requested: with 20 items, positions
     * 16 to 19 satisfy position > 15, and each selection in that range calls the fetch again.
     */
    @Override
    public void onPageSelected(int position) {
        if (position != currentPage) {
            if (position > currentPage) {
                slideshowNextSlide(true);
            } else {
                slideshowPreviousSlide(true);
            }
        }
        currentPage = position;
        updateActionBar(position);

        if (position > castItems.size() - 5) {
            if (isCollection) {
                chromecastHeadlessFragment.getCollectionProjectImages();
            }
            if (isProfile) {
                chromecastHeadlessFragment.getProfileProjectImages();
            }
        }
    }

    /**
     * Dragging switches to the depth transformer with reversed drawing order and normal scroll
     * speed. Idle restores crossfade and slow scroll. The flag stops the transformer from being
     * set again on every state change, and SETTLING keeps whichever mode is current.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (!crossfadeTransformerActive) {
                    slideShow.setPageTransformer(false, crossfadePageTransformer);
                    slideShow.setSlowScrollActive(true);
                    crossfadeTransformerActive = true;
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (crossfadeTransformerActive) {
                    slideShow.setPageTransformer(true, depthPageTransformer);
                    slideShow.setSlowScrollActive(false);
                    crossfadeTransformerActive = false;
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
        }
    }

    /**
     * The first result initializes the slideshow. An empty first result shows a toast and leaves
     * through onBackPressed. Later results are appended to the existing list.
     */
    @Override
    public void onGetCollectionProjectImagesSuccess(ArrayList<ChromecastItemDTO> castItems) {
        if (this.castItems == null) {
            // init
            this.castItems = castItems;
            if (castItems.size() == 0) {
                initializeSlideshow(true);
                onBackPressed();
            } else {
                initializeSlideshow(false);
            }
            // Build url array
            try {
                for (int i = 0; i < castItems.size(); i++) {
                    jsonUrls.put(i, castItems.get(i).getImageUrl());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // add items to existing list
            JSONArray urlArray = new JSONArray();
            for (ChromecastItemDTO item : castItems) {
                this.castItems.add(item);
                String image = item.getImageUrl();
                urlArray.put(image);
                jsonUrls.put(image);
            }

            sendMessage(urlArray.toString());
            mPagerAdapter.updateCount();
        }
    }

    /**
     * Any fetch failure ends the activity after a toast, which also unselects the cast route.
     */
    @Override
    public void onGetCollectionProjectImagesFailure() {
        Toast.makeText(this, getString(R.string.chromecast_get_images_failed), Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Called when a route is selected. It replaces the cast listener with one that tears down when
     * the receiver stops, then connects asynchronously. The outcome arrives in
     * ChromecastConnectionCallbacks or ConnectionFailedListener, and exceptions here are only
     * logged.
     */
    private void launchReceiver() {
        try {
            mCastListener = new Cast.Listener() {

                @Override
                public void onApplicationDisconnected(int errorCode) {
                    logger.debug("Chromecast receiver application stopped, error code " + errorCode);
                    teardown();
                }
            };
            mConnectionCallbacks = new ChromecastConnectionCallbacks();
            mConnectionFailedListener = new ConnectionFailedListener();
            Cast.CastOptions.Builder apiOptionsBuilder = Cast.CastOptions.builder(mSelectedDevice, mCastListener);
            mApiClient = new GoogleApiClient.Builder(this).addApi(Cast.API, apiOptionsBuilder.build()).addConnectionCallbacks(mConnectionCallbacks).addOnConnectionFailedListener(mConnectionFailedListener).build();

            mApiClient.connect();
        } catch (Exception e) {
            logger.error(e, "Failed launchReceiver");
        }
    }

    /**
     * While connected and started, it stops the receiver and removes the channel callbacks, then
     * disconnects. Clearing mApiClient afterwards makes sendMessage drop messages until a new
     * client exists.
     */
    private void teardown() {
        logger.debug("teardown");
        if (mApiClient != null) {
            if (mApplicationStarted) {
                if (mApiClient.isConnected()) {
                    try {
                        Cast.CastApi.stopApplication(mApiClient, mSessionId);
                        if (mReturnChannel != null) {
                            Cast.CastApi.removeMessageReceivedCallbacks(mApiClient, mReturnChannel.getNamespace());
                            mReturnChannel = null;
                        }
                    } catch (IOException e) {
                        logger.error(e, "Exception while removing channel");
                    }
                    mApiClient.disconnect();
                }
                mApplicationStarted = false;
            }
            mApiClient = null;
        }
        mSelectedDevice = null;
        mWaitingForReconnect = false;
        mSessionId = null;
    }

    /**
     * Drops the message when there is no client or channel yet, for example before the launch
     * finishes. A failed send is only logged.
     */
    private void sendMessage(String message) {
        if (mApiClient != null && mReturnChannel != null) {
            try {
                Cast.CastApi.sendMessage(mApiClient, mReturnChannel.getNamespace(), message).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status result) {
                        if (!result.isSuccess()) {
                            logger.error("Sending message failed");
                        }
                    }
                });
            } catch (Exception e) {
                logger.error(e, "Exception while sending message");
            }
        }
    }

    /**
     * Protected factory and tag that subclasses can override to supply a different headless
     * fragment or tag.
     */
    protected ChromecastHeadlessFragment getHeadlessFragmentNewInstance() {
        return new ChromecastHeadlessFragment();
    }

    protected String getHeadlessFragmentTag() {
        return "HEADLESS_FRAGMENT_TAG_CHROMECAST_DATA";
    }


    /**
     * Callback for MediaRouter events
     */
    private class MediaRouterCallback extends MediaRouter.Callback {

        /**
         * The Cast device comes from the selected route's extras, and launchReceiver connects to
         * it.
         */
        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            mSelectedDevice = CastDevice.getFromBundle(info.getExtras());

            launchReceiver();
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            teardown();
        }

        /**
         * The first matching route makes the cast button visible. The first enabled route also
         * opens the route dialog by clicking the button, once per instance.
         */
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteAdded(router, route);
            mRouteCount++;
            if (mRouteCount == 1) {
                mMediaRouteButton.setVisibility(View.VISIBLE);
            }

            if (!promptedUser && route.isEnabled() && mRouteCount > 0){
                mMediaRouteButton.performClick();
                promptedUser = true;
            }
        }

        /**
         * The button hides again when the count drops back to 0.
         */
        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            super.onRouteRemoved(router, route);
            mRouteCount--;
            if (mRouteCount == 0) {
                mMediaRouteButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Custom message channel
     */
    class ReturnChannel implements Cast.MessageReceivedCallback {

        /**
         * Used both to send messages and to register for incoming ones, so it must match the
         * namespace the receiver uses.
         */
        public String getNamespace() {
            return "urn:x-cast:com.telvono.network.android.cast";
        }

        /**
         * The receiver reports its last start index and time, its list size and whether it is
         * playing. The page is derived from elapsed time: with index 3, 12000 ms elapsed and size
         * 10, two slides have passed, so the page is (3 + 2) % 10 = 5.
         */
        @Override
        public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
            Long callbackTime = System.currentTimeMillis();

            try {
                JSONObject state = new JSONObject(message);
                Long lastStartIndex = state.getLong("lastStartIndex");
                Long lastStartTimeStamp = state.getLong("lastStartTimeStamp");
                int currentSize = state.getInt("currentSize");

                Long pictureIndex = (callbackTime - lastStartTimeStamp) / 5000;
                Long currentPageLong = (lastStartIndex + pictureIndex) % currentSize;
                currentPage = currentPageLong.intValue();
                slideShow.setCurrentItem(currentPage, true);

                // Only a playing report changes local playback. A paused report moves the page but
                // leaves the local play state and timer as they are.
                if (state.getBoolean("playing")) {
                    slideshowPlaying = true;
                    // The next local advance is scheduled from the time already spent on this
                    // slide. For example, 12000 ms elapsed leaves 2000 ms into the slide, so the
                    // delay is 3000 ms.
                    int delay = 5000 - (int) ((callbackTime - lastStartTimeStamp) % 5000);
                    resetHandler(delay);
                    if (play.getVisibility() == View.VISIBLE) {
                        play.setVisibility(View.GONE);
                        pause.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Throwable t) {

            }
        }
    }

    /**
     * Google play services connection class.
     */
    public class ChromecastConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
        /**
         * Has two paths: after a suspension it re-registers the channel, otherwise it launches the
         * receiver application.
         */
        @Override
        public void onConnected(Bundle connectionHint) {
            if (mApiClient == null) {
                // We got disconnected while this runnable was pending
                // execution.
                return;
            }

            try {
                if (mWaitingForReconnect) {
                    mWaitingForReconnect = false;

                    // Check if the receiver app is still running
                    if ((connectionHint != null) && connectionHint.getBoolean(Cast.EXTRA_APP_NO_LONGER_RUNNING)) {
                        logger.debug("App  is no longer running");
                        teardown();
                    } else {
                        try {
                            if (mReturnChannel != null) {
                                Cast.CastApi.setMessageReceivedCallbacks(mApiClient, mReturnChannel.getNamespace(), mReturnChannel);
                            }
                        } catch (IOException e) {
                            logger.error(e, "Exception while creating channel");
                        }
                    }
                } else { // Launch the receiver app
                    // relaunchIfRunning is false, so a receiver instance that is already running
                    // is joined rather than restarted.
                    Cast.CastApi.launchApplication(mApiClient, "YOUR_CAST_APP_ID", false).setResultCallback(new ResultCallback<Cast.ApplicationConnectionResult>() {
                        @Override
                        public void onResult(Cast.ApplicationConnectionResult result) {
                            Status status = result.getStatus();
                            if (status.isSuccess()) {
                                {
                                    ApplicationMetadata applicationMetadata = result.getApplicationMetadata();
                                    mSessionId = result.getSessionId();
                                    String applicationStatus = result.getApplicationStatus();
                                    boolean wasLaunched = result.getWasLaunched();

                                    logger.debug("application name: " + applicationMetadata.getName() + ", status: " + applicationStatus + ", sessionId: " + mSessionId + ", wasLaunched: " + wasLaunched);

                                    // The channel is registered before the first message. The
                                    // receiver then gets either the full URL list or "update" when
                                    // requestUpdate was set by onResume.
                                    mApplicationStarted = true;
                                    mReturnChannel = new ReturnChannel();
                                    try {
                                        Cast.CastApi.setMessageReceivedCallbacks(mApiClient, mReturnChannel.getNamespace(), mReturnChannel);
                                    } catch (IOException e) {
                                        logger.error(e, "Exception while creating channel");
                                    }
                                    if (!requestUpdate) {
                                        sendMessage(jsonUrls.toString());
                                    } else {
                                        sendMessage("update");
                                        requestUpdate = false;
                                    }
                                }
                            } else {
                                // A launch that returns a failure status clears the session and
                                // tells the user, just like an exception thrown while launching.
                                logger.error("application could not launch");
                                teardown();
                                Toast.makeText(activity, getString(R.string.chromecast_connection_failed), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                logger.error(e, "Failed to launch application");
                teardown();
                Toast.makeText(activity, getString(R.string.chromecast_connection_failed), Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Only sets a flag. The next onConnected then takes the reconnect path.
         */
        @Override
        public void onConnectionSuspended(int cause) {
            logger.debug("onConnectionSuspended, cause " + cause);
            mWaitingForReconnect = true;
        }
    }

    /**
     * google play services connection failed
     */
    public class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
        /**
         * A failed connection clears the client, device and session through teardown.
         */
        @Override
        public void onConnectionFailed(ConnectionResult result) {
            logger.error("onConnectionFailed");

            teardown();
        }
    }
}
