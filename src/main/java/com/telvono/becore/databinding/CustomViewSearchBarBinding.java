/*
 * Keeps one typed reference, the search text field, which arrives as the second constructor
 * argument, named iconImage.
 */
package com.telvono.becore.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class CustomViewSearchBarBinding extends ViewDataBinding {
  public final EditText searchEditText;

  public CustomViewSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton emptyStateLinearLayout, EditText iconImage, ImageButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = iconImage;
  }

}
