package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackDoneBinding;

/**
 * Message input field plus the binding of the included back/done toolbar layout.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final ItemToolbarWithBackDoneBinding toolbarBinding;

  /**
   * Arguments are positional and must follow the order the generated subclass passes.
   */
  public FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText messageEditText, ItemToolbarWithBackDoneBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageEditText = messageEditText;
    this.toolbarBinding = toolbarBinding;
  }
}
