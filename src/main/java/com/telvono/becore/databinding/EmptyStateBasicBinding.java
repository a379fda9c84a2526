/*
 * Keeps typed references to the views of a basic empty state: a progress bar, an error icon, a
 * description text, a reload button and the enclosing ConstraintLayout. Each is set once in the
 * constructor.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBasicBinding extends ViewDataBinding {
  public final ImageView errorIcon;

  /**
   * Arguments bind by position: lyIndeterminateProgressBar becomes rootLayout, partialView
   * emptyStateNetworkReload and processingText errorDescription.
   */
  public EmptyStateBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lyIndeterminateProgressBar, Button partialView, ProgressBar progressBar,
      TextView processingText, ImageView iconImage, TextView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = lyIndeterminateProgressBar;
    this.emptyStateNetworkReload = partialView;
    this.progressBar = progressBar;
    this.errorDescription = processingText;
    // iconImage is stored as errorIcon; the last argument, videoView, has no field.
    this.errorIcon = iconImage;
  }

  /**
   * The layout's own root, which the subclass also passes in as the root slot.
   */
  public final ConstraintLayout rootLayout;

  public final Button emptyStateNetworkReload;

  public final ProgressBar progressBar;

  public final TextView errorDescription;

}
