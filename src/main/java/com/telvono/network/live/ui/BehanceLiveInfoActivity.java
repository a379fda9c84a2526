/*
 * Shows details of the live video that LiveRepository currently holds: the first featured user
 * with a round avatar and a follow button, the HTML description with clickable links, and the
 * tools as SVG icons or as a comma-separated list of titles. With no current video the activity
 * finishes at once. The populate methods run in a fixed order after loadUi binds the views, and
 * populateFeaturedUser sets user before populateFollowButton reads it. Following is optimistic:
 * the button flips at once, a background task sends the change, and the failure callback changes
 * the local flag again and redraws the button.
 */
package com.telvono.network.live.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.becore.networking.asynctasks.FollowUnFollowUserAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.live.LiveRepository;
import com.telvono.network.live.models.Tool;
import com.telvono.network.live.models.User;
import com.telvono.network.live.models.Video;
import com.telvono.becore.utils.glide.SvgSoftwareLayerSetter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class BehanceLiveInfoActivity extends AppCompatActivity implements IFollowUserAsyncTaskListener {

    /**
     * A snapshot taken once in onCreate; later repository updates do not reach this screen.
     */
    private Video video;
    /**
     * First entry of video.users, or null when there are none; the follow methods do nothing while
     * it is null.
     */
    private User user;

    private TextView featuredUserLabel;
    private ImageView userProfileImage;
    private TextView userNameTextview;
    private Button userFollowButton;

    private TextView aboutLabelTextView;
    private TextView aboutTextView;

    private TextView toolsLabel;
    private LinearLayout toolsLayout;
    private TextView toolsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behance_live_info);

        video = LiveRepository.getInstance().getVideo();

        if (video == null) {
            // Finishes before loadUi, so no views are bound and no populate method runs.
            finish();
        } else {
            // loadUi must come first because every populate method uses the views it binds.
            loadUi();
            populateFeaturedUser();
            populateFollowButton();
            populateVideoAbout();
            populateToolsAndResources();
        }
    }

    private void loadUi() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.live_info_title);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        featuredUserLabel = (TextView) findViewById(R.id.featured_stream_label);
        userProfileImage = (ImageView) findViewById(R.id.stream_user_image);
        userNameTextview = (TextView) findViewById(R.id.stream_user_name);
        userFollowButton = (Button) findViewById(R.id.follow_button);

        aboutLabelTextView = (TextView) findViewById(R.id.about_label);
        aboutTextView = (TextView) findViewById(R.id.stream_about);

        toolsLabel = (TextView) findViewById(R.id.tools_label);
        toolsLayout = (LinearLayout) findViewById(R.id.tools_layout);
        toolsText = (TextView) findViewById(R.id.tools_text_layout);
    }

    /**
     * Hides the button when there is no featured user or when that user's id equals the signed-in
     * user's id; otherwise it styles the button and wires it to followUnfollow.
     */
    private void populateFollowButton() {

        // No follow button for the signed-in user's own stream
        if ( (user != null) && (user.id != BehanceUserManager.getInstance().getUserDTO().getId()) ) {
            updateFollowButton();
            userFollowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    followUnfollow();
                }
            });
        } else {
            userFollowButton.setVisibility(View.GONE);
        }
    }

    private void populateFeaturedUser() {

        // With no users, the label, name, avatar and follow button are all hidden, and user stays
        // null.
        if (video.users == null || video.users.size() <= 0) {
            featuredUserLabel.setVisibility(View.GONE);
            userNameTextview.setVisibility(View.GONE);
            userProfileImage.setVisibility(View.GONE);
            userFollowButton.setVisibility(View.GONE);
            return;
        }

        // Only the first user is shown, even when the list has more.
        user = video.users.get(0);
        String name = user.displayName;
        String imageUrl = user.images._138;

        userNameTextview.setText(name);

        // Loads the avatar as a center-cropped bitmap; overriding setResource wraps it in a
        // circular RoundedBitmapDrawable instead of setting the square bitmap.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .centerCrop()
                .into(new BitmapImageViewTarget(userProfileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable;
                        circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        userProfileImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    private void populateVideoAbout() {
        String about = video.description;

        if (about == null || about.isEmpty()) {
            aboutLabelTextView.setVisibility(View.GONE);
            aboutTextView.setVisibility(View.GONE);
            return;
        }

        // Html.fromHtml renders the description's markup, and LinkMovementMethod makes any links
        // in it clickable.
        aboutTextView.setText(Html.fromHtml(about));
        aboutTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void populateToolsAndResources() {
        List<Tool> tools = video.tools;

        if (tools == null || tools.isEmpty()) {
            toolsLabel.setVisibility(View.GONE);
            toolsLayout.setVisibility(View.GONE);
            toolsText.setVisibility(View.GONE);
            return;
        }

        // Collects titles only for tools without an icon; tools with an icon become image views
        // instead.
        ArrayList<String> toolsList = new ArrayList<>();

        // Tools with an icon are shown as images, the rest as a comma-separated list of titles
        for (Tool tool : tools) {
            if (tool.iconUrl == null || tool.iconUrl.isEmpty()) {
                toolsList.add(tool.title);
            } else {
                ImageView imageView = new ImageView(this);
                // Each icon view is a square whose width and height come from the same dimension
                // resource.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(getResources().getDimensionPixelSize(R.dimen.adobe_live_tools_icon_size),
                        getResources().getDimensionPixelSize(R.dimen.adobe_live_tools_icon_size));
                imageView.setLayoutParams(params);

                loadSvg(imageView, tool.iconUrl);
                toolsLayout.addView(imageView);
            }
        }

        toolsLayout.requestLayout();

        // For example, tools A (no icon), B (icon) and C (no icon) give one icon and the text "A,
        // C"; when every tool has an icon, the text is empty but the view stays visible.
        String result = TextUtils.join(", ", toolsList);
        toolsText.setText(result);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }


    private void followUnfollow() {

        if (user != null) {

            // The request carries only the target user's id.
            BehanceUserDTO userDto = new BehanceUserDTO();
            userDto.setId(user.id);
            // The local state flips before the request is sent, so the button changes at once.
            user.setIsFollowing(!user.isFollowing());

            updateFollowButton();

            FollowUnFollowUserAsyncTask followUnFollowUserAsyncTaskTask = new FollowUnFollowUserAsyncTask(this);

            FollowUnFollowUserAsyncTaskParams params = new FollowUnFollowUserAsyncTaskParams();
            params.setUserDTO(userDto);
            // Sends the new state: a user who was followed now has isFollowing false, so the task
            // is asked to unfollow.
            params.setFollowUser(user.isFollowing());

            followUnFollowUserAsyncTaskTask.execute(params);
        }
    }

    /**
     * Followed users get a white "unfollow" label on a solid blue pill; others get a blue "follow"
     * label on an outlined pill.
     */
    private void updateFollowButton() {
        if (user != null) {
            if (user.isFollowing()) {
                userFollowButton.setText(getResources().getString(R.string.unfollow));
                userFollowButton.setTextColor(Color.WHITE);
                userFollowButton.setBackground(getResources().getDrawable(R.drawable.solid_blue_pill));
            }
            else {
                userFollowButton.setText(getResources().getString(R.string.follow));
                userFollowButton.setTextColor(getResources().getColor(R.color.behance_blue));
                userFollowButton.setBackground(getResources().getDrawable(R.drawable.follow_button_pill));
            }
        }
    }

    /**
     * Nothing to do, because the state was already flipped before the request.
     */
    @Override
    public void onFollowUserAsyncTaskSuccess(boolean isUserFollowing, FollowUnFollowUserAsyncTaskParams params) {
    }

    @Override
    public void onFollowUserAsyncTaskFailure(Exception e, FollowUnFollowUserAsyncTaskParams params) {
        // Inverts user.nofollow and redraws the button from user.isFollowing().
        user.nofollow = !user.nofollow;
        updateFollowButton();
    }

    /**
     * Loads an SVG icon through Glide: the app's Glide module decodes the stream with SvgDecoder
     * and transcodes it to a PictureDrawable, and the SvgSoftwareLayerSetter listener is applied to
     * the view.
     */
    private void loadSvg(ImageView imageView, String url) {
        // The icon URL string is parsed into a Uri, which is what the Glide request loads.
        Uri uri = Uri.parse(url);

        // DATA caches the raw downloaded file, which is decoded again on a cache hit.
        Glide.with(this)
                .as(PictureDrawable.class)
                .listener(new SvgSoftwareLayerSetter<Uri>())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(uri)
                .into(imageView);
    }

}
