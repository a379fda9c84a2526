/*
 * Holds final references to a creator-info filter screen's check boxes and to its toolbar, which
 * is itself a binding with its own views. The constructor forwards the first three arguments to
 * ViewDataBinding and stores the rest.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;

public abstract class FragmentHireCreatorInfoFilterBinding extends ViewDataBinding {
  public final CheckBox checkBoxAll;

  /**
   * A nested binding, so the toolbar's views are reached through this object rather than directly.
   */
  public final ItemToolbarWithIconTitleDoneBinding toolbar;

  public final CheckBox checkBoxPaid;

  public final CheckBox checkBoxFree;

  public FragmentHireCreatorInfoFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxAll, CheckBox checkBoxOther, CheckBox checkBoxOther1,
      CheckBox checkBoxPaid, CheckBox checkBoxFree, ItemToolbarWithIconTitleDoneBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAll = checkBoxAll;
    this.checkBoxPaid = checkBoxPaid;
    this.checkBoxFree = checkBoxFree;
    this.toolbar = toolbar;
  }
}
