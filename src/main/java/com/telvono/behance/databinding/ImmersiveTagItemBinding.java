/*
 * Wraps the tag item layout: a FrameLayout root holding one text view for a tag. inflate creates
 * the tree and passes it to bind, which looks up more_info_tags and throws a NullPointerException
 * naming it when it is absent, so a returned instance always has both references set.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.behance.R;

public final class ImmersiveTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moreInfoTags;

  private ImmersiveTagItemBinding(@NonNull FrameLayout rootView, @NonNull TextView moreInfoTags) {
    this.rootView = rootView;
    this.moreInfoTags = moreInfoTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmersiveTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmersiveTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true also needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.immersive_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmersiveTagItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only id a failure can report is more_info_tags.
    missingId: {
      id = R.id.more_info_tags;
      TextView moreInfoTags = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTags == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast.
      return new ImmersiveTagItemBinding((FrameLayout) rootView, moreInfoTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
