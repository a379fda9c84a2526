/*
 * Exposes the proposal dialog's views as typed final fields and supplies an inflate factory.
 * inflate hands the layout resource, the optional parent and the attach flag to
 * ViewDataBinding.inflateInternal with the default binding component. That call returns the
 * concrete binding, which fills these fields through the constructor. The included toolbar arrives
 * as its own binding object rather than a view, so its views are reached through toolbarBinding.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class ProjectProposalDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final androidx.cardview.widget.CardView collaboratorsCardview;

  public final android.widget.TextView behanceProLabel;

  public final Button cancelButton;

  public final Button confirmButton;

  public final Button submitButton;

  public final TextView currencyText;

  public final TextView budgetText;

  public final TextView deadlineText;

  public final TextView descriptionText;

  public final View divider;

  public final TextView paymentProviderFeeText;

  public final TextView footerText;

  /**
   * Filled from slot 0 of the mapped array in the concrete binding, the same view whose tag that
   * binding clears.
   */
  public final ConstraintLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final ImageView closeImage;

  public final TextView helpText;

  public final RelativeLayout headerLayout;

  public final TextView milestoneText;

  public final TextView noticeText;

  public final RelativeLayout termsLayout;

  public final TextView taxText;

  /**
   * A nested binding for the included toolbar; the containing binding forwards invalidation,
   * pending checks and execution to it.
   */
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  public final TextView titleText;

  public final TextView totalText;

  public final TextView termsText;

  public final TextView subtitleText;

  /**
   * Takes over forty views in a fixed order. Many share TextView, RelativeLayout or Button, so
   * misordered arguments still compile but silently put the wrong view into a field.
   */
  public ProjectProposalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, RelativeLayout headerLayout, ScrollView rootScroll,
      TextView subtitleText, TextView subtitleText1, View topSpacer, View bottomSpacer,
      View divider, TextView helpText, EmptyStatesView emptyState, Button submitButton,
      TextView budgetText, RelativeLayout budgetHolder, TextView deadlineText,
      ConstraintLayout formContainer, TextView descriptionText,
      ConstraintLayout contentLayout, TextView paymentProviderFeeText, RelativeLayout footerLayout,
      TextView milestoneText, TextView currencyText, LinearLayout avatarHolder,
      TextView subtitleText4, TextView subtitleText3, TextView taxText,
      RelativeLayout titleLayout, TextView toolbarText, Button cancelButton, Button confirmButton,
      TextView totalText, RelativeLayout termsLayout, TextView termsText,
      TextView subtitleText5, TextView titleText, TextView milestoneDescriptionText,
      ItemToolbarWithBackTitleBinding toolbarBinding, TextView footerText,
      RelativeLayout timelineLayout, TextView noticeText, androidx.cardview.widget.CardView collaboratorsCardview, android.widget.TextView behanceProLabel) {
    // The views are copied into the final fields only after the superclass is set up; the concrete
    // binding reads contentLayout and toolbarBinding right after this returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.collaboratorsCardview = collaboratorsCardview;
    this.behanceProLabel = behanceProLabel;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.submitButton = submitButton;
    this.currencyText = currencyText;
    this.budgetText = budgetText;
    this.deadlineText = deadlineText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.paymentProviderFeeText = paymentProviderFeeText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.closeImage = closeImage;
    this.helpText = helpText;
    this.headerLayout = headerLayout;
    this.milestoneText = milestoneText;
    this.noticeText = noticeText;
    this.termsLayout = termsLayout;
    this.taxText = taxText;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.totalText = totalText;
    this.termsText = termsText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ProjectProposalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; with a null root the top
    // view's layout params are not resolved against any parent.
    return ViewDataBinding.<ProjectProposalDialogBinding>inflateInternal(inflater, com.telvono.behance.R.layout.project_proposal_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
