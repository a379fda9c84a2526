/*
 * Holds typed references to one owner row: an avatar image, a name text and a follow button under
 * a LinearLayout root. inflate builds the row and passes it to bind, and bind can also be called
 * on an existing row; either way bind checks the three children and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.behance.R;

public final class ImmersiveMultiOwnerViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ownerAvatarView;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final Button followButton;

  private ImmersiveMultiOwnerViewHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ownerAvatarView, @NonNull TextView ownerName, @NonNull Button followButton) {
    this.rootView = rootView;
    this.ownerAvatarView = ownerAvatarView;
    this.ownerName = ownerName;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmersiveMultiOwnerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmersiveMultiOwnerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root has layout params derived from the parent but
    // no parent of its own, so another container can still add it.
    View root = inflater.inflate(R.layout.immersive_multi_owner_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmersiveMultiOwnerViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order owner_avatar_view, owner_name, follow_button decides which id is reported when
    // several are missing: the first absent one.
    missingId: {
      id = R.id.owner_avatar_view;
      ImageView ownerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatarView == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.follow_button;
      // findChildViewById is generic, so a view with this id that is not a Button fails here with
      // ClassCastException rather than the missing-view exception.
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ImmersiveMultiOwnerViewHolderBinding((LinearLayout) rootView, ownerAvatarView, ownerName, followButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
