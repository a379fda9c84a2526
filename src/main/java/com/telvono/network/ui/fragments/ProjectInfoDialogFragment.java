package com.telvono.network.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.ProjectCopyrightDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.SearchAction;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.components.OverFlowLayout;
import com.telvono.network.ui.fragments.headless.GetProjectDetailsHeadlessFragment;
import com.telvono.network.ui.search.activity.SearchResultActivity;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 
 * This DialogFragment is attached to an Activity that displays information about a project 
 * 
 * (controls funcionality of R.layout.dialog_fragment_project_info)
 */
public class ProjectInfoDialogFragment extends DialogFragment implements View.OnClickListener {
   
    public static final String ACTIVE_PROJECT = "active_project";

    /**
     * Two digits each for month, day and year, separated by slashes.
     */
    private static final String DATE_DISPLAY_FORMAT = "MM/dd/yy";

    private View projectInfoDialogProjectInfoView;

    private ProjectDTO mActiveProject;

    private TextView copyrightTxtView;

    private LinearLayout projectCopyrightParentContainer;

    private OverFlowLayout projectTagsOverFlowContainer;

    /**
     * One formatter per dialog instance, shared by both date fields; it formats in the device's
     * default time zone, and the fixed English locale keeps the output independent of the device
     * language.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat(DATE_DISPLAY_FORMAT, Locale.ENGLISH);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built in onCreateDialog, so it belongs in
        // onCreate; STYLE_NO_FRAME drops the default frame and the given theme styles the window.
        setStyle(STYLE_NO_FRAME, R.style.projectInfoDialogTheme);
    }
    
   @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
      final Dialog projectInfoDialog = super.onCreateDialog(savedInstanceState);
       // Window features must be requested before the dialog gets its content, which happens later
       // when the fragment attaches its view.
       projectInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       // A tap outside the dialog window dismisses it.
       projectInfoDialog.setCanceledOnTouchOutside(true);
       return projectInfoDialog;
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       
       final LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        // Get ActiveProject
        if (getActivity() != null) {
            GetProjectDetailsHeadlessFragment getProjectDetailsHeadlessFragment;
            
            // The tag depends on the arguments: with "frag_num" set to 2 the lookup tag becomes
            // "HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS2", which lets separate headless fragments
            // coexist; without arguments or without that key the bare tag is used.
            Bundle args = this.getArguments();
            if (args != null) {
                if (args.containsKey("frag_num")) {
                    getProjectDetailsHeadlessFragment = (GetProjectDetailsHeadlessFragment) getActivity().getSupportFragmentManager()
                            .findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS" + args.getInt("frag_num"));
                    
                }
                else {
                    getProjectDetailsHeadlessFragment = (GetProjectDetailsHeadlessFragment) getActivity().getSupportFragmentManager()
                           .findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS");
                }
            }
            else {
               getProjectDetailsHeadlessFragment = (GetProjectDetailsHeadlessFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag("HEADLESS_FRAGMENT_TAG_GET_PROJECT_DETAILS");
            }
            
             // If no headless fragment is found, mActiveProject keeps its current value, which is
             // null on a first creation.
             if (getProjectDetailsHeadlessFragment != null) {
                 mActiveProject = getProjectDetailsHeadlessFragment.getActiveProject();
             }
            
             // With no project there is nothing to show, so the user gets a toast, the dialog is
             // dismissed and no view is returned.
             if (mActiveProject == null) {
                 // not really expecting to have to deal with this
                 Toast.makeText(getActivity(), R.string.project_info_dialog_problem_loading_project_info, Toast.LENGTH_SHORT).show();
                 dismiss();
                 return null;
             }

            projectInfoDialogProjectInfoView = layoutInflater.inflate(R.layout.dialog_fragment_project_info, null);

            // closeIcon
            final View closeDialogBtn = projectInfoDialogProjectInfoView
                                            .findViewById(R.id.projectInfoDialogCloseDialogImageView);
            closeDialogBtn.setOnClickListener(this);

            // Date Published
            TextView publishedDateTxtView = (TextView) projectInfoDialogProjectInfoView
                    .findViewById(R.id.projectInfoDialogProjectPublishedDateTxtView);
            // The created date is a count of seconds and Date expects milliseconds; the long
            // literal makes the multiplication long, so 1,500,000,000 seconds becomes
            // 1,500,000,000,000 ms without int overflow.
            Date publishedDate = new Date(mActiveProject.getCreatedDate() * 1000L);
            publishedDateTxtView.setText(displayDateFormat.format(publishedDate));

            // Last Edited
            TextView lastEditedDateTxtView = (TextView) projectInfoDialogProjectInfoView
                    .findViewById(R.id.projectInfoDialogProjectLastEditedDateTxtView);
            // Same seconds-to-milliseconds conversion as the published date.
            Date lastEditedDate = new Date(mActiveProject.getModifiedDate() * 1000L);
            lastEditedDateTxtView.setText(displayDateFormat.format(lastEditedDate));

            // Description
            OverFlowLayout projectDescription = (OverFlowLayout) projectInfoDialogProjectInfoView
                    .findViewById(R.id.projectInfoDialogProjectAboutOverFlowContainer);
            final TextView descriptionTxtView = new TextView(getActivity());
            // The bold label and the description are joined into one HTML string, each with its
            // own font colour, and parsed into styled text.
            descriptionTxtView.setText(Html.fromHtml("<b><font color=#595959>"
                    + getResources().getString(R.string.project_info_dialog_title_about)
                    + "</font></b> <font color=#626365>" + mActiveProject.getDescription() + "</font>"));
            // Adds one pixel plus 10% extra spacing between lines; the tag text uses the same
            // setting.
            descriptionTxtView.setLineSpacing(1, 1.1f);
            projectDescription.addView(descriptionTxtView);

            // Project tags
            projectTagsOverFlowContainer = (OverFlowLayout) projectInfoDialogProjectInfoView
                    .findViewById(R.id.projectInfoDialogProjectTagOverFlowContainer);
            // Must come after projectTagsOverFlowContainer is assigned, because the tag text view
            // is added to it.
            populateProjectTagsList(mActiveProject);

            // Project Copyright Info
            projectCopyrightParentContainer = (LinearLayout) projectInfoDialogProjectInfoView
                    .findViewById(R.id.projectInfoDialogCopyrightContainer);
            copyrightTxtView = (TextView) projectInfoDialogProjectInfoView
                    .findViewById(R.id.projectInfoDialogProjectCopyrightTxtView);
            populateCopyright(mActiveProject);

            // Handle Report Spam
            final TextView reportSpam = (TextView) projectInfoDialogProjectInfoView.findViewById(R.id.projectInfoDialogReportSpam);
            reportSpam.setOnClickListener(this);
        }

        return projectInfoDialogProjectInfoView;
    }

    private void populateProjectTagsList(ProjectDTO activeProject) {
        List<String> projectTags = activeProject.getTags();
        // An empty tag list adds nothing, so the tag container stays empty.
        if (projectTags.size() > 0) {
            String html = "<b><font color=#595959>"
                    + getResources().getString(R.string.project_info_dialog_tags_text) + "</font></b> ";
            // Every tag except the last gets ", " after it; the last is appended on its own, so
            // tags a, b and c read "a, b, c".
            for (int i = 0; i < projectTags.size() - 1; i++) {
                String projectTag = projectTags.get(i);
                // The tag is HTML-encoded both as link target and as link text, so characters such
                // as & or < survive parsing, and the decoded target later comes back through
                // getURL as the search term.
                html += "<a href='" + TextUtils.htmlEncode(projectTag) + "' style='text-decoration: none'>" + TextUtils.htmlEncode(projectTag) + "</a>, ";
            }
            String projectTag = projectTags.get(projectTags.size() - 1);
            html += "<a href='" + TextUtils.htmlEncode(projectTag) + "' style='text-decoration: none'>" + TextUtils.htmlEncode(projectTag) + "</a>";

            // format text to make links clickable
            CharSequence sequence = Html.fromHtml(html);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            // Html.fromHtml turns each anchor into a URLSpan; all of them are collected across the
            // whole text so each can be swapped.
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for (URLSpan span : urls) {
                makeLinkClickable(strBuilder, span);
            }

            final TextView projectTagsTextView = new TextView(getActivity());
            projectTagsTextView.setText(strBuilder);

            projectTagsTextView.setLinksClickable(true);
            // ClickableSpan taps are only delivered when the TextView uses LinkMovementMethod.
            projectTagsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            projectTagsTextView.setLineSpacing(1, 1.1f);
            projectTagsOverFlowContainer.addView(projectTagsTextView);
        }
    }

    /**
     * Puts a CustomClickableSpan over exactly the range and flags of the given URLSpan, carrying
     * its URL (the tag text), then removes the URLSpan so a tap runs the search handler and does
     * not also try to open the URL.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        final ClickableSpan clickable = new CustomClickableSpan(span.getURL());
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Span that stores one tag, starts a search for it on click, and draws its text without
     * underline in the app's blue colour resource.
     */
    private class CustomClickableSpan extends ClickableSpan {
        String tag;

