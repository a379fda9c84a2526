/*
 * Renders a project card's footer (appreciation counter, comment count, publish time and an
 * optional list of comment previews) and turns taps into StatsCallback events. The constructor
 * caches the views once. Each bind stores the callback, context and list position in fields, fills
 * the views and registers the holder as click listener, and onClick later reads those fields, so a
 * bind must come before any click. When the row is expanded, bind pulls up to three comments from
 * a headless fragment held by the activity and appends a view-all or no-comments row.
 */
package com.telvono.network.ui.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.ui.components.AnimateNumberView;
import com.telvono.network.ui.components.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.telvono.network.ui.fragments.headless.ProjectFeedCommentsHeadlessFragment;
import com.telvono.network.ui.utils.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * This is the footer support view holder it implements an expanding animation and also has a
 * callback variable to push events to
 */

public class ProjectFeedFooterViewHolder extends ParentViewHolder {
    private AnimateNumberView appreciations;
    private ImageView appreciationsIcon;
    private TextView comments;
    private TextView time;
    private View expand;
    private LinearLayout commentsContainer;
    private LinearLayout appreciationsContainer;
    private Context context;
    private StatsCallback callback;
    private NumberFormat formatter;
    /**
     * Passed on to onExpandClicked; stays -1 when the three-argument bind is used.
     */
    private int parentPosition = -1;


    public ProjectFeedFooterViewHolder(View itemView) {
        super(itemView);
        appreciations = (AnimateNumberView) itemView
                .findViewById(R.id.card_project_feed_footer_appreciations_counter);
        appreciationsContainer = (LinearLayout) itemView
                .findViewById(R.id.card_project_feed_footer_appreciations_container);
        appreciationsIcon = (ImageView) itemView
                .findViewById(R.id.card_project_feed_footer_appreciations_icon);
        comments = (TextView) itemView.findViewById(R.id.card_project_feed_footer_comments);
        time = (TextView) itemView.findViewById(R.id.card_project_feed_footer_time);
        expand = itemView.findViewById(R.id.card_project_feed_footer_expand);
        commentsContainer = (LinearLayout) itemView
                .findViewById(R.id.card_project_feed_footer_comments_container);
        // The pattern groups digits in threes, so 1234567 prints as 1,234,567 with the default
        // locale's separator.
        formatter = new DecimalFormat("###,###,###,###");
    }

    public void bind(Context context, ProjectDTO project, StatsCallback statsCallback) {
        // Delegates with position -1, so later expand events from this row report -1.
        bind(context,project,-1,statsCallback);
    }

