/*
 * Shows a project's details in a bottom sheet: cover, title, publish date, view, appreciation and
 * comment counts, description, tappable tags, tool icons, license text and a report link. A static
 * launcher replaces any fragment under the same tag and passes the project and a width fraction as
 * arguments. onCreateDialog reads those arguments, inflates the layout, assigns the view fields
 * and then calls helper methods that fill each section from those fields. Tag taps start a project
 * search, while tool icons and the report link go through onClick, which either calls the report
 * utility or views the URL stored in the icon's view tag.
 */
package com.telvono.network.ui.dialogs;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.widget.NestedScrollView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectCopyrightDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectToolDTO;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.SearchAction;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.search.activity.SearchResultActivity;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.beprojects.utils.ReportUtility;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProjectInfoDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
	
	/**
	 * Argument key for the fraction of screen width to use; any value below 1.0 gives a narrower
	 * sheet docked to the right edge.
	 */
	private static final String EXTRA_WIDTH_PERCENT = "EXTRA_WIDTH_PERCENT";
	/**
	 * Argument key under which the ProjectDTO is stored as a Serializable.
	 */
	public static final String ACTIVE_PROJECT = "active_project";
	private TextView copyrightTextView;
	private LinearLayout projectToolsContainer;
	private LinearLayout projectToolsThumbnailContainer;
	private TextView tagsTextView;
	/**
	 * Assigned in onCreateDialog from the arguments; the populate helpers and handleReportSpam
	 * read it, so they only work after onCreateDialog has run.
	 */
	private ProjectDTO mActiveProject;
	private View header;
	private View rootView;

	public static void launchProjectInfoDialog(ProjectDTO projectDto, FragmentManager fm, String tag) {
		// Width fraction 1.0 means full width, so onCreateDialog skips the resizing branch.
		launchProjectInfoDialog(projectDto, fm, tag, 1.0d);
	}

	public static void launchProjectInfoDialog(ProjectDTO projectDto, FragmentManager fm, String tag, double widthPercent) {
		
		ProjectInfoDialogFragment projectInfoDialogFragment = new ProjectInfoDialogFragment();
		
		FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Removing any fragment under the same tag in the same transaction keeps a second launch
        // from stacking two sheets.
        Fragment prev = fm.findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
		
        // A null back-stack name lets Back pop this transaction, which also restores whatever
        // fragment was removed.
        fragmentTransaction.addToBackStack(null);
		Bundle args = new Bundle();
		args.putSerializable(ACTIVE_PROJECT, projectDto);
		args.putDouble(EXTRA_WIDTH_PERCENT, widthPercent);
		projectInfoDialogFragment.setArguments(args);
		
    	// show(transaction, tag) adds the fragment under the tag and commits the transaction built
    	// above.
    	projectInfoDialogFragment.show(fragmentTransaction, tag);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style has to be set in onCreate because onCreateDialog, which builds the dialog from
		// this theme, runs later.
		setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

		rootView = View.inflate(getContext(), R.layout.dialog_fragment_project_info, null);

		// A missing argument falls back to 1.0, which is full width.
		double widthPercent = getArguments().getDouble(EXTRA_WIDTH_PERCENT, 1.0d);
		if(widthPercent<1.0d) {
			// Narrower dialog docked to the right edge of the screen
			final int width = (int) (getResources().getDisplayMetrics().widthPixels * widthPercent);
			// The window size and gravity are applied once the dialog is shown, giving it the
			// computed width, full height and a right-edge position.
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialogInterface) {
					dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
					dialog.getWindow().setGravity(Gravity.RIGHT);
				}
			});
			// The header and scroll view get the same fixed width so the content matches the
			// narrowed window.
			rootView.findViewById(R.id.project_info_header).setLayoutParams(
					new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
			rootView.findViewById(R.id.project_info_scrollview).setLayoutParams(
					new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		}

		dialog.setContentView(rootView);
		// The bottom-sheet container is the parent of rootView only after setContentView, so this
		// line must follow it.
		BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) rootView.getParent());
		// The sheet first peeks at two thirds of screen height, for example 1920 * 2 / 3 = 1280
		// px.
		behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels * 2 / 3);

		mActiveProject = (ProjectDTO)getArguments().getSerializable(ACTIVE_PROJECT);
		header = rootView.findViewById(R.id.project_info_header);
		SimpleDraweeView cover = (SimpleDraweeView) rootView.findViewById(R.id.project_info_header_cover);
		// Progressive rendering lets Fresco show partial passes of a progressive JPEG while it
		// loads.
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mActiveProject.getCovers().findCoverImageInIncreasingSizeOrderAndFallback(404).getUrl()))
			.setProgressiveRenderingEnabled(true).build();
		DraweeController controller = Fresco.newDraweeControllerBuilder()
			.setImageRequest(request).setOldController(cover.getController())
			.setAutoPlayAnimations(true).build();
		cover.setController(controller);
		TextView title = (TextView) rootView.findViewById(R.id.project_info_header_title);
		title.setText(mActiveProject.getName());

		SimpleDateFormat dateFormatDisplay = new SimpleDateFormat(getResources().getString(R.string.more_info_member_since_date_format), Locale.getDefault());
		TextView publishedDateTxtView = (TextView) rootView.findViewById(R.id.project_info_published);
		// Created date is in seconds
		Date d = new Date(mActiveProject.getCreatedDate() * 1000L);
		publishedDateTxtView.setText(getResources().getString(R.string.project_info_dialog_published_date_text, dateFormatDisplay.format(d)));

		// The pattern groups digits by three with the default locale's separator, for example
		// 1234567 becomes "1,234,567" in English locales.
		NumberFormat formatter = new DecimalFormat("###,###,###,###");
		((TextView)rootView.findViewById(R.id.project_info_views)).setText(formatter.format(mActiveProject.getStats().getViewsCount()));
		((TextView)rootView.findViewById(R.id.project_info_appreciations)).setText(formatter.format(mActiveProject.getStats().getAppreciationsCount()));
		((TextView)rootView.findViewById(R.id.project_info_comments)).setText(formatter.format(mActiveProject.getStats().getCommentsCount()));

		TextView descriptionTxtView = (TextView) rootView.findViewById(R.id.project_info_about);
		descriptionTxtView.setText(mActiveProject.getDescription());

		tagsTextView = (TextView) rootView.findViewById(R.id.project_info_tags);
		// Each view field is assigned just before its populate helper runs, because the helpers
		// write to these fields.
		populateProjectTagsList(mActiveProject);

		projectToolsContainer = (LinearLayout) rootView.findViewById(R.id.project_info_tools_container);
		projectToolsThumbnailContainer = (LinearLayout) rootView.findViewById(R.id.project_info_tools_thumbnail_container);
		populateTools();

		copyrightTextView = (TextView) rootView.findViewById(R.id.project_info_copyright);
		populateCopyright();

		TextView reportSpam = (TextView) rootView.findViewById(R.id.project_info_report_spam);
		BehanceUserDTO loggedInUser = BehanceUserManager.getInstance().getUserDTO();
		// The first owner counts as the project owner; the list is expected to have at least one
		// entry.
		BehanceUserDTO projectOwner = (BehanceUserDTO) mActiveProject.getOwners().get(0);
		// Owners cannot report their own project
		if (loggedInUser!=null && loggedInUser.getId() == projectOwner.getId()) {
			reportSpam.setVisibility(View.GONE);
		}
		else {
			reportSpam.setOnClickListener(this);
			reportSpam.setVisibility(View.VISIBLE);
		}

		NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.project_info_scrollview);
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			// The elevation is read once, when the listener is created, not on every scroll event.
			final int elevation = getResources().getDimensionPixelSize(R.dimen.dialog_header_elevation);

			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Header casts a shadow only once content is scrolled
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
					header.setElevation(v.computeVerticalScrollOffset() == 0 ? 0 : elevation);
			}
		});

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
			rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
				@Override
				public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
					// Root height is screen height plus the bottom inset minus the top inset, for
					// example 1920 + 126 - 63 = 1983 px.
					rootView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels
							+ windowInsets.getSystemWindowInsetBottom()
							- windowInsets.getSystemWindowInsetTop();

					return windowInsets;
				}
			});
		}

		return dialog;
	}

	/**
	 * Nothing is shown for an empty tag list; getTags is expected to be non-null.
	 */
	private void populateProjectTagsList(ProjectDTO mActiveProject) {
		List<String> projectTags = mActiveProject.getTags();
		if(projectTags.size()>0) {
			String signature = "";
			// Each tag becomes a link whose href is the tag itself
			for (int i = 0; i < projectTags.size() - 1; i++) {
				// htmlEncode escapes characters such as <, & and quotes so a tag cannot break the
				// markup or the href attribute.
				String tool = TextUtils.htmlEncode(projectTags.get(i));
				signature += "<a href='" + tool + "' style='text-decoration: none'>" + tool + "</a>, ";
			}
			String tool = TextUtils.htmlEncode(projectTags.get(projectTags.size() - 1));
			signature += "<a href='" + tool + "' style='text-decoration: none'>" + tool + "</a>";
			Spanned sequence = Html.fromHtml(signature);
			SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
			// Html.fromHtml turns each anchor into a URLSpan, which makeLinkClickable then
			// replaces.
			URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
			for(URLSpan span : urls) {
				makeLinkClickable(strBuilder, span);
			}

			tagsTextView.setText(strBuilder);
			tagsTextView.setLinksClickable(true);
			// Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
			tagsTextView.setMovementMethod(LinkMovementMethod.getInstance());
			// Adds 1 px to each line and scales line height by 1.1 so wrapped tag lines stay
			// apart.
			tagsTextView.setLineSpacing(1, 1.1f);
		}
	}

	/**
	 * Copies the URLSpan's range and flags onto a CustomClickableSpan holding the href, which is
	 * the decoded tag text, then removes the URLSpan so a tap does not try to open the tag as a
	 * URL.
	 */
	protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
		int start = strBuilder.getSpanStart(span);
		int end = strBuilder.getSpanEnd(span);
		int flags = strBuilder.getSpanFlags(span);
		ClickableSpan clickable = new CustomClickableSpan(span.getURL());
		strBuilder.setSpan(clickable, start, end, flags);
		strBuilder.removeSpan(span);
	}

	/**
	 * Inner, non-static class, so it can read the fragment's resources and call handleTagClick.
	 */
	private class CustomClickableSpan extends ClickableSpan {
		String tag;

		CustomClickableSpan(String tag) {
			this.tag = tag;
		}

		@Override
		public void onClick(View widget) {
			handleTagClick(tag);
		}

		@Override
		public void updateDrawState(TextPaint ds) {// override updateDrawState
			// Tags are drawn without underline and in the app's blue, read from the fragment's
			// resources, so the fragment must be attached when the text draws.
			ds.setUnderlineText(false); // set to false to remove underline
			ds.setColor(getResources().getColor(R.color.behance_blue));
		}
	}
	
	private void handleTagClick(String tag) {
		// Opens project search results for the tag sorted by featured date; the filters travel
		// serialized under "SELECTED_FILTERS_BUNDLE_KEY" and the search type travels as the intent
		// action.
		ProjectPeopleTeamsFiltersSelected filters = new ProjectPeopleTeamsFiltersSelected();
		filters.setProjectSortOption(RefineSortOption.FEATURED_DATE);
		Intent searchResultActivityIntent = new Intent(getActivity(), SearchResultActivity.class);
		filters.setSearchString(tag);
		Bundle bundle = new Bundle();
		bundle.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", filters);
		searchResultActivityIntent.putExtras(bundle);
		SearchAction searchActionType = SearchAction.SEARCH_PROJECT;
		searchResultActivityIntent.setAction(searchActionType.toString());
		startActivity(searchResultActivityIntent);
	}

	/**
	 * Only tools with an icon URL get a thumbnail; the whole tools section is hidden when the list
	 * is null or empty, or when no tool had an icon.
	 */
	private void populateTools() {
		List<ProjectToolDTO> tools = mActiveProject.getTools();
		if(tools!=null && tools.size()>0) {

			LayoutInflater inflater = LayoutInflater.from(getActivity());
			for(ProjectToolDTO tool : tools) {
				if(tool.getIconUrl()!=null) {
					// Inflating with attachToRoot false and then calling addView applies the
					// container's layout params and returns the DraweeView itself.
					DraweeView img = (DraweeView) inflater.inflate(R.layout.adapter_project_info_tool_view, projectToolsThumbnailContainer, false);
					projectToolsThumbnailContainer.addView(img);

					ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(tool.getIconUrl()))
							.setProgressiveRenderingEnabled(true).build();
					DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(img.getController()).build();
					img.setController(controller);
					// The tool's URL is opened on click
					img.setTag(tool.getUrl());
					img.setOnClickListener(this);
				}
			}

			if(projectToolsThumbnailContainer.getChildCount()==0) {
				projectToolsContainer.setVisibility(View.GONE);
			}
		}
		else {
			projectToolsContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * A positive display-name resource id takes priority; otherwise a non-empty license
	 * description is shown with each hyphen replaced by two spaces, for example "by-nc" becomes
	 * "by  nc". With neither, the layout's own text stays.
	 */
	private void populateCopyright() {
		ProjectCopyrightDTO projectCopyrightDTO = mActiveProject.getCopyright();
		if(projectCopyrightDTO!=null) {
			int copyrightDisplayStringResourceId = projectCopyrightDTO.getDisplayNameResourceId();
			if(copyrightDisplayStringResourceId>0) {
				copyrightTextView.setText(copyrightDisplayStringResourceId);
			}
			else {
				String desc = projectCopyrightDTO.getLicenseDescription();
				if(desc.length()>0) {

					desc = desc.replace("-", "  ");
					copyrightTextView.setText(desc);
				}
			}

		}
	}


	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();

		// For a retained instance, clearing the dismiss message stops the dialog from sending it
		// while the view is torn down.
		if (dialog != null && getRetainInstance()) {
			dialog.setDismissMessage(null);
		}
		super.onDestroyView();
	}

	@Override
	public void onClick(View clickedView) {
		
		// The report link is matched by id; any other clicked view is handled through its tag.
		switch(clickedView.getId()) {
			case R.id.project_info_report_spam : {
				handleReportSpam();
				break;
			}

			default : {
				// A null or non-String tag fails instanceof, so such views do nothing on click.
				if(clickedView.getTag() instanceof String) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse((String) clickedView.getTag()));
					startActivity(i);
				}
			}
		}
	}
	
	private void handleReportSpam() {
		// The project id must be numeric, because Integer.parseInt throws NumberFormatException
		// otherwise.
		ReportUtility reportUitlity = new ReportUtility(getActivity(), "project", Integer.parseInt(mActiveProject.getId()), mActiveProject.getProjectUrl());
		reportUitlity.showReportDialog();
	}

}
