/*
 * Declares the view handles for a freelance job application screen, plus a static inflate() that
 * builds the matching binding from its layout. The constructor hands the binding component, root
 * and local field count to ViewDataBinding and copies view arguments into public final fields.
 * Many fields take a parameter with a different name, so the position of each argument decides
 * which field it lands in, not its name. Only progressBar and toolbar carry @NonNull.
 */
package com.telvono.behance.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
public abstract class FragmentJobApplyFreelanceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * titleText and subtitleText are filled from the BE100FakeView4 and BE100FakeView24 arguments,
     * the first and third views passed.
     */
    public final android.widget.TextView titleText;
    public final android.widget.Button submitButton;
    public final android.widget.TextView subtitleText;
    /**
     * headerLayout takes the attachBtn argument and iconImage the btnLoginBack argument.
     */
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.ImageView iconImage;
    /**
     * contentLayout is filled from clEmptyState, while bottomLayout is filled from
     * layoutAllContent.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * priceText and priceLayout come from budgetTitle and budgetLayout.
     */
    public final android.widget.TextView priceText;
    public final android.widget.LinearLayout priceLayout;
    /**
     * deadlineText comes from pleaseEnterBudget and durationText from pleaseEnterDueDate.
     */
    public final android.widget.TextView deadlineText;
    public final android.widget.TextView durationText;
    /**
     * attachmentLayout, descriptionEditText and counterText come from emailEntryLayout,
     * emailEntryTV and emailErrorTV.
     */
    public final android.widget.LinearLayout attachmentLayout;
    public final androidx.appcompat.widget.AppCompatEditText descriptionEditText;
    public final android.widget.TextView counterText;
    /**
     * emptyStateView comes from emptyState and errorText from feeTV.
     */
    public final com.telvono.becore.ui.components.EmptyStatesView emptyStateView;
    public final android.widget.TextView errorText;
    /**
     * firstSectionLayout and secondSectionLayout come from fullTimeLayout and
     * fulltimeAttachLayout; budgetEditText and messageEditText come from fulltimeMsgET and
     * fulltimeMsgValue.
     */
    public final android.widget.LinearLayout firstSectionLayout;
    public final android.widget.LinearLayout secondSectionLayout;
    public final androidx.appcompat.widget.AppCompatEditText budgetEditText;
    public final android.widget.EditText messageEditText;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * termsLayout and termsText come from llFreelancePrice and lockedVH; rateLayout, rateText and
     * feeText come from messageLayout, messageTitle and moneyTitleTV.
     */
    public final android.widget.LinearLayout termsLayout;
    public final android.widget.TextView termsText;
    public final android.widget.LinearLayout rateLayout;
    public final android.widget.TextView rateText;
    public final android.widget.TextView feeText;
    /**
     * progressBar keeps its parameter name; toolbar is filled from toolbarLayout and holds an
     * included layout's binding rather than a View.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbar;
    /**
     * hintText, noteText and footerText come from tvChargeFee, tvInfo and tvTermsAndConditions.
     */
    public final android.widget.TextView hintText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView footerText;
    /**
     * From here on each field shares its name with its parameter, and those parameters follow
     * tvTermsAndConditions at the end of the list.
     */
    public final android.widget.TextView editListingCta;
    public final android.widget.LinearLayout fieldContainer;
    public final android.widget.LinearLayout onlinePaymentContainer;
    public final android.widget.TextView onlinePaymentDetails;
    public final android.widget.TextView onlinePaymentError;
    /**
     * A second ProgressBar field alongside progressBar; each has its own constructor parameter.
     */
    public final android.widget.ProgressBar progressView;
    public final android.widget.LinearLayout applyButton;
    public final android.widget.TextView applyLabel;
    public final android.widget.LinearLayout bottomApplyContainer;
    /**
     * paymentAmount is a plain EditText while descriptionInput, messageInput and rateInput are
     * AppCompatEditText; the declared types decide which casts a subclass must make.
     */
    public final android.widget.EditText paymentAmount;
    public final android.widget.TextView amountErrorMessage;
    public final android.widget.TextView behancePlatformFee;
    public final android.widget.LinearLayout behancePlatformFeeContainer;
    public final android.widget.TextView behanceProLabel;
    public final android.widget.TextView completionAmount;
    public final android.widget.LinearLayout completionContainer;
    public final android.widget.TextView completionLabel;
    public final android.widget.TextView currencyLabel;
    public final android.widget.ImageView descriptionClearButton;
    public final androidx.appcompat.widget.AppCompatEditText descriptionInput;
    public final android.widget.TextView descriptionLabel;
    public final android.widget.TextView feeFootnote;
    public final android.widget.LinearLayout finalAmountContainer;
    public final android.widget.ImageView messageClearButton;
    public final androidx.appcompat.widget.AppCompatEditText messageInput;
    public final android.widget.LinearLayout paymentAmountContainer;
    public final android.widget.LinearLayout paymentProviderFeeContainer;
    public final android.widget.TextView processingFee;
    public final androidx.appcompat.widget.AppCompatEditText rateInput;
    public final android.widget.TextView upfrontAmount;
    public final android.widget.TextView upfrontLabel;
    public final android.widget.TextView userReceivedAmount;
    public final android.widget.TextView paymentSchedule;
    public final android.widget.LinearLayout paymentScheduler;
    /**
     * Holds 0; inflate() below names its layout resource directly instead of reading this.
     */
    public static final int layoutId = 0;

    /**
     * Parameters are positional: a subclass passes views in this exact order, and runs of the same
     * type, such as the TextViews, would land on the wrong fields without a compile error if
     * reordered.
     */
    public FragmentJobApplyFreelanceBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.TextView BE100FakeView4, android.widget.Button submitButton, android.widget.TextView BE100FakeView24, android.widget.LinearLayout attachBtn, android.widget.ImageView btnLoginBack, androidx.constraintlayout.widget.ConstraintLayout clEmptyState, android.view.View dropShadowOffset, android.widget.TextView budgetTitle, android.widget.LinearLayout budgetLayout, android.widget.TextView pleaseEnterBudget, android.widget.LinearLayout deadlineLayout, android.widget.TextView dueDateTV, android.widget.TextView pleaseEnterDueDate, android.widget.LinearLayout emailEntryLayout, androidx.appcompat.widget.AppCompatEditText emailEntryTV, android.widget.TextView emailErrorTV, com.telvono.becore.ui.components.EmptyStatesView emptyState, android.widget.TextView feeTV, android.widget.LinearLayout fullTimeLayout, android.widget.LinearLayout fulltimeAttachLayout, androidx.appcompat.widget.AppCompatEditText fulltimeMsgET, android.widget.EditText fulltimeMsgValue, androidx.constraintlayout.widget.ConstraintLayout layoutAllContent, android.widget.LinearLayout llAfternoonDate, android.widget.LinearLayout llDefaultDate, android.widget.LinearLayout llFreelancePrice, android.widget.TextView lockedVH, android.widget.LinearLayout messageLayout, android.widget.TextView messageTitle, android.widget.TextView moneyTitleTV, android.widget.ProgressBar progressBar, android.widget.TextView resetPasswordTV, com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbarLayout, android.widget.TextView tvChargeFee, androidx.appcompat.widget.AppCompatButton firstChoiceButton, androidx.appcompat.widget.AppCompatButton secondChoiceButton, androidx.appcompat.widget.AppCompatButton thirdChoiceButton, android.widget.LinearLayout choiceButtonsLayout, android.widget.TextView tvInfo, android.widget.TextView tvTermsAndConditions, android.widget.TextView editListingCta, android.widget.LinearLayout fieldContainer, android.widget.LinearLayout onlinePaymentContainer, android.widget.TextView onlinePaymentDetails, android.widget.TextView onlinePaymentError, android.widget.ProgressBar progressView, android.widget.LinearLayout applyButton, android.widget.TextView applyLabel, android.widget.LinearLayout bottomApplyContainer, android.widget.EditText paymentAmount, android.widget.TextView amountErrorMessage, android.widget.TextView behancePlatformFee, android.widget.LinearLayout behancePlatformFeeContainer, android.widget.TextView behanceProLabel, android.widget.TextView completionAmount, android.widget.LinearLayout completionContainer, android.widget.TextView completionLabel, android.widget.TextView currencyLabel, android.widget.ImageView descriptionClearButton, androidx.appcompat.widget.AppCompatEditText descriptionInput, android.widget.TextView descriptionLabel, android.widget.TextView feeFootnote, android.widget.LinearLayout finalAmountContainer, android.widget.ImageView messageClearButton, androidx.appcompat.widget.AppCompatEditText messageInput, android.widget.LinearLayout paymentAmountContainer, android.widget.LinearLayout paymentProviderFeeContainer, android.widget.TextView processingFee, androidx.appcompat.widget.AppCompatEditText rateInput, android.widget.TextView upfrontAmount, android.widget.TextView upfrontLabel, android.widget.TextView userReceivedAmount, android.widget.TextView paymentSchedule, android.widget.LinearLayout paymentScheduler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountErrorMessage = amountErrorMessage;
        this.behancePlatformFee = behancePlatformFee;
        this.behancePlatformFeeContainer = behancePlatformFeeContainer;
        this.behanceProLabel = behanceProLabel;
        this.completionAmount = completionAmount;
        this.completionContainer = completionContainer;
        this.completionLabel = completionLabel;
        this.currencyLabel = currencyLabel;
        this.descriptionClearButton = descriptionClearButton;
        this.descriptionInput = descriptionInput;
        this.descriptionLabel = descriptionLabel;
        this.feeFootnote = feeFootnote;
        this.finalAmountContainer = finalAmountContainer;
        this.messageClearButton = messageClearButton;
        this.messageInput = messageInput;
        this.paymentAmountContainer = paymentAmountContainer;
        this.paymentProviderFeeContainer = paymentProviderFeeContainer;
        this.processingFee = processingFee;
        this.rateInput = rateInput;
        this.upfrontAmount = upfrontAmount;
        this.upfrontLabel = upfrontLabel;
        this.userReceivedAmount = userReceivedAmount;
        this.paymentSchedule = paymentSchedule;
        this.paymentScheduler = paymentScheduler;
        this.applyButton = applyButton;
        this.applyLabel = applyLabel;
        this.bottomApplyContainer = bottomApplyContainer;
        this.paymentAmount = paymentAmount;
        this.editListingCta = editListingCta;
        this.fieldContainer = fieldContainer;
        this.onlinePaymentContainer = onlinePaymentContainer;
        this.onlinePaymentDetails = onlinePaymentDetails;
        this.onlinePaymentError = onlinePaymentError;
        this.progressView = progressView;
        this.titleText = BE100FakeView4;
        this.submitButton = submitButton;
        this.subtitleText = BE100FakeView24;
        this.headerLayout = attachBtn;
        this.iconImage = btnLoginBack;
        this.contentLayout = clEmptyState;
        this.priceText = budgetTitle;
        this.priceLayout = budgetLayout;
        this.deadlineText = pleaseEnterBudget;
        this.durationText = pleaseEnterDueDate;
        this.attachmentLayout = emailEntryLayout;
        this.descriptionEditText = emailEntryTV;
        this.counterText = emailErrorTV;
        this.emptyStateView = emptyState;
        this.errorText = feeTV;
        this.firstSectionLayout = fullTimeLayout;
        this.secondSectionLayout = fulltimeAttachLayout;
        this.budgetEditText = fulltimeMsgET;
        this.messageEditText = fulltimeMsgValue;
        this.bottomLayout = layoutAllContent;
        this.termsLayout = llFreelancePrice;
        this.termsText = lockedVH;
        this.rateLayout = messageLayout;
        this.rateText = messageTitle;
        this.feeText = moneyTitleTV;
        this.progressBar = progressBar;
        this.toolbar = toolbarLayout;
        this.hintText = tvChargeFee;
        this.noteText = tvInfo;
        this.footerText = tvTermsAndConditions;
    }

    /**
     * Inflates the freelance apply layout through ViewDataBinding.inflateInternal. root supplies
     * layout parameters, and the view is attached to it only when attachToRoot is true. The type
     * argument fixes the return type, so the result is cast to this class.
     */
    @NonNull
    public static FragmentJobApplyFreelanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns whatever component was set app-wide,
        // possibly null, and inflateInternal hands it to the binding it creates.
        return ViewDataBinding.<FragmentJobApplyFreelanceBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_job_apply_freelance, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
