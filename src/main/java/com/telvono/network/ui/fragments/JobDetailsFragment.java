/*
 * Shows the details of one job and lets the user open the team, apply, follow or unfollow the
 * team, or look up the job on a map. The loading and follow work is done by a headless fragment
 * that holds the active job and reports results back through callback methods. onCreateView finds
 * or adds that helper and registers this fragment with it. It then wires every click to one
 * onClick switch and starts a load unless one is already running. Success callbacks fill the views
 * and hide the swipe-refresh spinner, while a job-load failure shows a toast and finishes the host
 * activity.
 */
package com.telvono.network.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.enums.JobType;
import com.telvono.network.ui.activities.JobsDetailsActivity;
import com.telvono.network.ui.fragments.headless.JobDetailsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Implements the headless callbacks, pull-to-refresh and click listening itself, so results,
 * refresh gestures and every wired click arrive at methods of this one fragment.
 */
public class JobDetailsFragment extends BehanceStatefulFragment implements JobDetailsHeadlessFragment.Callbacks,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static final ILogger Logger = LoggerFactory.getLogger(JobDetailsFragment.class);

    /**
     * The job id is read under this key from getArguments() in onCreateView and onRefresh, so it
     * must be supplied in the fragment's arguments.
     */
    public static final String INTENT_EXTRA_JOB_ID = "INTENT_EXTRA_JOB_ID";

    private JobDetailsHeadlessFragment jobDetailsHeadlessFragment;

    private static final String FRAGMENT_TAG_JOB_APPLY_DETAIL = "FRAGMENT_JOB_APPLY_DETAIL";

    private SwipeRefreshLayout jobDetailsSwipeRefresh;

    private Button jobDetailsfollowUnfollowTeamClick;

    private View rootView;

    private View jobDetailsLayout;

    /**
     * Kept in a field only so that onDestroyView can dismiss an unfollow confirmation that is
     * still showing.
     */
    private AlertDialog unFollowUserDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps these fields across configuration changes while the view
        // hierarchy is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_job_details, container, false);

        // The lookup uses the activity's fragment manager and a fixed tag, so a rebuilt view
        // reuses the existing helper and any task it is running instead of creating a second one.
        jobDetailsHeadlessFragment = (JobDetailsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_JOB_DETAILS");
        if (jobDetailsHeadlessFragment == null) {
            jobDetailsHeadlessFragment = new JobDetailsHeadlessFragment();
            // commit() runs asynchronously, but the new instance is used directly below.
            getActivity().getSupportFragmentManager().beginTransaction().add(jobDetailsHeadlessFragment, "HEADLESS_FRAGMENT_TAG_GET_JOB_DETAILS")
                    .commit();
        }
        // Registered again on every view creation so that callbacks update the current views.
        jobDetailsHeadlessFragment.setCallbacks(this);
        View teamProfileClick = rootView.findViewById(R.id.jobDetailFragmentTopContainer);
        teamProfileClick.setClickable(true);
        teamProfileClick.setOnClickListener(this);
        jobDetailsLayout = rootView.findViewById(R.id.jobDetailsLayout);
        View jobDetailsAppliedLinkView = rootView.findViewById(R.id.jobDetailsFragmentAppliedLinkView);
        jobDetailsAppliedLinkView.setClickable(true);
        jobDetailsAppliedLinkView.setOnClickListener(this);
        View jobDetailsAppliedView = rootView.findViewById(R.id.jobDetailsFragmentAppliedView);
        jobDetailsAppliedView.setClickable(true);
        jobDetailsAppliedView.setOnClickListener(this);
        jobDetailsSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.jobDetailsSwipeRefresh);
        jobDetailsSwipeRefresh.setOnRefreshListener(this);
        jobDetailsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);
        jobDetailsfollowUnfollowTeamClick = (Button) rootView.findViewById(R.id.jobDetailsFragmentFollowTeamBtn);
        jobDetailsfollowUnfollowTeamClick.setClickable(true);
        jobDetailsfollowUnfollowTeamClick.setOnClickListener(this);
        rootView.findViewById(R.id.jobDetailFragmentTitleContainer).setOnClickListener(this);
        // When a load is already running, no new one starts; its result arrives later through
        // onGetJobDetailSuccess or onGetJobDetailFailure.
        if (!jobDetailsHeadlessFragment.isJobDetailsAsyncTaskInProgress()) {
            loadJobDetails(getArguments().getString(INTENT_EXTRA_JOB_ID));
        }

        return rootView;
    }

    /**
     * Opens the active job's application URL with ACTION_VIEW, letting the system choose the
     * handler.
     */
    private void handleLinkClick() {
        String url = jobDetailsHeadlessFragment.getActiveJob().getApplicationUrl();
        Intent open_url = new Intent(Intent.ACTION_VIEW);
        open_url.setData(Uri.parse(url));
        startActivity(open_url);
    }

    /**
     * The cast means this branch works only when the host is JobsDetailsActivity.
     */
    private void handleAppliedClick() {
        ((JobsDetailsActivity) getActivity()).loadJobApplyDialog();

    }

    /**
     * Following happens at once, but unfollowing first asks for confirmation; the current state
     * comes from the headless fragment.
     */
    private void handleTeamFollowUnfollowClick() {
        boolean is_following = jobDetailsHeadlessFragment.isTeamFollowing();
        final TeamDTO teamDTO = jobDetailsHeadlessFragment.getActiveJob().getTeam();
        if (is_following) {
            createUnFollowUserAlertDialog(teamDTO);
        } else {
            jobDetailsHeadlessFragment.followTeam(teamDTO);
        }

    }

    /**
     * Only the positive button starts the unfollow; the negative button has a null label and
     * listener. The message is formatted with the team's display name.
     */
    private void createUnFollowUserAlertDialog(final TeamDTO teamDTO) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogTheme);
        builder.setPositiveButton(R.string.follow_user_view_unfollow_user_dialog_ok_btn_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                jobDetailsHeadlessFragment.unFollowTeam(teamDTO);
            }
        });
        builder.setNegativeButton(null, null);
        unFollowUserDialog = builder.create();
        unFollowUserDialog.setMessage(getResources().getString(R.string.follow_team_view_unfollow_team_dialog_title, teamDTO.getDisplayName()));
        unFollowUserDialog.show();
    }

    private void handleTeamProfileClick() {
        TeamDTO teamDTO = jobDetailsHeadlessFragment.getActiveJob().getTeam();
        BehanceActivityLauncher.launchTeamDetailsActivity(getActivity(), teamDTO, false);
    }

    /**
     * Example: if the helper already holds job "42" and "42" is requested, the cached job is shown
     * with no request; if it holds "41" or nothing, the job is fetched from the server.
     */
    private void loadJobDetails(String jobId) {
        JobsDTO activeJobDTO = jobDetailsHeadlessFragment.getActiveJob();

        if (activeJobDTO != null && activeJobDTO.getId().equals(jobId)) {
            displayJobDetails();
        } else {
            loadJobDetailsFromServer(jobId);
        }

    }

    /**
     * this method is responsible for changing views according to following status
     * 
     * @param is_following
     */

    private void changeFollowUnfollowView(boolean is_following) {
        if (is_following) {
            jobDetailsfollowUnfollowTeamClick.setText(R.string.unfollow);
        } else {
            jobDetailsfollowUnfollowTeamClick.setText(R.string.follow);
        }
    }

    /**
     * A request is sent and the spinner shown only when no task is running. Otherwise the spinner
     * is hidden and the running task's callback delivers the result, so a pull-to-refresh during a
     * load just stops its own animation.
     */
    private void loadJobDetailsFromServer(String jobId) {
        if (!jobDetailsHeadlessFragment.isJobDetailsAsyncTaskInProgress()) {
            jobDetailsHeadlessFragment.loadJobDetailsFromServer(jobId);
            // change the loading indicator to display
            showJobDetailsLoadingProgressSpinner();
        } else {
            hideJobDetailsLoadingProgressSpinner();
        }

    }

    /**
     * result is the team's new following state, and it sets the button label directly.
     */
    @Override
    public void onFollowUnFollowTeamSuccess(boolean result, FollowUnFollowTeamAsyncTaskParams params) {
        changeFollowUnfollowView(result);
        hideJobDetailsLoadingProgressSpinner();

    }

    @Override
    public void onFollowUnFollowTeamFailure(Exception e, FollowUnFollowTeamAsyncTaskParams params) {
        Toast.makeText(getActivity(), R.string.problem_while_Following_UnFollowing_Team, Toast.LENGTH_LONG).show();

    }

    /**
     * Failure to read the follow state reuses the follow/unfollow error message.
     */
    @Override
    public void onGetUserFollowingFailure(Exception e, GetTeamDetailsAsyncTaskParams params) {
        Toast.makeText(getActivity(), R.string.problem_while_Following_UnFollowing_Team, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onGetUserFollowingSuccess(Boolean is_following, GetTeamDetailsAsyncTaskParams params) {
        changeFollowUnfollowView(is_following);
    }

    /**
     * Leaves exactly one of the three apply layouts visible. EXTERNAL shows the link, APPLIED
     * shows the applied view, and any other value, such as REGULAR, shows the apply button.
     */
    public void toggleApplyOption(JobType type) {
        LinearLayout applyLayout = (LinearLayout) rootView.findViewById(R.id.jobDetailsApplyBtnView);
        LinearLayout applyLinkLayout = (LinearLayout) rootView.findViewById(R.id.jobDetailsFragmentAppliedLinkView);
        LinearLayout appliedLayout = (LinearLayout) rootView.findViewById(R.id.jobDetailsAppliedView);

        switch (type) {
        case EXTERNAL:
            appliedLayout.setVisibility(View.GONE);
            applyLayout.setVisibility(View.GONE);
            applyLinkLayout.setVisibility(View.VISIBLE);
            break;
        case APPLIED:
            applyLayout.setVisibility(View.GONE);
            applyLinkLayout.setVisibility(View.GONE);
            appliedLayout.setVisibility(View.VISIBLE);
            break;
        default:
            applyLayout.setVisibility(View.VISIBLE);
            appliedLayout.setVisibility(View.GONE);
            applyLinkLayout.setVisibility(View.GONE);
            break;

        }
    }

    /**
     * Does nothing when the fragment is detached or no job is loaded, since callbacks can arrive
     * at either point.
     */
    private void displayJobDetails() {
        JobsDTO jobsDTO = jobDetailsHeadlessFragment.getActiveJob();

        if ((getActivity() != null) && (jobsDTO != null)) {

            SimpleDraweeView jobImageView = (SimpleDraweeView) rootView.findViewById(R.id.jobDetailsFragmentTeamImageView);
            TextView jobTeamTxt = (TextView) rootView.findViewById(R.id.jobDetailsFragmentTeamNameTxtView);
            TextView jobLocation = (TextView) rootView.findViewById(R.id.jobDetailsFragmentLocationTxtView);
            TextView jobDetails = (TextView) rootView.findViewById(R.id.jobDetailsFragmentDetailsTxtView);
            RelativeLayout locationLayout = (RelativeLayout) rootView.findViewById(R.id.jobDetailsLocationView);

            String external_url = jobsDTO.getApplicationUrl();

            TextView jobTitle = (TextView) rootView.findViewById(R.id.jobDetailsFragmentTitleTxtView);
            TextView jobAppliedTxt = (TextView) rootView.findViewById(R.id.jobDetailsAppliedLinkView);

            boolean has_applied = jobsDTO.isHasApplied();
            boolean is_external = jobsDTO.isExternalApplication();
            // The order of checks matters. An external job that was already applied to first gets
            // the EXTERNAL layout and then APPLIED overrides it. Only when neither flag is set
            // does REGULAR apply.
            if (is_external) {
                jobAppliedTxt.setText(getResources().getString(R.string.job_apply_txtLinkView, external_url));
                toggleApplyOption(JobType.EXTERNAL);

            }
            if (has_applied) {
                toggleApplyOption(JobType.APPLIED);
            }

            if (!is_external && !has_applied) {
                toggleApplyOption(JobType.REGULAR);
            }

            String locationStr = jobsDTO.getLocation();
            String detailsStr = jobsDTO.getDescription();
            String titleStr = jobsDTO.getTitle();
            // A null or empty location makes its row INVISIBLE rather than GONE, so the row still
            // takes up its space.
            if (locationStr != null && locationStr.length() > 0) {
                locationLayout.setVisibility(View.VISIBLE);
                jobLocation.setText(locationStr);
            } else {
                locationLayout.setVisibility(View.INVISIBLE);
            }
            // The team image URL comes from findProfileImageInIncreasingSizeOrder with the
            // argument 230, and progressive JPEG rendering is enabled for it.
            String imageURL = jobsDTO.getTeam().findProfileImageInIncreasingSizeOrder(230).getUrl();
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageURL)).setProgressiveRenderingEnabled(true).build();

            // Passing the old controller lets Fresco reuse it when the same view is filled again,
            // for example after a refresh.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(jobImageView.getController()).build();

            jobImageView.setController(controller);
            jobTeamTxt.setText(jobsDTO.getCompany());
            jobTitle.setText(titleStr);

            jobDetails.setText(Html.fromHtml(detailsStr)); // the job description is received as HTML

        }
    }

    @Override
    public void onGetJobDetailSuccess(JobsDTO activeJob) {
        displayJobDetails();
        hideJobDetailsLoadingProgressSpinner();

    }

    /**
     * Logs the error and shows a toast only while attached, since a null activity has no context.
     * It then closes the screen whether or not the toast was shown.
     */
    @Override
    public void onGetJobDetailFailure(Exception e) {
        Logger.error(e, "Problem loading Job details");
        if (getActivity() != null) {
            Toast.makeText(getActivity(), R.string.problem_loading_jobs, Toast.LENGTH_LONG).show();
        }

        closeThisView();

    }

    /**
     * Clears the callback before finishing so the helper no longer calls back into this fragment.
     */
    private void closeThisView() {
        if (jobDetailsHeadlessFragment != null) {
            jobDetailsHeadlessFragment.setCallbacks(null);
        }

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The spinner and the content are shown one at a time: loading hides the content and hiding
     * the spinner makes it visible again.
     */
    private void showJobDetailsLoadingProgressSpinner() {
        jobDetailsSwipeRefresh.setRefreshing(true);
        jobDetailsLayout.setVisibility(View.INVISIBLE);
    }

    private void hideJobDetailsLoadingProgressSpinner() {
        jobDetailsSwipeRefresh.setRefreshing(false);
        jobDetailsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops only the refresh animation; the content's visibility is left as it was.
     */
    @Override
    public void onStop() {
        super.onStop();
        jobDetailsSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before super.onDestroyView so it does not outlive the views of
        // this fragment.
        if (unFollowUserDialog != null) {
            unFollowUserDialog.dismiss();
            unFollowUserDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Refresh reloads the current job's id, or the argument id when no job is loaded yet.
        JobsDTO activeJob = jobDetailsHeadlessFragment.getActiveJob();
        loadJobDetailsFromServer(activeJob != null ? activeJob.getId() : getArguments().getString(INTENT_EXTRA_JOB_ID));
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. A click on the title container opens a map search rather than
        // anything about the title.
        switch (v.getId()) {
        case R.id.jobDetailFragmentTopContainer:
            handleTeamProfileClick();
            break;

        case R.id.jobDetailsFragmentAppliedLinkView:
            handleLinkClick();
            break;

        case R.id.jobDetailsFragmentAppliedView:
            handleAppliedClick();
            break;

        case R.id.jobDetailsFragmentFollowTeamBtn:
            handleTeamFollowUnfollowClick();
            break;
        case R.id.jobDetailFragmentTitleContainer:
            launchJobLocation();
            break;

        default:
            break;
        }

    }

    private void launchJobLocation() {
        if (jobDetailsHeadlessFragment != null) {
            JobsDTO dto = jobDetailsHeadlessFragment.getActiveJob();
            if (dto != null) {
                // Builds a geo URI that queries the encoded text "company, location". For example,
                // company "Acme" and location "Oslo" give the query "Acme, Oslo". The intent is
                // limited to the Google Maps package.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(dto.getCompany() + ", " + dto.getLocation()));
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        }

    }

}
