/*
 * Holds final references to the views of the hire-creatives screen, so callers reach them as plain
 * fields instead of looking them up by id. The constructor hands the binding component, root view
 * and observed-field count to ViewDataBinding, then copies the view arguments into the matching
 * fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.ui.components.EmptyStatesView;

public abstract class FragmentHireCreativesBinding extends ViewDataBinding {
  public final AppCompatEditText searchInput;

  public final TextView footerText;

  public final RecyclerView creativesList;

  public final ImageButton searchButton;

  public final ImageButton sortButton;

  public final EmptyStatesView emptyState;

  public final TextView hintText;

  public final TextView titleText;

  public final ImageButton backButton;

  /**
   * The pull-to-refresh container; like every field here it is final, so the reference cannot be
   * replaced after construction.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final MotionLayout motionLayout;

  public final TextView subtitleText;

  public final ImageButton filterButton;

  public final LinearLayout headerContainer;

  public final LinearLayout bottomContainer;

  /**
   * Arguments are matched by position only, so the four ImageButton parameters, or the several
   * TextView ones, can be swapped without a compile error and would silently wire the wrong view
   * to a field.
   */
  public FragmentHireCreativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton filterButton, Barrier bottomContainerBarrier,
      Barrier footerBarrier, RecyclerView creativesList, EmptyStatesView emptyState,
      TextView titleText, ImageButton searchButton, TextView subtitleText, View dimView,
      TextView footerText, MotionLayout motionLayout, LinearLayout headerContainer,
      LinearLayout bottomContainer, ImageButton sortButton, AppCompatEditText searchInput,
      View searchContainer, View searchUnderline, SwipeRefreshLayout refreshLayout,
      TextView hintText, ConstraintLayout contentLayout) {
    // _localFieldCount is the number of observable fields the superclass will track for this
    // binding; it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.creativesList = creativesList;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.searchButton = searchButton;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.motionLayout = motionLayout;
    this.headerContainer = headerContainer;
    this.bottomContainer = bottomContainer;
    this.sortButton = sortButton;
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
    this.hintText = hintText;
  }
}
