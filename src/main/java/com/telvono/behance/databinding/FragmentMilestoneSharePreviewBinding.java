package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMilestoneSharePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Button doneButton;

  /**
   * Arguments must come in this order; the implementation passes slot 5's LinearLayout first and
   * slot 1's ImageButton as closeButton.
   */
  public FragmentMilestoneSharePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ImageButton closeButton, Button shareButton,
      ImageView previewImage, CardView cardview, Button doneButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.previewImage = previewImage;
    this.doneButton = doneButton;
  }
}