        public CustomClickableSpan(String tag) {
            super();
            this.tag = tag;
        }

        @Override
        public void onClick(final View widget) {
                handleTagClick(tag);
        }

        @Override
        public void updateDrawState(final TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.behance_blue));
        }
    }

    /**
     * Builds search filters with creative field, country, state and city cleared and sort set to
     * featured date, uses the tag as the search string, and starts SearchResultActivity with the
     * filters serialized under "SELECTED_FILTERS_BUNDLE_KEY" and the SEARCH_PROJECT action name as
     * intent action.
     */
    private void handleTagClick(String tag) {
        ProjectPeopleTeamsFiltersSelected selected = new ProjectPeopleTeamsFiltersSelected();
        selected.setCreativeFieldDTO(null);
        selected.setCountryDTO(null);
        selected.setStateDTO(null);
        selected.setCityDTO(null);
        selected.setProjectSortOption(RefineSortOption.FEATURED_DATE);
        
        Intent searchResultActivityIntent = new Intent(getActivity(),SearchResultActivity.class);
        selected.setSearchString(tag);
        Bundle extras = new Bundle();
        extras.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", selected);

        searchResultActivityIntent.putExtras(extras);
        SearchAction searchAction = SearchAction.SEARCH_PROJECT;
        searchResultActivityIntent.setAction(searchAction.toString());
        startActivity(searchResultActivityIntent);
    }
    
    private void populateCopyright(ProjectDTO activeproject) {
        ProjectCopyrightDTO projectCopyrightDTO = mActiveProject.getCopyright();

        if (projectCopyrightDTO != null) {
            final int displayNameResourceId = projectCopyrightDTO.getDisplayNameResourceId();
            if (displayNameResourceId > 0) {
                copyrightTxtView.setText(displayNameResourceId);
            }
            else {
                String licenseDescription = projectCopyrightDTO.getLicenseDescription();
                if (licenseDescription.length() > 0) {
                    // Each hyphen becomes two spaces, so "by-nc-sa" is shown as "by  nc  sa".
                    licenseDescription = licenseDescription.replace("-", "  ");
                    copyrightTxtView.setText(licenseDescription);
                }
                else {
                    projectCopyrightParentContainer.setVisibility(View.GONE);
                }
            }
        }
        else {
            projectCopyrightParentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
      final Dialog projectInfodialog = getDialog();
       // keep a retained dialog from being dismissed when its view is destroyed
       if (projectInfodialog != null && getRetainInstance()) {
           projectInfodialog.setDismissMessage(null);
       }
       
       super.onDestroyView();
    }

    @Override
    public void onClick(View clickedView) {
        // Both clickable views register this fragment as listener, so the view id decides the
        // action; any other id does nothing.
        switch (clickedView.getId()) {
            case R.id.projectInfoDialogCloseDialogImageView:
                closeThisDialog();
                break;
            case R.id.projectInfoDialogReportSpam:
                handleReportSpam();
                break;
        }
    }

    private void handleReportSpam() {
        // ACTION_SENDTO with a mailto URI limits handlers to email apps; the subject comes from a
        // string resource and the body is the project's URL.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "spamreport@support.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.project_info_dialog_report_project_spam_email_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, mActiveProject.getProjectUrl());
        // A chooser with its own title lets the user pick the email app each time.
        startActivity(Intent.createChooser(emailIntent,
                getString(R.string.project_info_dialog_report_project_spam_chooser_title)));

    }

    private void closeThisDialog() {
        getDialog().dismiss();
    }
}
