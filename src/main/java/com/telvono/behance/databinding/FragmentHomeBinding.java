/*
 * Looks up the home screen's three views in an inflated tree and holds them as typed fields.
 * inflate builds the tree and hands it to bind, which fetches each view by id and throws if one is
 * absent. The instance exposes the root and the views and keeps no other state.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.telvono.behance.R;
import eightbitlab.com.blurview.BlurView;

/**
 * A read-only holder: every field is final and is set once in the private constructor, which only
 * bind calls.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BlurView tabsBlur;

  @NonNull
  public final TabLayout splitFeedTabLayout;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager, @NonNull BlurView tabsBlur, @NonNull TabLayout splitFeedTabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabsBlur = tabsBlur;
    this.splitFeedTabLayout = splitFeedTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout parameters come from parent, then attaches by hand
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // not found, so the error names the right view.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabs_blur;
      BlurView tabsBlur = ViewBindings.findChildViewById(rootView, id);
      if (tabsBlur == null) {
        break missingId;
      }

      id = R.id.split_feed_tab_layout;
      TabLayout splitFeedTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitFeedTabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, viewPager, tabsBlur, splitFeedTabLayout);
    }
    // For example, if tabs_blur is absent, id is R.id.tabs_blur here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
