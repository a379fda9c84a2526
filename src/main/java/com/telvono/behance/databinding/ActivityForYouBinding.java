/*
 * Abstract binding for a feed screen. It exposes the add-project icon, the empty state, the list,
 * the root and the title as final fields that the generated subclass sets once.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class ActivityForYouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forYouAddProjectIc;

  @NonNull
  public final EmptyStatesView forYouEmptyState;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final ConstraintLayout forYouRoot;

  @NonNull
  public final TextView forYouTitle;

  /**
   * The parameters are positional, and forYouTitle comes before forYouRoot here. The subclass must
   * pass its slots in this order, even though the fields are declared the other way around.
   */
  public ActivityForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView forYouAddProjectIc, EmptyStatesView forYouEmptyState, RecyclerView feedList,
      TextView forYouTitle, ConstraintLayout forYouRoot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forYouAddProjectIc = forYouAddProjectIc;
    this.forYouEmptyState = forYouEmptyState;
    this.feedList = feedList;
    this.forYouRoot = forYouRoot;
    this.forYouTitle = forYouTitle;
  }
}
