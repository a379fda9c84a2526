/*
 * Declares the views of a proposal-creation screen as public final fields, so screen code can
 * reach them without searching the view tree. The generated subclass fills a bindings array from
 * the inflated layout and passes the entries positionally to the constructor, which copies them
 * into fields once. The fields are final, so each one points at the same view for the binding's
 * whole life, and a re-inflated layout needs a new binding. The views cover a header and avatar,
 * inputs for title, description, price and deadline, attachments, an included payment upsell and a
 * block of payment fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Screen code holds this abstract type. The Impl subclass supplies the constructor arguments and
 * implements the lifecycle methods of ViewDataBinding.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCreateProposalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * This field and the others through userBriefCTAContainer, plus headerText, have no nullness
   * annotation, unlike the rest. Like every field here, they are assigned straight from the
   * constructor argument with no check.
   */
  public final android.widget.LinearLayout emptyStateView;

  public final android.widget.LinearLayout proposalContainer;

  public final android.widget.LinearLayout upsellContainer;

  public final android.widget.LinearLayout currencyContainer;

  public final android.widget.TextView amountErrorMessage;

  public final android.widget.LinearLayout behancePlatformFeeContainer;

  public final android.widget.TextView behanceProLabel;

  public final android.widget.LinearLayout completionContainer;

  public final android.widget.LinearLayout finalAmountContainer;

  /**
   * Holds the view, not its text. Call getText() at the moment the value is needed, because the
   * content changes as the user types.
   */
  public final android.widget.EditText messageInput;

  public final android.widget.TextView nameLabel;

  public final android.widget.EditText paymentAmount;

  public final android.widget.LinearLayout paymentProviderFeeContainer;

  public final android.widget.TextView paymentSchedule;

  public final android.widget.LinearLayout paymentScheduler;

  public final android.widget.LinearLayout userBriefCTAContainer;

  /**
   * Filled from the constructor's first view parameter, although it is declared after the payment
   * fields.
   */
  public final TextView headerText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout budgetRow;

  @NonNull
  public final TextView budgetLabel;

  @NonNull
  public final LinearLayout timelineRow;

  @NonNull
  public final TextView timelineLabel;

  /**
   * Typed as the core module's custom view, so its own methods can be called without a cast.
   */
  @NonNull
  public final EmptyStatesView emptyStates;

  @NonNull
  public final TextView skillsLabel;

  @NonNull
  public final LinearLayout skillsRow;

  @NonNull
  public final LinearLayout attachmentsRow;

  /**
   * The AppCompat subclass of EditText, whereas descriptionInput is the plain framework class.
   * Code written against EditText works with either one.
   */
  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final LinearLayout deadlineRow;

  @NonNull
  public final TextView deadlineLabel;

  @NonNull
  public final TextView deadlineValue;

  /**
   * A progress indicator separate from progressBar at the top of the class; showing or hiding one
   * has no effect on the other.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText priceInput;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView counterLabel;

  @NonNull
  public final LinearLayout attachmentsContainer;

  /**
   * The binding of an included layout, not a View. Its views are fields of that binding, and the
   * subclass links it as a contained binding so that invalidating or executing this binding also
   * reaches it.
   */
  @NonNull
  public final LayoutPaymentUpsellBinding paymentUpsell;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView avatarLabel;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final TextView footerLabel;

  /**
   * The parameters are positional and unnamed at the call site, so their order must match the
   * subclass's casts exactly. Swapping two parameters of the same type still compiles but puts
   * views into the wrong fields.
   */
  public ActivityCreateProposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, ImageButton closeButton, TextView titleLabel,
      LinearLayout headerRow, ImageView coverImage, ImageView coverImageAlt,
      TextView descriptionLabel, LinearLayout budgetRow, TextView budgetLabel, ScrollView scrollView,
      LinearLayout timelineRow, TextView timelineDash, TextView timelineLabel,
      EmptyStatesView emptyStates, TextView skillsLabel, LinearLayout skillsRow,
      View bottomBarDivider, LinearLayout attachmentsRow, AppCompatEditText titleInput,
      EditText descriptionInput, ConstraintLayout contentLayout, LinearLayout categoryRow,
      LinearLayout categoryList, LinearLayout priceRow, TextView priceLabel, LinearLayout deadlineRow,
      TextView deadlineLabel, TextView deadlineValue, ProgressBar loadingSpinner,
      TextView attachmentsLabel, ConstraintLayout footerLayout, Button submitButton,
      LinearLayout bottomBar, AppCompatEditText priceInput, View descriptionDivider,
      ConstraintLayout bottombar, TextView errorLabel, TextView hintLabel, AppCompatButton cancelButton,
      AppCompatButton deleteButton, AppCompatButton postButton,
      LinearLayout postProposalActionsLayout, TextView counterLabel,
      LinearLayout attachmentsContainer, LayoutPaymentUpsellBinding paymentUpsell,
      ShapeableImageView avatarImage, TextView avatarLabel, ConstraintLayout avatarLayout,
      TextView footerLabel, android.widget.TextView amountErrorMessage, android.widget.LinearLayout behancePlatformFeeContainer, android.widget.TextView behanceProLabel, android.widget.LinearLayout completionContainer, android.widget.LinearLayout finalAmountContainer, android.widget.EditText messageInput, android.widget.TextView nameLabel, android.widget.EditText paymentAmount, android.widget.LinearLayout paymentProviderFeeContainer, android.widget.TextView paymentSchedule, android.widget.LinearLayout paymentScheduler, android.widget.LinearLayout userBriefCTAContainer, android.widget.ProgressBar progressBar, android.widget.LinearLayout emptyStateView, android.widget.LinearLayout proposalContainer, android.widget.LinearLayout upsellContainer, android.widget.LinearLayout currencyContainer) {
    // Java requires this call first. The base class records the binding component, the root view
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies, done in no particular order and with no validation.
    this.progressBar = progressBar;
    this.emptyStateView = emptyStateView;
    this.proposalContainer = proposalContainer;
    this.upsellContainer = upsellContainer;
    this.currencyContainer = currencyContainer;
    this.amountErrorMessage = amountErrorMessage;
    this.behancePlatformFeeContainer = behancePlatformFeeContainer;
    this.behanceProLabel = behanceProLabel;
    this.completionContainer = completionContainer;
    this.finalAmountContainer = finalAmountContainer;
    this.messageInput = messageInput;
    this.nameLabel = nameLabel;
    this.paymentAmount = paymentAmount;
    this.paymentProviderFeeContainer = paymentProviderFeeContainer;
    this.paymentSchedule = paymentSchedule;
    this.paymentScheduler = paymentScheduler;
    this.userBriefCTAContainer = userBriefCTAContainer;
    this.headerText = headerText;
    this.closeButton = closeButton;
    this.titleLabel = titleLabel;
    this.headerRow = headerRow;
    this.coverImage = coverImage;
    this.descriptionLabel = descriptionLabel;
    this.budgetRow = budgetRow;
    this.budgetLabel = budgetLabel;
    this.timelineRow = timelineRow;
    this.timelineLabel = timelineLabel;
    this.emptyStates = emptyStates;
    this.skillsLabel = skillsLabel;
    this.skillsRow = skillsRow;
    this.attachmentsRow = attachmentsRow;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.contentLayout = contentLayout;
    this.priceRow = priceRow;
    this.priceLabel = priceLabel;
    this.deadlineRow = deadlineRow;
    this.deadlineLabel = deadlineLabel;
    this.deadlineValue = deadlineValue;
    this.loadingSpinner = loadingSpinner;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
    this.priceInput = priceInput;
    this.errorLabel = errorLabel;
    this.hintLabel = hintLabel;
    this.counterLabel = counterLabel;
    this.attachmentsContainer = attachmentsContainer;
    this.paymentUpsell = paymentUpsell;
    this.avatarImage = avatarImage;
    this.avatarLabel = avatarLabel;
    this.avatarLayout = avatarLayout;
    this.footerLabel = footerLabel;
  }
}
