/*
 * Builds a bottom sheet that shows one user's profile details, filled in once inside
 * onCreateDialog from a serialized user object that getInstance puts into the fragment arguments.
 * Fixed rows such as the name and counts are always written, while optional sections stay as the
 * layout declares them unless the user object has data for them. The team list arrives later
 * through a headless fragment kept in the activity's fragment manager; this dialog registers as
 * its callbacks, either draws a cached list or starts a load, and unregisters in onDestroy. Clicks
 * on the report row, connections and website go through onClick, while ribbons, social icons,
 * links and teams get their own listeners that open a URL or launch another screen.
 */
package com.telvono.network.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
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
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.BehanceUserDetailsSectionDTO;
import com.telvono.common.dto.BehanceUserWorkExpDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.SocialLinkDTO;
import com.telvono.common.dto.WebLinkDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUserTeamsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.beprojects.utils.ReportUtility;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click handler for the rows wired with setOnClickListener(this) and as the receiver
 * of team-loading results from the headless fragment.
 */
public class MoreUserInfoDialog extends BottomSheetDialogFragment implements
		View.OnClickListener, UserTeamsHeadlessFragment.Callbacks {

	/**
	 * Shared by every instance and used only to log failed loads and date formatting errors.
	 */
	private static final ILogger logger = LoggerFactory.getLogger(MoreUserInfoDialog.class);
	
	/**
	 * Bundle key under which getInstance stores the user and onCreateDialog reads it back.
	 */
	private static final String KEY_USER_DTO = "KEY_USER_DTO";

	/**
	 * Read from the arguments in onCreateDialog; when it stays null the dialog is dismissed and
	 * none of the other handlers get a user to work with.
	 */
	private BehanceUserDTO userDTO;
	/**
	 * Points at a fragment owned by the activity, not by this dialog, so it can outlive this
	 * instance and still hold a load started by an earlier one.
	 */
	private UserTeamsHeadlessFragment userTeamsHeadlessFragment;
	/**
	 * Set before any view lookup in onCreateDialog; populateTeamsView depends on it, including
	 * when it is reached from a callback.
	 */
	private View rootView;

	
	/**
	 * Passes the user through the arguments Bundle rather than a field, so the value is restored
	 * when the framework recreates the fragment.
	 */
	public static MoreUserInfoDialog getInstance(BehanceUserDTO userDTO) {

		final MoreUserInfoDialog dialogInstance = new MoreUserInfoDialog();
		Bundle args = new Bundle();
		args.putSerializable(KEY_USER_DTO, userDTO);
		dialogInstance.setArguments(args);
		return dialogInstance;
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {

		// BottomSheetDialogFragment's parent implementation creates a BottomSheetDialog, which is
		// what makes this cast hold.
		final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

		rootView = View.inflate(getContext(), R.layout.dialog_fragment_more_user_info, null);
		dialog.setContentView(rootView);

		// The sheet container only becomes rootView's parent after setContentView, so this lookup
		// must come after the line above.
		BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View)rootView.getParent());
		// Integer arithmetic multiplies before dividing: a 1920 px tall screen gives 1920 * 2 =
		// 3840, then 3840 / 3 = 1280 px of peek height.
		behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels * 2/3);  //opens the dialog with height 2/3rd of phone's screen

		//setup headless fragments to take care of data fetching, keep fetching across device rotations
		userTeamsHeadlessFragment = (UserTeamsHeadlessFragment) getActivity().getSupportFragmentManager()
				.findFragmentByTag("HEADLESS_FRAGMENT_TAG_MORE_USER_INFO_GET_USER_TEAMS");

		// Looking up by tag lets a dialog recreated after rotation reuse the same fragment and any
		// load it already has running; a new one is added only on the first pass.
		if (userTeamsHeadlessFragment == null) {
			userTeamsHeadlessFragment = new UserTeamsHeadlessFragment();
			getActivity().getSupportFragmentManager().beginTransaction().add(userTeamsHeadlessFragment,
					"HEADLESS_FRAGMENT_TAG_MORE_USER_INFO_GET_USER_TEAMS").commit();
		}
		// Set on every creation so results reach the current dialog instance rather than the one
		// that started the load.
		userTeamsHeadlessFragment.setCallbacks(this);


		if (getArguments() != null) {
			userDTO = (BehanceUserDTO) getArguments().getSerializable(KEY_USER_DTO);
			
		}

		//If can't find user dto, dismiss the dialog
		if (userDTO == null) {
			// onCreateDialog must still return a dialog, so the unfilled one is returned after
			// dismiss is requested.
			dismiss();
			return dialog;
		}
		// Runs after rootView is inflated because the cached path draws the team rows right away.
		loadUserTeams(userDTO.getId());

		TextView tv = (TextView) rootView.findViewById(R.id.user_more_info_title);
		tv.setText(userDTO.getDisplayName());

		tv = (TextView) rootView.findViewById(R.id.user_more_info_focus);
		// The focus and location rows are made visible only for non-empty strings; otherwise they
		// keep the layout's visibility.
		if (!userDTO.getFieldsDisplayString().isEmpty()) {
			rootView.findViewById(R.id.user_more_info_focus_container).setVisibility(View.VISIBLE);
			tv.setText(userDTO.getFieldsDisplayString());
		}

		tv = (TextView) rootView.findViewById(R.id.user_more_info_location);
		if (!userDTO.getLocationDisplayString().isEmpty()) {
			rootView.findViewById(R.id.user_more_info_location_container).setVisibility(View.VISIBLE);
			tv.setText(userDTO.getLocationDisplayString());
		}

		//User social/ stats
		NumberFormat formatter = new DecimalFormat("###,###,###,###");

		tv = (TextView) rootView.findViewById(R.id.user_more_info_views);
		// The pattern groups digits in threes using the default locale's separator, so 1234567
		// shows as 1,234,567 where that separator is a comma.
		tv.setText(String.valueOf(formatter.format((double) userDTO.getViewsCount())));

		tv = (TextView) rootView.findViewById(R.id.user_more_info_appreciations);
		tv.setText(String.valueOf(formatter.format((double) userDTO.getAppreciationsCount())));

		// The connections row is handled by the matching case in onClick.
		rootView.findViewById(R.id.user_more_info_connections).setOnClickListener(this);

		tv = (TextView) rootView.findViewById(R.id.user_more_info_followers);
		tv.setText(String.valueOf(formatter.format((double) userDTO.getFollowersCount())));

		tv = (TextView) rootView.findViewById(R.id.user_more_info_following);
		tv.setText(String.valueOf(formatter.format((double) userDTO.getFollowingCount())));

		
		
		//Featured in / social links		
		
		if (userDTO.getFeaturedDetails() != null && userDTO.getFeaturedDetails().size() > 0) {
			// One ribbon view is inflated per featured entry, without attaching, and then added
			// explicitly so its layout params come from the container.
			rootView.findViewById(R.id.user_more_info_featured_in_container).setVisibility(View.VISIBLE);
			LinearLayout container_ll = (LinearLayout) rootView.findViewById(R.id.user_more_info_ribbon_container);
			for (final FeaturedDTO featuredDTO : userDTO.getFeaturedDetails()) {
				SimpleDraweeView i = (SimpleDraweeView) LayoutInflater.from(getActivity()).inflate(
						R.layout.adapter_user_more_info_ribbon_view, container_ll, false);

				// Progressive rendering lets the ribbon image appear in stages while it downloads.
				ImageRequest request = ImageRequestBuilder
						.newBuilderWithSource(Uri.parse(featuredDTO.getSiteRibbonBiggerImage()))
						.setProgressiveRenderingEnabled(true)
						.build();

				DraweeController controller = Fresco.newDraweeControllerBuilder()
						.setImageRequest(request)
						.setOldController(i.getController())
						.build();

				// Focus point (0.5, 1) keeps the horizontal centre and the bottom edge visible
				// when the image is cropped to the view.
				i.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 1f));
				i.setController(controller);

				i.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Each listener keeps the featuredDTO of its own loop pass, so each ribbon
						// opens its own feature.
						BehanceActivityLauncher.launchActivityForFeature(getActivity(), featuredDTO);
					}
				});
				container_ll.addView(i);
			}
		}

		if (userDTO.getSocialLinks() != null && userDTO.getSocialLinks().size() > 0) {
			rootView.findViewById(R.id.user_more_info_social_link_container).setVisibility(View.VISIBLE);
			LinearLayout container_ll = (LinearLayout) rootView.findViewById(R.id.user_more_info_social_link_icon_container);
			for (final SocialLinkDTO socialLink : userDTO.getSocialLinks()) {
				ImageView iv = (ImageView) LayoutInflater.from(getActivity()).inflate(
						R.layout.adapter_user_more_info_on_web_item_view, container_ll, false);
				// Each social icon opens the URL of its own link through launchURL when tapped.
				container_ll.addView(iv);
				iv.setImageResource(socialLink.getIconResource());
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						launchURL(socialLink.getUrl());

					}
				});
			}
		}

		if (userDTO.getWorkExperiences() != null && userDTO.getWorkExperiences().size() > 0) {
			rootView.findViewById(R.id.user_more_info_work_experience_container).setVisibility(View.VISIBLE);
			LinearLayout container_ll = (LinearLayout) rootView.findViewById(R.id.user_more_info_work_experience_items_container);
			for (final BehanceUserWorkExpDTO expDTO : userDTO.getWorkExperiences()) {
				final View experienceItem = LayoutInflater.from(getActivity()).inflate(
						R.layout.adapter_user_more_info_work_experience_item, container_ll, false);

				// Each experience row shows the position as its title and "organization -
				// location" below it.
				TextView title_tv = (TextView) experienceItem.findViewById(R.id.user_more_info_work_experience_title);
				title_tv.setText(expDTO.getPosition());

				TextView location_tv = (TextView) experienceItem.findViewById(R.id.user_more_info_work_experience_location);
				location_tv.setText(expDTO.getOrganization()+" - "+expDTO.getLocation());

				container_ll.addView(experienceItem);
			}
		}

		
		if (userDTO.getDetailsSections()!=null && userDTO.getDetailsSections().size()>0) {

			
			LinearLayout custom_section_container = (LinearLayout) rootView.findViewById(R.id.user_more_info_custom_section_container);
			// The whole custom section block is shown once, then one title and body pair is added
			// per details section in list order.
			custom_section_container.setVisibility(View.VISIBLE);
			
			for (final BehanceUserDetailsSectionDTO sectionDTO : userDTO.getDetailsSections()) {
				final View customView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_user_more_info_custom_section, custom_section_container, false);
				TextView title_tv = (TextView) customView.findViewById(R.id.user_more_info_custom_section_title);
				title_tv.setText(sectionDTO.getTitle());
				
				TextView body_tv = (TextView) customView.findViewById(R.id.user_more_info_custom_section_body);
				body_tv.setText(sectionDTO.getDescription());
				
				custom_section_container.addView(customView);
			}
		}
		
		
		if (userDTO.getWebLinks()!=null && userDTO.getWebLinks().size()>0) {
			LinearLayout reference_section_container_ll = (LinearLayout) rootView.findViewById(R.id.user_more_info_web_references_container);
			reference_section_container_ll.setVisibility(View.VISIBLE);
			LinearLayout reference_container_ll = (LinearLayout) rootView
					.findViewById(R.id.user_more_info_web_references_items_container);

			// A single listener serves every web link and reads the URL from the view tag set in
			// the loop below, instead of one listener per item.
			View.OnClickListener reference_clickListener = new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					launchURL((String) v.getTag());
				}
			};

			for (final WebLinkDTO webLinkDTO : userDTO.getWebLinks()) {
				tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.adapter_user_more_info_web_reference, reference_container_ll, false);
				tv.setText(webLinkDTO.getTitle());
				// The tag holds the URL that the shared listener passes to launchURL.
				tv.setTag(webLinkDTO.getUrl());
				tv.setOnClickListener(reference_clickListener);
				reference_container_ll.addView(tv);
			}
		
		}

		//Website
		if (userDTO.getWebsite()!=null && !userDTO.getWebsite().isEmpty()) {
			LinearLayout website_container_ll = (LinearLayout) rootView.findViewById(R.id.user_more_info_website_container);
			// Wired to this dialog, so a tap reaches the website case in onClick, which opens
			// userDTO's website.
			website_container_ll.setOnClickListener(this);
			website_container_ll.setVisibility(View.VISIBLE);
			tv = (TextView) website_container_ll.findViewById(R.id.user_more_info_website);
			tv.setText(userDTO.getWebsite());
		}

		//Member since
		tv = (TextView) rootView.findViewById(R.id.user_more_info_member_since);
		// The string resource places the formatted creation date into its text; getFormattedDate
		// may return null when neither date pattern can be used.
		String memberSinceString = getResources().getString(R.string.user_more_info_title_member_since,
				getFormattedDate(userDTO.getCreatedOn()));
		tv.setText(memberSinceString);

		//Toolbar elevation change	
		final Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.user_more_info_toolbar);

		NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.user_info_scrollview);

		nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			// Read once when the listener is created rather than on every scroll event.
			final int elevation = getResources().getDimensionPixelSize(R.dimen.dialog_header_elevation);
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// View.setElevation exists only from API 21 (Lollipop), so older devices keep a
				// flat toolbar.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					// The toolbar lies flat while the content is scrolled to the very top and is
					// raised by the elevation dimension as soon as it scrolls away.
					toolbar.setElevation(v.computeVerticalScrollOffset() == 0 ? 0f : elevation);  
				}
			}
		});


		BehanceUserDTO loggedInUserDTO = BehanceUserManager.getInstance().getUserDTO();

		View reportSpamProfile = rootView.findViewById(R.id.user_info_report_spam);
		// The report row is hidden only when the logged-in user is viewing their own profile; with
		// no logged-in user it stays visible.
		if (loggedInUserDTO != null && loggedInUserDTO.getId() == userDTO.getId()) {
			//make report me hidden
			reportSpamProfile.setVisibility(View.GONE);
		} else {
			reportSpamProfile.setOnClickListener(this);
			reportSpamProfile.setVisibility(View.VISIBLE);
		}


		return dialog;
	}

	@Override
	public void onDestroy() {
		// Clears the callbacks because the headless fragment outlives this dialog, and a result
		// arriving later must not reach a destroyed instance.
		if (userTeamsHeadlessFragment != null) {
			userTeamsHeadlessFragment.setCallbacks(null);
		}
		super.onDestroy();
	}

	/**
	 * Routes by view id; any other clicked view whose tag is a String is opened as a URL and
	 * logged as a profile info subview page view.
	 */
	@Override
	public void onClick(View clickedView) {
		
		// handle basic view clicks on page - Report spam / Connections / Website / views tagged with a URL
		
		switch (clickedView.getId()) {
		case R.id.user_info_report_spam: {
			handleReportSpam();
		}
			break;

		case R.id.user_more_info_connections: {
			handleConnectionsClicked();
		}
			break;

		case R.id.user_more_info_website_container: {
			launchURL(userDTO.getWebsite());
		}
			break;

		default: {
			Object clickItemTag = clickedView.getTag();
			// The instanceof check skips views with no tag or a non-String tag, so only views
			// tagged with a URL open anything.
			if (clickItemTag instanceof String) {
				launchURL(String.valueOf(clickItemTag));
				AnalyticsAgent.logPageView(AnalyticsPageViewId.PROFILE_INFO_SUBVIEW);
			}
		}
			break;
		}
	}

	
	private void handleReportSpam() {
		// Builds the report flow for content type "user" with this profile's id and profile URL.
		ReportUtility reportUtility = new ReportUtility(getActivity(), "user", userDTO.getId(), userDTO.getProfileUrl());
		reportUtility.showReportDialog();
	}

	
	private void handleConnectionsClicked() {
		// Opens the connections screen for the shown user, passing the first name along with the
		// id.
		BehanceActivityLauncher.launchUserConnectionsActivity(getActivity(), userDTO.getId(), userDTO.getFirstName());
	}

	
	private void launchURL(String url) {
		String formattedUrl = url.startsWith("http") ? url : "http://" + url;
		// ACTION_VIEW hands the URI to whatever app handles that scheme.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl)));
	}

	/**
	 * Reuses the fragment's list only when it exists and belongs to this same user id; a list kept
	 * for another user or no list at all leads to a server load.
	 */
	private void loadUserTeams(int userId) {
		if (userTeamsHeadlessFragment.getActiveUserTeamsList() != null && userTeamsHeadlessFragment.getActiveUserId() == userId) {
			populateTeamsView();
		} else {
			loadUserTeamsFromServer(userId);
		}
	}
	
	private void loadUserTeamsFromServer(int userId) {
		// Skips starting a second request while one is running; the result of the one in flight
		// still arrives through onGetUserTeamsSuccess.
		if (!userTeamsHeadlessFragment.isTeamsLoadingInProgress()) {
			userTeamsHeadlessFragment.loadTeamsFromServer(userId);
		}
	}
	
	
	private void populateTeamsView() {
		// With an empty list the teams section keeps its layout visibility and no rows are added.
		if (userTeamsHeadlessFragment.getActiveUserTeamsList().size() > 0) {

			rootView.findViewById(R.id.user_more_info_teams).setVisibility(View.VISIBLE);
			LinearLayout teams_container_ll = (LinearLayout) rootView.findViewById(R.id.user_more_info_teams_container);
			// Clears earlier rows so that drawing again, for example from the cache and then from
			// a callback, does not duplicate teams.
			teams_container_ll.removeAllViews();

			final LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			for (final TeamDTO teamDTO : userTeamsHeadlessFragment.getActiveUserTeamsList()) {

				final View view = inflater.inflate(R.layout.adapter_user_more_info_team_item, teams_container_ll, false);
				final SimpleDraweeView avatar = (SimpleDraweeView) view.findViewById(R.id.user_more_info_team_item_avatar);                	                	
				// Waits until the avatar has been measured so its width can select an image size
				// for the team.
				avatar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						// Removes itself first so the image request is built only once per avatar.
						avatar.getViewTreeObserver().removeOnPreDrawListener(this);
						final ImageRequest request = ImageRequestBuilder
								.newBuilderWithSource(Uri.parse(teamDTO.findProfileImageInIncreasingSizeOrder(avatar.getWidth()).getUrl()))
								.setProgressiveRenderingEnabled(true)
								.build();

						final DraweeController controller = Fresco.newDraweeControllerBuilder()
								.setImageRequest(request)
								.setOldController(avatar.getController())
								.build();

						avatar.setController(controller);
						// Returning true lets the pending draw pass go ahead.
						return true;
					}
				});

				final TextView nameTextView = (TextView) view.findViewById(R.id.user_more_info_team_item_name);
				nameTextView.setText(teamDTO.getDisplayName());

				view.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Passes whether the current user is a member of the team along with the
						// team itself.
						BehanceActivityLauncher.launchTeamDetailsActivity(getActivity(), teamDTO, teamDTO.isCurrentUserMember());
					}
				});
				teams_container_ll.addView(view);
			}
		}
	}

	

	/*
	 * (non-Javadoc)
	 * @see com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment.Callbacks#onGetUserTeamsSuccess(java.util.List, com.telvono.network.asynctasks.params.GetUserTeamsAsyncTaskParams)
	 */
	@Override
	public void onGetUserTeamsSuccess(List<TeamDTO> result, GetUserTeamsAsyncTaskParams params) {
		// The callback can arrive after this dialog is detached. getActivity() is then null and
		// the views are not touched. Teams loaded for a different user are not shown; this
		// user's own load starts instead.
		if (getActivity() != null && userDTO != null) {
			if (userTeamsHeadlessFragment.getActiveUserId() == userDTO.getId()) {
				populateTeamsView();
			} else {
				// Clears the cached list belonging to another user so that loadUserTeams does not
				// reuse it, then loads this dialog's user.
				userTeamsHeadlessFragment.clearCache();
				loadUserTeamsFromServer(userDTO.getId());
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment.Callbacks#onGetUserTeamsFailure(java.lang.Exception, com.telvono.network.asynctasks.params.GetUserTeamsAsyncTaskParams)
	 */
	@Override
	public void onGetUserTeamsFailure(Exception e, GetUserTeamsAsyncTaskParams params) {
		// Only logs; the teams section keeps whatever it already shows.
		logger.error(e, "Problem getting User Teams from server");
	}

	/*
	 * (non-Javadoc)
	 * @see com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment.Callbacks#onGetTeamsProjectsSuccess()
	 */
	@Override
	public void onGetTeamsProjectsSuccess() {}

	/*
	 * (non-Javadoc)
	 * @see com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment.Callbacks#onGetTeamsProjectsFailure(java.lang.Exception)
	 */
	@Override
	public void onGetTeamsProjectsFailure(Exception e) {
		logger.error(e, "Problem getting Projects for Teams");
	}


	/*
	 * (non-Javadoc)
	 * @see com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment.Callbacks#onFollowUnFollowTeamSuccess(boolean, com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams)
	 */
	@Override
	public void onFollowUnFollowTeamSuccess(boolean result,
			FollowUnFollowTeamAsyncTaskParams params) {}

	/*
	 * (non-Javadoc)
	 * @see com.telvono.network.ui.fragments.headless.UserTeamsHeadlessFragment.Callbacks#onFollowUnFollowTeamFailure(java.lang.Exception, com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams)
	 */
	@Override
	public void onFollowUnFollowTeamFailure(Exception e,
			FollowUnFollowTeamAsyncTaskParams params) {}
	
	
	/**
	 * Treats the timestamp as seconds and multiplies by 1000L to get milliseconds, so 1000000000
	 * becomes 1000000000000; the long is multiplied before boxing, and the result is null when
	 * both patterns fail.
	 */
	private String getFormattedDate(long createdTimestamp) {

		String formattedDateString = null;
		String userMemberSinceDateFormat = getResources().getString(R.string.user_details_member_since_date_format);
		Locale currentLocale = getResources().getConfiguration().locale;
		// Falls back to English so the formatter always receives a locale.
		if (currentLocale==null) {
			currentLocale = Locale.ENGLISH;
		}
		SimpleDateFormat sdf;
		try {
			// The SimpleDateFormat constructor throws IllegalArgumentException when the pattern
			// from resources is not valid, which leads to the fixed pattern below.
			sdf = new SimpleDateFormat(userMemberSinceDateFormat, currentLocale);
			formattedDateString = sdf.format(createdTimestamp * 1000L);
			
		} catch (IllegalArgumentException e) {
			//The localized date format can be rejected, so fall back to a fixed pattern
			try {
				// Fixed pattern of abbreviated month name, day of month and four-digit year,
				// formatted in the same locale.
				userMemberSinceDateFormat = "MMM d, yyyy";
				sdf = new SimpleDateFormat(userMemberSinceDateFormat, currentLocale);
				formattedDateString = sdf.format(createdTimestamp * 1000L);
			} catch (IllegalArgumentException e1) {
				// Logs with the first exception and leaves the result null.
				logger.error(e, "Date formatting error with locale %s", currentLocale);        	
			}
		} 
		return formattedDateString;
	}

}
