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

/**
 * Binding for the job detail screen. The constructor takes every view in a fixed order, but
 * labels, titles and several dividers are passed in without being kept as fields.
 */
public abstract class FragmentJobDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Benefits block: the text, its container, a divider and the outer layout.
     */
    public final TextView benefitText;
    public final LinearLayout benefitsContainer;
    public final View benefitsDivider;
    public final LinearLayout benefitsLayout;
    /**
     * Bottom area: the apply button, its buttons container, and the sheet's list and title.
     */
    public final Button bottomApplyButton;
    public final LinearLayout bottomButtonsContainer;
    public final RecyclerView bottomSheetContent;
    public final TextView bottomTitle;
    public final ImageButton cancelButton;
    public final ConstraintLayout cancelJobContainer;
    public final ConstraintLayout cancelProjectLayout;
    public final Button cancelProjectOkButton;
    public final TextView contractsLabel;
    public final LinearLayout contractedLayout;
    public final TextView contractsCountText;
    public final View contractsDivider;
    /**
     * Three data fields, each with a label, a container and a value. Fields 1 and 3 have dividers.
     * Field 2 has no divider, neither here nor among the constructor arguments.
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
    public final EmptyStatesView emptyStateView;
    public final LinearLayout extraContentLayout;
    public final TextView extraContentText;
    /**
     * Freelancer card views. The freelancer worker container and the top and bottom dividers are
     * passed to the constructor but have no field.
     */
    public final ShapeableImageView freelancerImage;
    public final TextView freelancerName;
    public final TextView freelancerUserName;
    public final TextView freelancerYearText;
    public final TextView freelancerLocationText;
    public final TextView freelancerTitleText;
    public final TextView freelancerStatusText;
    public final ImageView imageViewFreelancerStar;
    public final TextView jobApplyIndicator;
    /**
     * Job owner card. The owner name is passed to the constructor but has no field.
     */
    public final ShapeableImageView jobOwnerImage;
    public final LinearLayout jobOwnerLayout;
    public final LinearLayout jobOwnerWorkerContainer;
    public final TextView jobOwnerYearText;
    public final ImageView jobOwnerStar;
    public final LinearLayout jobItemsLayout;
    public final RecyclerView jobItemsList;
    /**
     * Four info rows. Only each row's value and container are fields, and each row's label is
     * passed in without a field.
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
     * Project total and progress views, with the additional and remove buttons.
     */
    public final TextView jobProjectTotalText;
    public final LinearLayout jobProjectTotalContainer;
    public final ImageButton jobProjectAdditionalBtn;
    public final TextView jobProgressPercentage;
    public final LinearLayout jobProgressContainer;
    public final ProgressBar jobProjectProgress;
    public final ImageButton jobProjectRemoveBtn;
    public final NestedScrollView nestedScrollView;
    public final ImageButton openJobImage;
    public final View proposalLayoutEndContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional and many share a type (TextView, LinearLayout, View), so a swapped
     * pair compiles but binds the wrong view. Keep this order in step with the subclass's casts,
     * and insert any new argument at the matching position.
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
            View proposalLayoutEndContainer) {
        super(_bindingComponent, _root, _localFieldCount);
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

    @NonNull
    public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentJobDetailBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_job_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
