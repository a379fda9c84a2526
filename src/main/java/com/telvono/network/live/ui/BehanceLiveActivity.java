/*
 * Plays a live YouTube stream whose id arrives in the launching intent, and keeps it in step with
 * the live feed that LiveRepository publishes. onCreate starts the player fragment and observes
 * the repository's live video. Each update asks for another poll, switches the player when the
 * video id changes and shows the viewer count in the toolbar. A missing id, or an update with no
 * video, pauses playback and shows an "event ended" dialog whose button closes the activity. The
 * options menu shows an info entry, which opens BehanceLiveInfoActivity, only when the
 * repository's current video has users, a description or tools.
 */
package com.telvono.network.live.ui;

import androidx.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsEventType;
import com.telvono.network.live.LiveRepository;
import com.telvono.network.live.models.LiveVideo;
import com.telvono.network.live.models.Video;
import com.telvono.network.ui.dialogs.GenericAlertWithSingleBtnDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class BehanceLiveActivity extends AppCompatActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Intent extra key for the YouTube id to play; a missing or empty value shows the ended dialog
     * at once, with no player or observer set up.
     */
    public final static String YOUTUBE_VIDEO_ID = "YOUTUBE_VIDEO_ID";

    /**
     * Starts as the intent id and is replaced whenever an observed update carries a different id,
     * so later updates compare against the latest stream.
     */
    private String currentVideoId;
    private Toolbar toolbar;

    /**
     * Null until onInitializationSuccess runs; loadNewVideo and liveVideoEnded skip player calls
     * while it is null.
     */
    private YouTubePlayer youTubePlayer;


    /**
     * Only onError does anything, logging the error to analytics; the other callbacks are left
     * empty.
     */
    private YouTubePlayer.PlayerStateChangeListener playerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String videoId) {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            AnalyticsAgent.logEvent(AnalyticsEventType.LIVE_YOUTUBE_ERROR);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behance_live);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.live_title));

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        currentVideoId = getIntent().getStringExtra(YOUTUBE_VIDEO_ID);

        if (currentVideoId == null || currentVideoId.isEmpty()) {
            liveVideoEnded();
        } else {
            YouTubePlayerFragment fragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtubePlayerFragment);
            // Initialization is asynchronous, and its result comes back through this activity's
            // onInitializationSuccess or onInitializationFailure.
            fragment.initialize(getResources().getString(R.string.google_api_key), this);

            // The observer is bound to this activity's lifecycle, so updates arrive only while it
            // is active.
            LiveRepository.getInstance().getLiveVideo().observe(this, new Observer<LiveVideo>() {
                @Override
                public void onChanged(@Nullable LiveVideo liveVideo) {
                    // Requests another poll on every delivered value, so each update leads to the
                    // next one.
                    LiveRepository.getInstance().pollLive();

                    // A null live video, or one with no video, means the stream is over.
                    if (liveVideo == null || liveVideo.video == null) {
                        liveVideoEnded();
                    } else {

                        // currentVideoId is non-null here because this branch only runs after the
                        // null-or-empty check passed.
                        if (!currentVideoId.equals(liveVideo.video.videoId)) {
                            currentVideoId = liveVideo.video.videoId;
                            // If the player is not ready yet, this does nothing, but
                            // currentVideoId is already updated, so onInitializationSuccess loads
                            // the new id.
                            loadNewVideo(currentVideoId);
                        }

                        if (liveVideo.video.viewers != null) {
                            updateToolbar(liveVideo.video.viewers);
                        } else {
                            // The menu is refreshed even without a viewer count, so the info item
                            // still tracks the current video.
                            invalidateOptionsMenu();
                        }
                    }
                }
            });
        }

    }

    private void updateToolbar(int viewers) {
        // Fills the num_viewers format string with the count, e.g. 42 viewers gives that string
        // with 42 filled in.
        String viewersString = String.format(getResources().getString(R.string.num_viewers), viewers);
        toolbar.setSubtitle(viewersString);
        // Makes the framework call onPrepareOptionsMenu again so the info item is re-evaluated.
        invalidateOptionsMenu();
    }


    private void loadNewVideo(String videoId) {
        if (youTubePlayer != null) {
            youTubePlayer.loadVideo(videoId);
        }
    }

    /**
     * Can run from onCreate before any player exists; the dialog's only button finishes the
     * activity.
     */
    private void liveVideoEnded() {
        if (youTubePlayer != null) {
            if (youTubePlayer.isPlaying()) {
                youTubePlayer.pause();
            }
        }

        GenericAlertWithSingleBtnDialog dialog = GenericAlertWithSingleBtnDialog.getInstance(this, R.string.live_event_ended,
                R.string.live_join_us_again_soon, R.string.ok);

        dialog.setBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dialog.show();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        this.youTubePlayer = youTubePlayer;
        this.youTubePlayer.setPlayerStateChangeListener(playerStateChangeListener);
        // Loads currentVideoId, which an observer update may have changed while the player was
        // starting.
        youTubePlayer.loadVideo(currentVideoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.behance_live_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Reads the repository's current Video rather than the LiveVideo delivered to the
        // observer; when it is null, the info item keeps its inflated state.
        Video video = LiveRepository.getInstance().getVideo();

        if (video != null) {
            boolean hasUser = (video.users != null) && (!video.users.isEmpty());
            boolean hasDescription = (video.description != null) && (!video.description.isEmpty());
            boolean hasTools = (video.tools != null) && (!video.tools.isEmpty());

            // For example, a video with no users, a null description and one tool still shows the
            // item, because one non-empty source is enough.
            boolean showInfo = hasUser || hasDescription || hasTools;

            menu.findItem(R.id.live_menu_info).setEnabled(showInfo);
            menu.findItem(R.id.live_menu_info).setVisible(showInfo);

        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = true;

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.live_menu_info:
                Intent intent = new Intent(this, BehanceLiveInfoActivity.class);
                startActivity(intent);
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the repository a viewer is present each time the activity comes to the foreground.
        LiveRepository.getInstance().watching();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LiveRepository.getInstance().stopWatching();
    }
}