    public void bind(Context context, ProjectDTO project, int parentPosition, StatsCallback statsCallback) {

        this.callback = statsCallback;
        this.context = context;
        this.parentPosition = parentPosition;
        // The counter starts from the project stats, while later taps change it locally through
        // increment and decrement without touching the DTO.
        appreciations.setNumber(project.getStats().getAppreciationsCount());
        appreciations.requestLayout();
        // Uses the abbreviating format, so counts from 10000 up are shown in thousands.
        comments.setText(format(project.getStats().getCommentsCount(), context.getResources()));
        time.setText(TextUtils.getMessageUpdateTimeDisplayStr(project.getPublishedDate(), context.getResources()));
        // All five targets are routed to this holder's onClick, which tells them apart by view id.
        expand.setOnClickListener(this);
        comments.setOnClickListener(this);
        commentsContainer.setOnClickListener(this);
        time.setOnClickListener(this);
        appreciationsContainer.setOnClickListener(this);
        appreciationsIcon.setImageResource(project.isAppreciatedByUser()
                ? R.drawable.icon_feed_appreciate_on_centered
                : R.drawable.icon_feed_appreciate_off_centered);
        // Visibility, alpha and children are reset on every bind because a recycled holder keeps
        // whatever its previous row left behind.
        expand.setVisibility(isExpanded() ? View.INVISIBLE : View.VISIBLE);
        expand.setAlpha(1);
        commentsContainer.setVisibility(isExpanded() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the comment count's space in the row while it is
        // collapsed.
        comments.setVisibility(isExpanded() ? View.VISIBLE : View.INVISIBLE);
        // Clears rows added when this holder last showed an expanded project, so previews never
        // pile up.
        commentsContainer.removeAllViews();

        if (isExpanded()) {
            // The cast requires the context to be an AppCompatActivity; the fragment is looked up
            // per project by appending the project id to the fixed tag.
            ProjectFeedCommentsHeadlessFragment headlessCmm = (ProjectFeedCommentsHeadlessFragment) ((AppCompatActivity) context)
                    .getSupportFragmentManager().findFragmentByTag(
                            "HEADLESS_FRAGMENT_TAG_PROJECT_FEED_COMMENTS"
                                    + project.getId());

            // With no fragment or no loaded list, the container stays visible but empty, without
            // even the trailing row.
            if (headlessCmm != null && headlessCmm.getProjectCommentsList() != null) {
                // Caps the previews at three: a list of five gives three rows, a list of two gives
                // two.
                for (int i = 0; i < headlessCmm.getProjectCommentsList().size() && i < 3; i++) {
                    ProjectCommentDTO comment = headlessCmm.getProjectCommentsList().get(i);
                    TextView t = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.view_feed_comment, commentsContainer, false);
                    // API 24 and later take the explicit legacy-mode flag; older releases use the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        t.setText(
                                Html.fromHtml(getFormattedComment(comment.getUser().getDisplayName(), comment
                                        .getContent()), Html.FROM_HTML_MODE_LEGACY));
                    else
                        t.setText(
                                Html.fromHtml(getFormattedComment(comment.getUser().getDisplayName(), comment
                                        .getContent())));

                    commentsContainer.addView(t);
                }

                // View  all comments button
                TextView t = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.view_feed_comment, commentsContainer, false);
                // A non-empty list gives the view-all text with the project's total comment count
                // formatted in full (12345 shows as 12,345, not abbreviated); an empty list gives
                // the no-comments text.
                t.setText(
                        headlessCmm.getProjectCommentsList().size() > 0 ?
                                context.getResources().
                                        getString(R.string.project_feed_comments_view_all,
                                                format(project.getStats().getCommentsCount())) :
                                context.getResources().
                                        getString(R.string.project_feed_no_comments));
                // The colour is set only on this trailing row, so it differs from the preview
                // rows, which keep the layout's colour.
                t.setTextColor(ContextCompat.getColor(context, R.color.project_feed_text_color));

                commentsContainer.addView(t);
            }
        }
    }

    /**
     * Builds HTML for fromHtml with the name in bold, then a space and the content; both are
     * inserted as they are, so any markup in either is parsed too.
     */
    private String getFormattedComment(String displayName, String content) {
        return "<b>" + displayName + "</b> " + content;
    }


    /**
     * Below 10000 the full grouped number is returned. Otherwise the count is divided by 1000,
     * rounded half up and put into the stats_thousands string: 12345 gives 12, 10500 gives 11, and
     * 9999 stays 9,999.
     */
    private String format(int num, Resources res) {
        return num < 10000 ? format(num) :
                String.format(res.getString(R.string.stats_thousands),
                        formatter.format(Math.round((double) num / 1000)));
    }

    private String format(int num) {
        return formatter.format(num);
    }

    @Override
    public void onClick(View v) {
        // The expand button and the time label both expand the row and differ only in the flag
        // sent; the comment text and the comments container both open comments, also told apart by
        // the flag.
        switch (v.getId()) {
            case R.id.card_project_feed_footer_expand:
                handleExpandClicked(true);
                break;
            case R.id.card_project_feed_footer_time:
                handleExpandClicked(false);
                break;
            case R.id.card_project_feed_footer_comments:
                if (callback != null)
                    callback.onCommentsClicked(true);
                break;
            case R.id.card_project_feed_footer_comments_container:
                if (callback != null)
                    callback.onCommentsClicked(false);
                break;
            case R.id.card_project_feed_footer_appreciations_container:
                handleAppreciateClick();
                break;
            default:
                break;
        }
    }

    /**
     * Notifies the callback first, then runs the inherited expandView and hides the expand button;
     * the callback gets the position stored by the latest bind.
     */
    private void handleExpandClicked(boolean iconClicked) {
        if (callback != null) {
            callback.onExpandClicked(iconClicked, parentPosition);
        }
        expandView();
        expand.setVisibility(View.INVISIBLE);
    }

    /**
     * The toggle direction comes from callback.isAppreciated(), not from the project DTO. Each
     * branch steps the counter by one, cross-fades the icon from the old state to the new one over
     * 350 ms and reports the change together with the row's expanded state.
     */
    private void handleAppreciateClick() {
        if (!callback.isAppreciated()) {
            appreciations.increment();

            Drawable[] drawables = new Drawable[2];
            drawables[0] = ContextCompat
                    .getDrawable(context, R.drawable.icon_feed_appreciate_off_centered);
            drawables[1] = ContextCompat.getDrawable(context, R.drawable.icon_feed_appreciate_on_centered);
            TransitionDrawable crossfader = new TransitionDrawable(drawables);
            // With cross-fade enabled the first layer fades out while the second fades in; without
            // it the second would only fade in over the first.
            crossfader.setCrossFadeEnabled(true);
            appreciationsIcon.setImageDrawable(crossfader);
            crossfader.startTransition(350);
            if (callback != null)
                callback.onAppreciateClicked(isExpanded());
        } else {
            appreciations.decrement();

            Drawable[] drawables = new Drawable[2];
            drawables[0] = ContextCompat
                    .getDrawable(context, R.drawable.icon_feed_appreciate_on_centered);
            drawables[1] = ContextCompat.getDrawable(context, R.drawable.icon_feed_appreciate_off_centered);
            TransitionDrawable crossfader = new TransitionDrawable(drawables);
            crossfader.setCrossFadeEnabled(true);
            appreciationsIcon.setImageDrawable(crossfader);
            crossfader.startTransition(350);
            if (callback != null)
                callback.onUnAppreciateClicked(isExpanded());
        }
    }


    /**
     * Receives footer interactions; bind stores it and onClick forwards to it.
     */
    public interface StatsCallback {

        /**
         * True when the comment count text was tapped, false when the comments container was.
         */
        void onCommentsClicked(boolean fromCommentsButton);

        void onAppreciateClicked(boolean isExpanded);

        void onUnAppreciateClicked(boolean isExpanded);

        /**
         * fromExpandButton is true for the expand button and false for the time label; the
         * position is whatever bind received, or -1.
         */
        void onExpandClicked(boolean fromExpandButton, int viewHolderPosition);

        /**
         * Queried on each appreciation tap to choose between incrementing and decrementing the
         * counter.
         */
        boolean isAppreciated();
    }

}
