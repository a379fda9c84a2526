/*
 * Shows a dialog where the signed-in user sees their profile and a row of project cover previews,
 * then applies to the active job. Data comes from the headless job-details fragment, which is
 * found by tag in the host activity. When its view is built, this dialog registers as that
 * fragment's apply callbacks and asks it to load user details. It redraws when user details or
 * project lists arrive and unregisters in onDestroyView. Tapping the apply view runs a
 * JobApplyAsyncTask for the headless fragment's active job; success marks the activity's button as
 * applied, failure logs to analytics and shows a toast, and both then close the dialog.
 */
package com.telvono.network.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.JobApplyAsyncTask;
import com.telvono.network.asynctasks.params.GetUserDetailsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.asynctasks.params.JobApplyAsyncTaskParams;
import com.telvono.network.dto.enums.JobType;
import com.telvono.network.interfaces.listeners.IJobApplyAsyncTaskListener;
import com.telvono.network.ui.activities.JobsDetailsActivity;
import com.telvono.network.ui.fragments.headless.JobDetailsHeadlessFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.HashMap;
import java.util.List;

public class JobApplyDialogFragment extends DialogFragment implements IJobApplyAsyncTaskListener, JobDetailsHeadlessFragment.Callbacks_Apply, View.OnClickListener {

	private static final ILogger Logger = LoggerFactory.getLogger(JobApplyDialogFragment.class);
	private View rootView;
	private List<ProjectDTO> projects;
	private View close;
	private TextView userFocus;
	private TextView userName;
	private BehanceUserManager behanceUserManager;
	private BehanceUserDTO activeUser;
	private JobDetailsHeadlessFragment jobDetailsHeadlessFragment;
	private SimpleDraweeView userAvatar;
	private View apply;
	private JobApplyAsyncTask jobApplyAsyncTask;
	/**
	 * Number of preview slots in the thumbnail row; setCoverContainerHeight recomputes it in the
	 * range 3 to 6 before any preview is drawn.
	 */
	private int previewCount = 3;
	private View jobDetailsApplyLayout;

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.JobApplyDialogTheme);
		behanceUserManager = BehanceUserManager.getInstance();

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog jobApplyDialog = super.onCreateDialog(savedInstanceState);
		// The window feature is requested on the fresh dialog before returning it, since
		// requestWindowFeature must run before any content is set.
		jobApplyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// Hide Title
		return jobApplyDialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// The headless fragment must already be added to the host activity under this tag before
		// this view is created. Registering as its apply callbacks is what routes user-details and
		// project results to the methods below.
		jobDetailsHeadlessFragment = (JobDetailsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_JOB_DETAILS");
		jobDetailsHeadlessFragment.setCallbacks_apply(this);

		rootView = inflater.inflate(R.layout.dialog_fragment_job_apply, container, false);

		jobDetailsApplyLayout = rootView.findViewById(R.id.jobDetailsApplyLayout);

		Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.jobDetailsApplyToolbar);
		toolbar.setNavigationIcon(R.drawable.icon_actionbar_back_button);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				dismiss();
			}
		});

		apply = rootView.findViewById(R.id.jobDetailsApplyFragmentAppliedView);
		apply.setOnClickListener(this);

		// A load already in flight will report to the callbacks just registered, so a new request
		// is only started when none is running.
		if (!jobDetailsHeadlessFragment.isGetUserDetailsAsyncTaskInProgress())
		{
			jobDetailsHeadlessFragment.loadUserDetailsFromServer(behanceUserManager.getUserDTO().getId());

		}

		// Only the row height is set now; the previews are added later, when the project list
		// arrives.
		setCoverContainerHeight();

		return rootView;

	}

	@Override
	public void onJobApplySuccess(Boolean result) {

		// show label Applied instead of Apply buttom!!

		if (getActivity() != null)
		{
			((JobsDetailsActivity) getActivity()).updateApplyBtn(JobType.APPLIED);
			this.handleBackBtnClick();
		}

	}

	private void handleApplyClick()
	{

		// Any task that is pending or running makes the click do nothing, so repeated taps send
		// one application at a time.
		if (jobApplyAsyncTask != null && jobApplyAsyncTask.getStatus() != AsyncTask.Status.FINISHED)
		{
			return;
		}

		// calling JobApply AsyncTask
		JobApplyAsyncTaskParams params = new JobApplyAsyncTaskParams();
		// The job id is read from the headless fragment's active job at the moment of the click.
		params.setJobId(jobDetailsHeadlessFragment.getActiveJob().getId());

		jobApplyAsyncTask = new JobApplyAsyncTask(this);
		jobApplyAsyncTask.execute(params);

	}

	@Override
	public void onClick(View clickedView) {

		switch (clickedView.getId()) {

		// A click starts an apply task unless one is still running.
		case R.id.jobDetailsApplyFragmentAppliedView:
			handleApplyClick();
			break;
		default:
			break;
		}

	}

	@Override
	public void onJobApplyFailure(Exception e) {

		if (getActivity() != null)
		{
			// report error to analytics
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("job_id", jobDetailsHeadlessFragment.getActiveJob().getId());

			AnalyticsAgent.logError(AnalyticsErrorType.CREATIVE_JOBS_SUBMIT_APPLICATION_ERROR, e, hashMap);

			Toast toast = Toast.makeText(getActivity(), getResources().getString(R.string.jobApplyErrorMessage), Toast.LENGTH_LONG);
			toast.show();
			// The dialog closes after the toast, so applying again means reopening it.
			this.handleBackBtnClick();
		}

	}

	public void handleBackBtnClick()
	{
		// Result callbacks can arrive after the activity has saved its state, where dismiss()
		// would throw; this variant closes the dialog without that check.
		dismissAllowingStateLoss();

	}

	@Override
	public void onGetUserDetailsSuccess(BehanceUserDTO userDTO, GetUserDetailsAsyncTaskParams params) {

		// The DTO passed in is not used; displayUserDetails reads the active user back from the
		// headless fragment.
		displayUserDetails();

	}

	@Override
	public void onGetUserDetailsFailure(Exception error, GetUserDetailsAsyncTaskParams params) {

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing the menu leaves the dialog with no options items, whatever the host inflated.
		menu.clear();
	}

	private void setCoverContainerHeight() {
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		// Screen width in inches is the pixel width divided by the horizontal dots per inch.
		double inches = (double) displayMetrics.widthPixels / displayMetrics.xdpi;
		int widthPixels = displayMetrics.widthPixels;

		// max number of previews can vary based on width of
		// screen(pixels)/inches
		previewCount = (int) ((inches) / 1.0);
		if (previewCount > 6)
			previewCount = 6;
		else if (previewCount < 3)
			previewCount = 3;

		// setting container height from the width of a single preview

		LinearLayout previewContainer = (LinearLayout) rootView.findViewById(R.id.jobDetailsApplyThumbnailContainer);
		// The row height is one slot's width times a fixed ratio. For 1080 px and 3 slots, 360
		// times the ratio, truncated, gives 281 px.
		previewContainer.getLayoutParams().height = (int) (((double) widthPixels / (double) previewCount) * 0.7821782178217822);
	}

	private void displayUserDetails() {

		activeUser = jobDetailsHeadlessFragment.getActiveUser();

		// This needs both the host activity and a loaded user; if either is missing, nothing is
		// shown and no retry happens here.
		if (getActivity() != null && activeUser != null)
		{
			userAvatar = (SimpleDraweeView) rootView.findViewById(R.id.jobDetailsApplyUserAvatar);
			userFocus = (TextView) rootView.findViewById(R.id.jobDetailsApplyUserFocus);
			userName = (TextView) rootView.findViewById(R.id.jobDetailsApplyUserName);

			userFocus.setText(activeUser.getFieldsDisplayString());
			userName.setText(activeUser.getDisplayName());
			// The user DTO's lookup picks a profile image for size 230, and its URL feeds the
			// Fresco request below.
			String imageURL = activeUser.findProfileImageInIncreasingSizeOrder(230).getUrl();

			ImageRequest request = ImageRequestBuilder
					.newBuilderWithSource(Uri.parse(imageURL))
					.setProgressiveRenderingEnabled(true)
					.build();

			// Passing the old controller lets Fresco reuse the view's existing controller rather
			// than starting fresh.
			DraweeController controller = Fresco.newDraweeControllerBuilder()
					.setImageRequest(request)
					.setOldController(userAvatar.getController())
					.build();

			userAvatar.setController(controller);
		}

	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// remove allviews and set LinearLayout height

		LinearLayout previewContainer = (LinearLayout) rootView.findViewById(R.id.jobDetailsApplyThumbnailContainer);
		// The row is emptied first because displayUserProjects appends views without clearing, and
		// the slot count may change with the new width.
		previewContainer.removeAllViews();

		// Height and previewCount must be recomputed before the redraw, since displayUserProjects
		// reads previewCount to decide how many slots to fill.
		setCoverContainerHeight();
		displayUserProjects();
	}

	private void displayUserProjects() {

		// Projects are read from the headless fragment rather than from a callback argument. That
		// way the same code serves both the success callback and a configuration change.
		projects = jobDetailsHeadlessFragment.getProjectList();
		if (projects != null && projects.size() > 0 && getActivity() != null)
		{

			DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
			int widthPixels = displayMetrics.widthPixels;

			LinearLayout previewContainer = (LinearLayout) rootView.findViewById(R.id.jobDetailsApplyThumbnailContainer);
			// This is the same height formula as setCoverContainerHeight, applied again with the
			// current previewCount.
			previewContainer.getLayoutParams().height = (int) (((double) widthPixels / (double) previewCount) * 0.7821782178217822);

			LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Exactly previewCount slots are always filled. For example, two projects and four
			// slots give two cover images followed by two placeholders.
			for (int i = 0; i < previewCount; i++)
			{
				if (projects.size() > i)
				{
					// only displaying the project cover image

					ProjectDTO projectDTO = projects.get(i);
					// Each view is inflated without attaching so the container's layout params
					// apply, then added explicitly below.
					SimpleDraweeView imageView = (SimpleDraweeView) layoutInflater.inflate(R.layout.adapter_image_view, previewContainer, false);

					// The cover lookup asks for size 404 with a fallback, and its URL is loaded
					// progressively like the avatar.
					ImageRequest request = ImageRequestBuilder
							.newBuilderWithSource(Uri.parse(projectDTO.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(404).getUrl()))
							.setProgressiveRenderingEnabled(true)
							.build();

					DraweeController controller = Fresco.newDraweeControllerBuilder()
							.setImageRequest(request)
							.setOldController(imageView.getController())
							.build();

					imageView.setController(controller);

					previewContainer.addView(imageView);
				}
				else
				{
					View view = layoutInflater.inflate(R.layout.adapter_image_placeholder, previewContainer, false);
					previewContainer.addView(view);
				}
			}

		}
	}

	@Override
	public void onGetUserProjectsSuccess(List<ProjectDTO> projectDTOList, GetUserProjectsListAsyncTaskParams params) {

		// As in the user-details callback, the passed list is ignored and the headless fragment's
		// list is drawn.
		displayUserProjects();

		// hide Loading spinner
		hideJobDetailsLoadingProgressSpinner();

	}

	@Override
	public void onGetUserProjectsFailure(Exception error, GetUserProjectsListAsyncTaskParams params) {

	}

	private void showJobDetailsLoadingProgressSpinner() {
		jobDetailsApplyLayout.setVisibility(View.INVISIBLE);

	}

	private void hideJobDetailsLoadingProgressSpinner() {
		// The apply layout is made visible once the project previews have been drawn.
		jobDetailsApplyLayout.setVisibility(View.VISIBLE);

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onStop() {
		super.onStop();

	}

	@Override
	public void onDestroyView() {
		if (jobDetailsHeadlessFragment != null)
		{
			// Detaching means results that arrive after the view is destroyed are not delivered to
			// this dialog's released views.
			jobDetailsHeadlessFragment.setCallbacks_apply(null);
		}
		super.onDestroyView();
	}

}
