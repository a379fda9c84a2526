/*
 * Holds four views of one layout as final fields: a progress bar, a sectional list view, a button
 * and a text view. The protected constructor sets each field exactly once, after ViewDataBinding
 * has been set up with the binding component, root view and local field count, so a subclass only
 * has to pass the views in.
 */
package com.telvono.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.listview.SectionalListView;

public abstract class BsdkDialogFragmentCreativeFieldFilterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bsdkCreativeFieldSpinner;

  @NonNull
  public final SectionalListView bsdkSectionalListView;

  @NonNull
  public final Button bsdkCreativeFieldFilterClearButton;

  @NonNull
  public final TextView bsdkChooseCreativefieldsTitle;

  protected BsdkDialogFragmentCreativeFieldFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bsdkCreativeFieldSpinner,
      SectionalListView bsdkSectionalListView, Button bsdkCreativeFieldFilterClearButton,
      TextView bsdkChooseCreativefieldsTitle) {
    // Java needs the super call first, so ViewDataBinding is ready before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bsdkCreativeFieldSpinner = bsdkCreativeFieldSpinner;
    this.bsdkSectionalListView = bsdkSectionalListView;
    this.bsdkCreativeFieldFilterClearButton = bsdkCreativeFieldFilterClearButton;
    this.bsdkChooseCreativefieldsTitle = bsdkChooseCreativefieldsTitle;
  }
}
