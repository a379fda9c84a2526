/*
 * Exposes typed references to an icon, a title, a description and an action button, along with
 * their container layout and the scroll view around it. It also holds two child bindings whose own
 * fields reach the views of the nested state layouts. All references are final and are set once by
 * a subclass constructor.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomViewEmptyStateBinding extends ViewDataBinding {
  public final TextView emptyStateTitle;

  /**
   * Arguments bind by position: actionErrorSection becomes scrollView, emptyStateLinearLayout
   * contentLayout and titleErrorTextView emptyStateTitle. The two nested layouts become
   * basicStateBinding and problemConnectingStateBinding.
   */
  public CustomViewEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ScrollView actionErrorSection, TextView messageText,
      LinearLayout emptyStateLinearLayout, ImageView iconImage, Space marginView,
      TextView titleErrorTextView, EmptyStateBasicBinding lyIndeterminateProgressBar,
      EmptyStateProblemConnectingBinding problemConnectingStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateAction = actionButton;
    this.scrollView = actionErrorSection;
    // messageText is kept as emptyStateDescription, and iconImage as emptyStateIcon.
    this.emptyStateDescription = messageText;
    this.contentLayout = emptyStateLinearLayout;
    this.emptyStateIcon = iconImage;
    this.emptyStateTitle = titleErrorTextView;
    this.basicStateBinding = lyIndeterminateProgressBar;
    this.problemConnectingStateBinding = problemConnectingStateLayout;
  }

  public final Button emptyStateAction;

  public final ScrollView scrollView;

  public final TextView emptyStateDescription;

  public final LinearLayout contentLayout;

  public final ImageView emptyStateIcon;

  /**
   * Slot of the layout root in the bindings array.
   */
  public static final int rootIndex = 0;

  /**
   * Child binding whose own fields, such as progressBar and errorIcon, reach the views of its
   * nested layout.
   */
  public final EmptyStateBasicBinding basicStateBinding;

  public final EmptyStateProblemConnectingBinding problemConnectingStateBinding;

}
