/*
 * Declares the view handles for a full-time job application screen, filled once by a subclass
 * constructor and read by callers as public final fields. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then copies view arguments into
 * fields. Where names differ, the argument's position decides the field. Only headerLayout,
 * emptyStateView, attachIcon and toolbar carry @NonNull.
 */
package com.telvono.behance.databinding;

public abstract class FragmentJobApplyFulltimeBinding extends androidx.databinding.ViewDataBinding {
    /**
     * submitButton is filled from sendBtn and titleText from BE100FakeView4, the first two view
     * arguments.
     */
    public final android.widget.Button submitButton;
    public final android.widget.TextView titleText;
    /**
     * iconImage takes btnLoginBack, the fourth view argument, not attachBtn, which sits third.
     */
    public final android.widget.ImageView iconImage;
    /**
     * headerLayout takes clEmptyState and contentLayout takes layoutAllContent.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final com.telvono.becore.ui.components.EmptyStatesView emptyStateView;
    /**
     * avatarImage, coverImage, firstImage, secondImage, priceText, messageEditText, counterText,
     * attachIcon, errorText and progressBar keep their parameter names.
     */
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final com.google.android.material.imageview.ShapeableImageView coverImage;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.TextView priceText;
    public final androidx.appcompat.widget.AppCompatEditText messageEditText;
    public final android.widget.TextView counterText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView attachIcon;
    public final android.widget.TextView errorText;
    public final android.widget.ProgressBar progressBar;
    /**
     * Filled from toolbarLayout; holds an included layout's binding, not a View.
     */
    @androidx.annotation.NonNull
    public final com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbar;
    /**
     * Except actionButton, the fields from proBadge to input follow toolbarLayout in the parameter
     * list and keep their parameter names.
     */
    public final android.widget.ImageView proBadge;
    public final android.widget.TextView jobTitle;
    public final android.widget.TextView jobLocation;
    public final android.widget.TextView projectDetail;
    public final android.widget.TextView postedAgo;
    public final android.widget.ImageView profileImg;
    public final com.google.android.material.imageview.ShapeableImageView pro1;
    public final com.google.android.material.imageview.ShapeableImageView pro2g;
    public final com.google.android.material.imageview.ShapeableImageView pro3g;
    public final com.google.android.material.imageview.ShapeableImageView pro4;
    public final android.widget.Button btnSubmit;
    /**
     * Assigned the same btnSubmit argument as btnSubmit, so both fields refer to one Button; there
     * is no separate parameter for it.
     */
    public final android.widget.Button actionButton;
    public final android.widget.LinearLayout contentContainer;
    public final android.widget.LinearLayout bottomApplyContainer;
    public final android.widget.EditText input;
    /**
     * Holds 0; nothing in this class reads it.
     */
    public static final int layoutId = 0;

    /**
     * Argument order is the contract with the subclass. Several neighbours share a type, such as
     * the ShapeableImageView run from pro1 to pro4, or avatarImage and coverImage. Those would
     * swap fields without a compile error if reordered.
     */
    public FragmentJobApplyFulltimeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button sendBtn, android.widget.TextView BE100FakeView4, android.widget.ImageView attachBtn, android.widget.ImageView btnLoginBack, androidx.constraintlayout.widget.ConstraintLayout clEmptyState, android.view.View dropShadowOffset, androidx.constraintlayout.widget.ConstraintLayout layoutAllContent, android.widget.TextView oBtnDescription, android.widget.LinearLayout pbProgress, android.widget.ImageView extraImage, com.telvono.becore.ui.components.EmptyStatesView emptyState, com.google.android.material.imageview.ShapeableImageView avatarImage, com.google.android.material.imageview.ShapeableImageView coverImage, android.widget.ImageView firstImage, android.widget.ImageView secondImage, androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout cardContentLayout, android.widget.TextView priceText, com.google.android.material.textfield.TextInputLayout messageInputLayout, androidx.appcompat.widget.AppCompatEditText messageEditText, android.widget.TextView counterText, android.widget.ImageView attachIcon, android.widget.TextView errorText, android.widget.ProgressBar progressBar, android.widget.LinearLayout scrollParent, com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbarLayout, android.widget.ImageView proBadge, android.widget.TextView jobTitle, android.widget.TextView jobLocation, android.widget.TextView projectDetail, android.widget.TextView postedAgo, android.widget.ImageView profileImg, com.google.android.material.imageview.ShapeableImageView pro1, com.google.android.material.imageview.ShapeableImageView pro2g, com.google.android.material.imageview.ShapeableImageView pro3g, com.google.android.material.imageview.ShapeableImageView pro4, android.widget.Button btnSubmit, android.widget.LinearLayout contentContainer, android.widget.LinearLayout bottomApplyContainer, android.widget.EditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proBadge = proBadge;
        this.jobTitle = jobTitle;
        this.jobLocation = jobLocation;
        this.projectDetail = projectDetail;
        this.postedAgo = postedAgo;
        this.profileImg = profileImg;
        this.pro1 = pro1;
        this.pro2g = pro2g;
        this.pro3g = pro3g;
        this.pro4 = pro4;
        this.btnSubmit = btnSubmit;
        this.actionButton = btnSubmit;
        this.contentContainer = contentContainer;
        this.bottomApplyContainer = bottomApplyContainer;
        this.input = input;
        this.submitButton = sendBtn;
        this.titleText = BE100FakeView4;
        this.iconImage = btnLoginBack;
        this.headerLayout = clEmptyState;
        this.contentLayout = layoutAllContent;
        this.emptyStateView = emptyState;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.priceText = priceText;
        this.messageEditText = messageEditText;
        this.counterText = counterText;
        this.attachIcon = attachIcon;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.toolbar = toolbarLayout;
    }
}
