/*
 * Shows a team's display name, view, appreciation and follower counts, and featured-site ribbons
 * in a bottom sheet, and lets the user report the team as spam by email. A factory packs the
 * team's values into the fragment arguments; onCreateDialog unpacks them into fields, inflates the
 * sheet and fills the views. The fields are then read by the ribbon loop and the spam handler, so
 * getInstance must supply the arguments before the dialog is created.
 */
package com.telvono.network.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.ui.components.SerializableListWrapper;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

public class MoreTeamInfoDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Stays null when the arguments carry no feature list, which hides the ribbon section.
     */
    private List<FeaturedDTO> features;
    private int viewsCount;
    private int followersCount;
    /**
     * Used only as the body text of the spam-report email.
     */
    private String url;
    private int appreciationsCount;
    private String displayName;

    private static final String BUNDLE_KEY_DISPLAY_NAME = "BUNDLE_KEY_DISPLAY_NAME";
    private static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";
    private static final String BUNDLE_KEY_VIEWS_COUNT = "BUNDLE_KEY_VIEWS_COUNT";
    private static final String BUNDLE_KEY_APPRECIATIONS_COUNT = "BUNDLE_KEY_APPRECIATIONS_COUNT";
    private static final String BUNDLE_KEY_FOLLOWERS_COUNT = "BUNDLE_KEY_FOLLOWERS_COUNT";
    private static final String BUNDLE_KEY_FEATURE_DETAILS = "BUNDLE_KEY_FEATURE_DETAILS";

    /**
     * Values go into the arguments Bundle rather than fields, so the framework can restore them
     * when it recreates the fragment; the feature list is wrapped so it can be stored as one
     * Serializable.
     */
    public static MoreTeamInfoDialog getInstance(TeamDTO team) {
        MoreTeamInfoDialog dialog = new MoreTeamInfoDialog();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_DISPLAY_NAME, team.getDisplayName());
        args.putString(BUNDLE_KEY_URL, team.getUrl());
        args.putInt(BUNDLE_KEY_VIEWS_COUNT, team.getViewsCount());
        args.putInt(BUNDLE_KEY_APPRECIATIONS_COUNT, team.getAppreciationsCount());
        args.putInt(BUNDLE_KEY_FOLLOWERS_COUNT, team.getFollowersCount());
        args.putSerializable(BUNDLE_KEY_FEATURE_DETAILS, new SerializableListWrapper(team.getFeaturedDetails()));
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_fragment_more_team_info, null);
        dialog.setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // Multiplying before dividing keeps the integer math from truncating: a 1920 px tall
        // screen gives 1920 * 2 / 3 = 1280 px, whereas 2 / 3 alone would be 0.
        behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels * 2 / 3);

        if (getArguments() != null) {
            displayName = getArguments().getString(BUNDLE_KEY_DISPLAY_NAME);
            url = getArguments().getString(BUNDLE_KEY_URL);
            viewsCount = getArguments().getInt(BUNDLE_KEY_VIEWS_COUNT);
            appreciationsCount = getArguments().getInt(BUNDLE_KEY_APPRECIATIONS_COUNT);
            followersCount = getArguments().getInt(BUNDLE_KEY_FOLLOWERS_COUNT);
            if (getArguments().getSerializable(BUNDLE_KEY_FEATURE_DETAILS) != null) {
                // Unchecked cast: the wrapper returns the list stored by getInstance, assumed to
                // hold FeaturedDTO items.
                features = (List<FeaturedDTO>) ((SerializableListWrapper) getArguments().getSerializable(BUNDLE_KEY_FEATURE_DETAILS)).getList();
            }
        } else {
            // Execution continues after dismiss, so the views below are still filled from the
            // default field values: null name and zero counts.
            dismiss();
        }

        // Setup teamTitle
        TextView title = (TextView) view.findViewById(R.id.team_more_info_title);
        title.setText(displayName);

        // Setup views, appreciations, followers count
        NumberFormat formatter = new DecimalFormat("###,###,###,###");
        TextView views = (TextView) view.findViewById(R.id.team_more_info_views);
        // The pattern adds grouping separators every three digits with no fraction part, so
        // 1234567 shows as "1,234,567" (the separator follows the default locale) and 0 shows as
        // "0".
        views.setText(String.valueOf(formatter.format((double) viewsCount)));
        TextView appreciations = (TextView) view.findViewById(R.id.team_more_info_appreciations);
        appreciations.setText(String.valueOf(formatter.format((double) appreciationsCount)));
        TextView followers = (TextView) view.findViewById(R.id.team_more_info_followers);
        followers.setText(String.valueOf(formatter.format((double) followersCount)));

        // Setup ribbons
        if (features != null && features.size() > 0) {
            view.findViewById(R.id.team_more_info_featured_in_container).setVisibility(View.VISIBLE);
            LinearLayout ribbonContainer = (LinearLayout) view.findViewById(R.id.team_more_info_ribbon_container);

            for (final FeaturedDTO featuredDTO : features) {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added explicitly below.
                SimpleDraweeView ribbonView = (SimpleDraweeView) LayoutInflater.from(getActivity()).inflate(R.layout.adapter_user_more_info_ribbon_view, ribbonContainer, false);
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(featuredDTO.getSiteRibbonBiggerImage()))
                        .setProgressiveRenderingEnabled(true)
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(ribbonView.getController())
                        .build();
                // Focus point at horizontal centre, bottom edge, so a cropped ribbon keeps its
                // lower part visible.
                ribbonView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 1f));
                ribbonView.setController(controller);
                ribbonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // featuredDTO is final so each ribbon's listener opens its own feature.
                        BehanceActivityLauncher.launchActivityForFeature(getActivity(), featuredDTO);
                    }
                });
                ribbonContainer.addView(ribbonView);
            }
        }

        // Attach on-click listeners
        view.findViewById(R.id.team_info_report_spam).setOnClickListener(this);

        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.team_more_info_toolbar);
        NestedScrollView scrollView = (NestedScrollView) view.findViewById(R.id.team_info_scrollview);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Read once when the listener is created rather than on every scroll event.
            final int elevation = getResources().getDimensionPixelSize(R.dimen.dialog_header_elevation);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Header is flat only while the content is at its very top; any scroll offset
                    // raises it to the dimension value. setElevation exists only from Lollipop on,
                    // hence the version check.
                    toolbar.setElevation(v.computeVerticalScrollOffset() == 0 ? 0 : elevation);
                }
            }
        });

        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the spam-report view is registered with this listener; other ids fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.team_info_report_spam: {
                handleReportSpam();
                break;
            }
        }
    }

    private void handleReportSpam() {
        try {
            // ACTION_SENDTO with a mailto URI limits handlers to email apps; the team URL is put
            // in the body so the report identifies the team.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "spam-reports@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.team_more_info_dialog_report_project_spam_email_subject));
            emailIntent.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(emailIntent, getString(R.string.project_info_dialog_report_project_spam_chooser_title)));
        } catch (Exception e) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            AnalyticsAgent.logError(AnalyticsErrorType.EMAIL_ERROR, e, hashMap);
        }
    }

}
