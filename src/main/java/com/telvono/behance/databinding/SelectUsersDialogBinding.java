/*
 * Holds final handles to a user list RecyclerView and to title and done text views, taken from the
 * constructor once ViewDataBinding is set up.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectUsersDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final TextView doneText;

  public final RecyclerView userList;

  public final TextView titleText;

  /**
   * Three of the four parameters are TextView; position alone decides which becomes titleText or
   * doneText.
   */
  public SelectUsersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView userList, TextView titleText, TextView doneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userList = userList;
    this.titleText = titleText;
    this.doneText = doneText;
  }
}
