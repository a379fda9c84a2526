/*
 * Wraps an inflated field row, a LinearLayout holding a cover image and a title, in an object with
 * typed references to both views. The inflate methods create the view tree and pass it to bind.
 * bind looks up each required child by id and builds the binding only when every child is found.
 * When a child is missing, bind fails with the resource name of the missing id.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.behance.R;

public final class ListItemImmersiveFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sectionItemCoverImage;

  @NonNull
  public final TextView sectionItemTitle;

  /**
   * Private, so instances come only from bind, which guarantees that all three views are non-null.
   */
  private ListItemImmersiveFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView sectionItemCoverImage, @NonNull TextView sectionItemTitle) {
    this.rootView = rootView;
    this.sectionItemCoverImage = sectionItemCoverImage;
    this.sectionItemTitle = sectionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImmersiveFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the row detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImmersiveFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout parameters. Any attaching is done
    // separately below, which keeps bind's input the row itself.
    View root = inflater.inflate(R.layout.list_item_immersive_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImmersiveFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding the id that
    // was not found.
    missingId: {
      id = R.id.section_item_cover_image;
      ImageView sectionItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemCoverImage == null) {
        break missingId;
      }

      id = R.id.section_item_title;
      TextView sectionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type causes a ClassCastException rather than
      // the missing-view error.
      return new ListItemImmersiveFieldBinding((LinearLayout) rootView, sectionItemCoverImage, sectionItemTitle);
    }
    // Turns the numeric id into its resource name, for example the name of section_item_title if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
