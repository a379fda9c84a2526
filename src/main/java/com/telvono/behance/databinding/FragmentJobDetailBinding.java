/*
 * Declares the typed view handles for the job detail layout and receives them through one long
 * positional constructor called by the concrete binding. The constructor takes 148 views and
 * stores most of them in final fields. scrollView is given the same view as scrollContainer. The
 * static inflate() leaves view creation and slot mapping to the data binding library, so a caller
 * gets every stored handle populated from one inflated tree with one call.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentJobDetailBinding extends ViewDataBinding {
    /**
     * Final, so the static block sets it exactly once, to 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Every handle below is final and assigned once in the constructor, so it refers to the same
     * view for the whole life of this binding. The benefit views come from slots 39, 37, 40 and 41
     * of the concrete binding's array, for text, container, divider and layout.
     */
    public final TextView benefitText;
    public final LinearLayout benefitsContainer;
    public final View benefitsDivider;
    public final LinearLayout benefitsLayout;
    /**
     * bottomApplyButton comes from slot 74, apart from the other bottom views in slots 42 to 44.
     * Its place in the argument list, not its slot, decides which parameter it fills.
     */
    public final Button bottomApplyButton;
    public final LinearLayout bottomButtonsContainer;
    public final RecyclerView bottomSheetContent;
    public final TextView bottomTitle;
    /**
     * cancelButton is slot 2. cancelJobContainer and cancelProjectLayout are ConstraintLayouts
     * from slots 72 and 75, and cancelProjectOkButton is slot 81.
     */
    public final ImageButton cancelButton;
    public final ConstraintLayout cancelJobContainer;
    public final ConstraintLayout cancelProjectLayout;
    public final Button cancelProjectOkButton;
    /**
     * Contract views use slots 33 to 36: container at 33, count text at 34, label at 35 and
     * divider at 36.
     */
    public final TextView contractsLabel;
    public final LinearLayout contractedLayout;
    public final TextView contractsCountText;
    public final View contractsDivider;
    /**
     * The three data-field rows are not in slot order. Row 1 uses slots 25 to 28, row 2 uses slots
     * 22 to 24 and row 3 uses slots 29 to 32, and only rows 1 and 3 have a divider field.
     */
    public final TextView dataField1Label;
    public final LinearLayout dataField1Container;
    public final TextView dataField1Value;
    public final View dataField1Divider;
    public final TextView dataField2Label;
    public final LinearLayout dataField2Container;
    public final TextView dataField2Value;
    public final TextView dataField3Label;
    public final LinearLayout dataField3Container;
    public final TextView dataField3Value;
    public final View dataField3Divider;
    /**
     * An EmptyStatesView from the shared core UI package, cast from slot 82.
     */
    public final EmptyStatesView emptyStateView;
    public final LinearLayout extraContentLayout;
    public final TextView extraContentText;
    /**
     * A Material ShapeableImageView from slot 8. The freelancer name, username, year, location,
     * title and status texts come from slots 17, 18, 13, 14, 12 and 19, and the star icon from
     * slot 9.
     */
    public final ShapeableImageView freelancerImage;
    public final TextView freelancerName;
    public final TextView freelancerUserName;
    public final TextView freelancerYearText;
    public final TextView freelancerLocationText;
    public final TextView freelancerTitleText;
    public final TextView freelancerStatusText;
    public final ImageView imageViewFreelancerStar;
    /**
     * Cast from slot 10, which sits among the freelancer slots.
     */
    public final TextView jobApplyIndicator;
    /**
     * Job-owner views use slots 48 to 53: image at 51, outer layout at 48, worker container at 50,
     * year text at 52 and star at 53.
     */
    public final ShapeableImageView jobOwnerImage;
    public final LinearLayout jobOwnerLayout;
    public final LinearLayout jobOwnerWorkerContainer;
    public final TextView jobOwnerYearText;
    public final ImageView jobOwnerStar;
    /**
     * jobItemsLayout and jobItemsList come from slots 69 and 71. This binding sets no adapter on
     * the RecyclerView.
     */
    public final LinearLayout jobItemsLayout;
    public final RecyclerView jobItemsList;
    /**
     * Each info row keeps a value and a container. Row 1 uses slots 59 and 57 and row 2 uses 62
     * and 60, but row 3 uses 68 and 66 and row 4 uses 65 and 63, so rows 3 and 4 are swapped in
     * slot order.
     */
    public final TextView infoRow1Value;
    public final LinearLayout infoRow1Container;
    public final TextView infoRow2Value;
    public final LinearLayout infoRow2Container;
    public final TextView infoRow3Value;
    public final LinearLayout infoRow3Container;
    public final TextView infoRow4Value;
    public final LinearLayout infoRow4Container;
    /**
     * The project total text and container come from slots 47 and 45. The add and remove
     * ImageButtons are slots 5 and 3.
     */
    public final TextView jobProjectTotalText;
    public final LinearLayout jobProjectTotalContainer;
    public final ImageButton jobProjectAdditionalBtn;
    /**
     * The progress views are the percentage text at slot 56 and the container at 54.
     * jobProjectProgress, at slot 83, is a different ProgressBar from the progressBar field at
     * slot 148.
     */
    public final TextView jobProgressPercentage;
    public final LinearLayout jobProgressContainer;
    public final ProgressBar jobProjectProgress;
    public final ImageButton jobProjectRemoveBtn;
    /**
     * Cast from slot 7, so it is a different NestedScrollView from scrollContainer at slot 147.
     */
    public final NestedScrollView nestedScrollView;
    public final ImageButton openJobImage;
    /**
     * A plain View from slot 6. openJobImage above comes from slot 4.
     */
    public final View proposalLayoutEndContainer;
    /**
     * From here each field fills one slot in order, from additionalDetails at slot 84 through
     * progressBar at slot 148. These slots are keyed by R.id constants in the concrete binding's
     * map.
     */
    public final android.widget.TextView additionalDetails;
    public final android.widget.TextView attachmentTitle;
    public final android.widget.TextView candidateInfo;
    public final android.widget.TextView candidateInfoLabel;
    public final android.widget.TextView deliverables;
    public final android.widget.TextView deliverablesLabel;
    public final android.widget.TextView description;
    public final android.widget.TextView descriptionLabel;
    public final android.widget.TextView designStyle;
    public final android.widget.TextView designStyleLabel;
    public final android.widget.TextView headerAppliedLabel;
    public final android.widget.TextView headerJobAppliedDate;
    public final android.widget.TextView headerJobStatus;
    public final android.widget.TextView headerLocation;
    public final android.widget.TextView headerMetaData;
    public final android.widget.TextView headerName;
    public final android.widget.TextView headerPrice;
    public final android.widget.TextView headerTitle;
    public final android.widget.TextView hiringContactName;
    public final android.widget.TextView jobLocation;
    public final android.widget.TextView jobOnSiteRequired;
    public final android.widget.TextView jobPosted;
    public final android.widget.TextView jobSalaryRange;
    public final android.widget.TextView jobType;
    public final android.widget.TextView numberOfApplicants;
    /**
     * The four Redacted fields are Buttons, not TextViews, from slots 109 to 112. The apply
     * buttons come from slots 113 and 114, and the upsell call-to-action from 115.
     */
    public final android.widget.Button additionalDetailsRedacted;
    public final android.widget.Button candidateInfoRedacted;
    public final android.widget.Button deliverablesRedacted;
    public final android.widget.Button designStyleRedacted;
    public final android.widget.Button applyButton;
    public final android.widget.Button applyHeaderButton;
    public final android.widget.Button bottomProUpsellCta;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so each of
     * these fourteen groups, from slots 116 to 129, shows or hides a whole section with one call.
     */
    public final androidx.constraintlayout.widget.Group additionalDetailsGroup;
    public final androidx.constraintlayout.widget.Group attachmentGroup;
    public final androidx.constraintlayout.widget.Group candidateInfoGroup;
    public final androidx.constraintlayout.widget.Group deliverablesGroup;
    public final androidx.constraintlayout.widget.Group descriptionGroup;
    public final androidx.constraintlayout.widget.Group designStyleGroup;
    public final androidx.constraintlayout.widget.Group hiringContactGroup;
    public final androidx.constraintlayout.widget.Group jobFieldsGroup;
    public final androidx.constraintlayout.widget.Group jobLocationGroup;
    public final androidx.constraintlayout.widget.Group jobOnSiteRequiredGroup;
    public final androidx.constraintlayout.widget.Group jobPostedGroup;
    public final androidx.constraintlayout.widget.Group jobSalaryRangeGroup;
    public final androidx.constraintlayout.widget.Group jobTypeGroup;
    public final androidx.constraintlayout.widget.Group numberOfApplicantsGroup;
    /**
     * attachmentList and jobFieldsList are RecyclerViews from slots 130 and 131.
     */
    public final androidx.recyclerview.widget.RecyclerView attachmentList;
    public final androidx.recyclerview.widget.RecyclerView jobFieldsList;
    public final android.widget.LinearLayout bottomApplyContainer;
    public final android.widget.LinearLayout bottomProUpsellContainer;
    public final android.widget.LinearLayout headerAppliedJobContainer;
    public final android.widget.LinearLayout hiringContactLayout;
    public final android.widget.LinearLayout stickyHeader;
    public final android.widget.ImageView headerImage;
    public final android.widget.ImageView headerProBadgeVariant;
    public final android.widget.ImageView hiringContactAvatar;
    public final android.widget.ImageView hiringVerified;
    public final android.widget.ImageView infoIcon;
    /**
     * more, share, save and moreOptionsButton are ImageButtons from slots 142 to 145.
     */
    public final android.widget.ImageButton more;
    public final android.widget.ImageButton share;
    public final android.widget.ImageButton save;
    public final android.widget.ImageButton moreOptionsButton;
    public final android.view.View toolbarSeparator;
    /**
     * scrollContainer and scrollView hold the same NestedScrollView object from slot 147, so a
     * scroll or change through either field is seen through both.
     */
    public final androidx.core.widget.NestedScrollView scrollContainer;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Comes from slot 148, the last slot of the concrete binding's 149-entry array.
     */
    public final android.widget.ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are matched to the casts in the concrete binding's super call by position only.
     * Two neighbouring parameters of the same type, such as the data-field TextViews, can be
     * swapped without a compile error and would then bind each other's views.
     */
    public FragmentJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView benefitText,
            LinearLayout benefitsContainer,
            TextView benefitsTitle,
            View benefitsDivider,
            LinearLayout benefitsLayout,
            Button bottomApplyButton,
            LinearLayout bottomButtonsContainer,
            RecyclerView bottomSheetContent,
            TextView bottomTitle,
            ImageButton cancelButton,
            ConstraintLayout cancelJobContainer,
            View cancelJobDivider,
            TextView cancelProjectTitleText,
            TextView cancelProjectSubtitleText,
            TextView cancelProjectMessageText,
            ConstraintLayout cancelProjectLayout,
            Button cancelProjectOkButton,
            TextView cancelProjectHeaderText,
            TextView contractsLabel,
            LinearLayout contractedLayout,
            TextView contractsCountText,
            View contractsDivider,
            TextView dataField1Label,
            LinearLayout dataField1Container,
            TextView dataField1Value,
            View dataField1Divider,
            TextView dataField2Label,
            LinearLayout dataField2Container,
            TextView dataField2Value,
            TextView dataField3Label,
            LinearLayout dataField3Container,
            TextView dataField3Value,
            View dataField3Divider,
            EmptyStatesView emptyStateView,
            View extraContentDivider,
            LinearLayout extraContentLayout,
            TextView extraContentText,
            ShapeableImageView freelancerImage,
            TextView freelancerName,
            LinearLayout freelancerWorkerContainer,
            TextView freelancerUserName,
            TextView freelancerYearText,
            TextView freelancerLocationText,
            TextView freelancerTitleText,
            TextView freelancerStatusText,
            ImageView imageViewFreelancerStar,
            View freelancerTopDivider,
            View freelancerBottomDivider,
            TextView jobApplyIndicator,
            ShapeableImageView jobOwnerImage,
            LinearLayout jobOwnerLayout,
            LinearLayout jobOwnerWorkerContainer,
            TextView jobOwnerName,
            TextView jobOwnerYearText,
            ImageView jobOwnerStar,
            LinearLayout jobItemsLayout,
            TextView jobItemsTitle,
            RecyclerView jobItemsList,
            TextView infoRow1Value,
            LinearLayout infoRow1Container,
            TextView infoRow1Label,
            TextView infoRow2Value,
            LinearLayout infoRow2Container,
            TextView infoRow2Label,
            TextView infoRow3Value,
            LinearLayout infoRow3Container,
            TextView infoRow3Label,
            TextView infoRow4Value,
            LinearLayout infoRow4Container,
            TextView infoRow4Label,
            TextView jobProjectTotalText,
            LinearLayout jobProjectTotalContainer,
            TextView jobProjectTotalLabel,
            ImageButton jobProjectAdditionalBtn,
            TextView jobProgressPercentage,
            LinearLayout jobProgressContainer,
            TextView jobProgressDescription,
            ProgressBar jobProjectProgress,
            ImageButton jobProjectRemoveBtn,
            NestedScrollView nestedScrollView,
            ImageButton openJobImage,
            ConstraintLayout proposalLayout,
            View proposalLayoutEndContainer, android.widget.TextView additionalDetails, android.widget.TextView attachmentTitle, android.widget.TextView candidateInfo, android.widget.TextView candidateInfoLabel, android.widget.TextView deliverables, android.widget.TextView deliverablesLabel, android.widget.TextView description, android.widget.TextView descriptionLabel, android.widget.TextView designStyle, android.widget.TextView designStyleLabel, android.widget.TextView headerAppliedLabel, android.widget.TextView headerJobAppliedDate, android.widget.TextView headerJobStatus, android.widget.TextView headerLocation, android.widget.TextView headerMetaData, android.widget.TextView headerName, android.widget.TextView headerPrice, android.widget.TextView headerTitle, android.widget.TextView hiringContactName, android.widget.TextView jobLocation, android.widget.TextView jobOnSiteRequired, android.widget.TextView jobPosted, android.widget.TextView jobSalaryRange, android.widget.TextView jobType, android.widget.TextView numberOfApplicants, android.widget.Button additionalDetailsRedacted, android.widget.Button candidateInfoRedacted, android.widget.Button deliverablesRedacted, android.widget.Button designStyleRedacted, android.widget.Button applyButton, android.widget.Button applyHeaderButton, android.widget.Button bottomProUpsellCta, androidx.constraintlayout.widget.Group additionalDetailsGroup, androidx.constraintlayout.widget.Group attachmentGroup, androidx.constraintlayout.widget.Group candidateInfoGroup, androidx.constraintlayout.widget.Group deliverablesGroup, androidx.constraintlayout.widget.Group descriptionGroup, androidx.constraintlayout.widget.Group designStyleGroup, androidx.constraintlayout.widget.Group hiringContactGroup, androidx.constraintlayout.widget.Group jobFieldsGroup, androidx.constraintlayout.widget.Group jobLocationGroup, androidx.constraintlayout.widget.Group jobOnSiteRequiredGroup, androidx.constraintlayout.widget.Group jobPostedGroup, androidx.constraintlayout.widget.Group jobSalaryRangeGroup, androidx.constraintlayout.widget.Group jobTypeGroup, androidx.constraintlayout.widget.Group numberOfApplicantsGroup, androidx.recyclerview.widget.RecyclerView attachmentList, androidx.recyclerview.widget.RecyclerView jobFieldsList, android.widget.LinearLayout bottomApplyContainer, android.widget.LinearLayout bottomProUpsellContainer, android.widget.LinearLayout headerAppliedJobContainer, android.widget.LinearLayout hiringContactLayout, android.widget.LinearLayout stickyHeader, android.widget.ImageView headerImage, android.widget.ImageView headerProBadgeVariant, android.widget.ImageView hiringContactAvatar, android.widget.ImageView hiringVerified, android.widget.ImageView infoIcon, android.widget.ImageButton more, android.widget.ImageButton share, android.widget.ImageButton save, android.widget.ImageButton moreOptionsButton, android.view.View toolbarSeparator, androidx.core.widget.NestedScrollView scrollContainer, android.widget.ProgressBar progressBar) {
        // Java requires the library constructor first. It receives the binding component, the root
        // and the local field count, which is 0 from the detail binding's concrete class.
        super(_bindingComponent, _root, _localFieldCount);
        // The order of assignment does not matter: Java checks at compile time that each final
        // field is assigned exactly once, so adding a field also means adding its assignment here.
        this.additionalDetails = additionalDetails;
        this.attachmentTitle = attachmentTitle;
        this.candidateInfo = candidateInfo;
        this.candidateInfoLabel = candidateInfoLabel;
        this.deliverables = deliverables;
        this.deliverablesLabel = deliverablesLabel;
        this.description = description;
        this.descriptionLabel = descriptionLabel;
        this.designStyle = designStyle;
        this.designStyleLabel = designStyleLabel;
        this.headerAppliedLabel = headerAppliedLabel;
        this.headerJobAppliedDate = headerJobAppliedDate;
        this.headerJobStatus = headerJobStatus;
        this.headerLocation = headerLocation;
        this.headerMetaData = headerMetaData;
        this.headerName = headerName;
        this.headerPrice = headerPrice;
        this.headerTitle = headerTitle;
        this.hiringContactName = hiringContactName;
        this.jobLocation = jobLocation;
        this.jobOnSiteRequired = jobOnSiteRequired;
        this.jobPosted = jobPosted;
        this.jobSalaryRange = jobSalaryRange;
        this.jobType = jobType;
        this.numberOfApplicants = numberOfApplicants;
        this.additionalDetailsRedacted = additionalDetailsRedacted;
        this.candidateInfoRedacted = candidateInfoRedacted;
        this.deliverablesRedacted = deliverablesRedacted;
        this.designStyleRedacted = designStyleRedacted;
        this.applyButton = applyButton;
        this.applyHeaderButton = applyHeaderButton;
        this.bottomProUpsellCta = bottomProUpsellCta;
        this.additionalDetailsGroup = additionalDetailsGroup;
        this.attachmentGroup = attachmentGroup;
        this.candidateInfoGroup = candidateInfoGroup;
        this.deliverablesGroup = deliverablesGroup;
        this.descriptionGroup = descriptionGroup;
        this.designStyleGroup = designStyleGroup;
        this.hiringContactGroup = hiringContactGroup;
        this.jobFieldsGroup = jobFieldsGroup;
        this.jobLocationGroup = jobLocationGroup;
        this.jobOnSiteRequiredGroup = jobOnSiteRequiredGroup;
        this.jobPostedGroup = jobPostedGroup;
        this.jobSalaryRangeGroup = jobSalaryRangeGroup;
        this.jobTypeGroup = jobTypeGroup;
        this.numberOfApplicantsGroup = numberOfApplicantsGroup;
        this.attachmentList = attachmentList;
        this.jobFieldsList = jobFieldsList;
        this.bottomApplyContainer = bottomApplyContainer;
        this.bottomProUpsellContainer = bottomProUpsellContainer;
        this.headerAppliedJobContainer = headerAppliedJobContainer;
        this.hiringContactLayout = hiringContactLayout;
        this.stickyHeader = stickyHeader;
        this.headerImage = headerImage;
        this.headerProBadgeVariant = headerProBadgeVariant;
        this.hiringContactAvatar = hiringContactAvatar;
        this.hiringVerified = hiringVerified;
        this.infoIcon = infoIcon;
        this.more = more;
        this.share = share;
        this.save = save;
        this.moreOptionsButton = moreOptionsButton;
        this.toolbarSeparator = toolbarSeparator;
        this.scrollContainer = scrollContainer;
        // scrollView takes the scrollContainer argument because there is no separate scrollView
        // parameter, so both fields refer to one view.
        this.scrollView = scrollContainer;
        this.progressBar = progressBar;
        // The benefit and bottom handles are assigned after the slot-84-onward group, even though
        // their parameters come first in the list.
        this.benefitText = benefitText;
        this.benefitsContainer = benefitsContainer;
        this.benefitsDivider = benefitsDivider;
        this.benefitsLayout = benefitsLayout;
        this.bottomApplyButton = bottomApplyButton;
        this.bottomButtonsContainer = bottomButtonsContainer;
        this.bottomSheetContent = bottomSheetContent;
        this.bottomTitle = bottomTitle;
        this.cancelButton = cancelButton;
        this.cancelJobContainer = cancelJobContainer;
        this.cancelProjectLayout = cancelProjectLayout;
        this.cancelProjectOkButton = cancelProjectOkButton;
        this.contractsLabel = contractsLabel;
        this.contractedLayout = contractedLayout;
        this.contractsCountText = contractsCountText;
        this.contractsDivider = contractsDivider;
        this.dataField1Label = dataField1Label;
        this.dataField1Container = dataField1Container;
        this.dataField1Value = dataField1Value;
        this.dataField1Divider = dataField1Divider;
        this.dataField2Label = dataField2Label;
        this.dataField2Container = dataField2Container;
        this.dataField2Value = dataField2Value;
        this.dataField3Label = dataField3Label;
        this.dataField3Container = dataField3Container;
        this.dataField3Value = dataField3Value;
        this.dataField3Divider = dataField3Divider;
        // Holds the EmptyStatesView passed in the parameter list between the data-field rows and
        // the extra content views.
        this.emptyStateView = emptyStateView;
        this.extraContentLayout = extraContentLayout;
        this.extraContentText = extraContentText;
        this.freelancerImage = freelancerImage;
        this.freelancerName = freelancerName;
        this.freelancerUserName = freelancerUserName;
        this.freelancerYearText = freelancerYearText;
        this.freelancerLocationText = freelancerLocationText;
        this.freelancerTitleText = freelancerTitleText;
        this.freelancerStatusText = freelancerStatusText;
        this.imageViewFreelancerStar = imageViewFreelancerStar;
        this.jobApplyIndicator = jobApplyIndicator;
        this.jobOwnerImage = jobOwnerImage;
        this.jobOwnerLayout = jobOwnerLayout;
        this.jobOwnerWorkerContainer = jobOwnerWorkerContainer;
        this.jobOwnerYearText = jobOwnerYearText;
        this.jobOwnerStar = jobOwnerStar;
        this.jobItemsLayout = jobItemsLayout;
        this.jobItemsList = jobItemsList;
        this.infoRow1Value = infoRow1Value;
        this.infoRow1Container = infoRow1Container;
        this.infoRow2Value = infoRow2Value;
        this.infoRow2Container = infoRow2Container;
        this.infoRow3Value = infoRow3Value;
        this.infoRow3Container = infoRow3Container;
        this.infoRow4Value = infoRow4Value;
        this.infoRow4Container = infoRow4Container;
        this.jobProjectTotalText = jobProjectTotalText;
        this.jobProjectTotalContainer = jobProjectTotalContainer;
        this.jobProjectAdditionalBtn = jobProjectAdditionalBtn;
        this.jobProgressPercentage = jobProgressPercentage;
        this.jobProgressContainer = jobProgressContainer;
        this.jobProjectProgress = jobProjectProgress;
        this.jobProjectRemoveBtn = jobProjectRemoveBtn;
        this.nestedScrollView = nestedScrollView;
        this.openJobImage = openJobImage;
        this.proposalLayoutEndContainer = proposalLayoutEndContainer;
    }

    /**
     * Inflates fragment_job_detail through the library with the default binding component and
     * returns the binding built for it. When attachToRoot is true, the new view is also added to
     * root.
     */
    @NonNull
    public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentJobDetailBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_job_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
