/*
 * Holds four of the eight views handed to the constructor for a rename dialog: a title text, a
 * card, a subtitle text and a text input. The other four constructor parameters are accepted and
 * then dropped.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRenameDialogBinding extends ViewDataBinding {
  @Nullable
  public final TextView titleView;

  @Nullable
  public final CardView cardView;

  @Nullable
  public final TextView subtitleView;

  @Nullable
  public final EditText nameEditText;

  /**
   * The field names differ from the parameter names: titleView gets description, cardView gets
   * fragmentProjectDetailBottomSheetContainer, subtitleView gets ratingType and nameEditText gets
   * typeEdit. divider, title, separatorVertical and tvWidth are not stored.
   */
  public FragmentRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, View divider, CardView fragmentProjectDetailBottomSheetContainer,
      TextView ratingType, Guideline separatorVertical, TextView title, EditText typeEdit,
      Guideline tvWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = description;
    this.cardView = fragmentProjectDetailBottomSheetContainer;
    this.subtitleView = ratingType;
    this.nameEditText = typeEdit;
  }
}
