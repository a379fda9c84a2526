/*
 * Holds typed references to the ten views of the project-details header layout, such as the header
 * image, owner name and follow button, and inflates that layout. The fields are final and set once
 * by the constructor, which BeProjectsViewProjectDetailsHeaderBindingImpl calls after casting the
 * views it found. inflate returns the binding for that layout.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BeProjectsViewProjectDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView viewsCard;

  @NonNull
  public final ConstraintLayout ownerContainer;

  @NonNull
  public final ImageView creatorIcon;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ImageView privacyLabel;

  @NonNull
  public final TextView privacyLabelText;

  /**
   * The views arrive in the same order as the fields are declared; _localFieldCount is the number
   * of observed fields, which the shown subclass passes as 0.
   */
  protected BeProjectsViewProjectDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage, TextView heading, ImageView thumbnail, CardView viewsCard, ConstraintLayout ownerContainer, ImageView creatorIcon, TextView ownerName, Button followButton, ImageView privacyLabel, TextView privacyLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.heading = heading;
    this.thumbnail = thumbnail;
    this.viewsCard = viewsCard;
    this.ownerContainer = ownerContainer;
    this.creatorIcon = creatorIcon;
    this.ownerName = ownerName;
    this.followButton = followButton;
    this.privacyLabel = privacyLabel;
    this.privacyLabelText = privacyLabelText;
  }

  @NonNull
  public static BeProjectsViewProjectDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation goes through inflateInternal with the default binding component. With attachToRoot
    // false and a root given, root only supplies layout parameters.
    return ViewDataBinding.<BeProjectsViewProjectDetailsHeaderBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_view_project_details_header, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
