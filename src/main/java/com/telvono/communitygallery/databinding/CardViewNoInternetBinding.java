/*
 * Base binding for the no-internet card, exposing its one message text view; the 0 passed to the
 * base class means no observed local fields.
 */
package com.telvono.communitygallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewNoInternetBinding extends ViewDataBinding {

  public final TextView messageText;

  public CardViewNoInternetBinding(DataBindingComponent bindingComponent, View root, TextView messageText) {
    super(bindingComponent, root, 0);
    this.messageText = messageText;
  }
}
