/*
 * Gives typed access to the views of the text-module item layout: a caption web view and a spacer
 * layout. Every static inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout resource, and the overloads without a component fill in DataBindingUtil's default. The
 * bind overloads attach to a view that is already inflated instead of creating one. A subclass
 * supplies the resolved child views through the protected constructor, which keeps them in final
 * fields.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;
import com.telvono.beprojects.viewer.ui.views.NotifyOnHeightIncreaseWebView;

/**
 * Abstract, so callers get instances from the inflate and bind factories rather than by
 * constructing one.
 */
public abstract class ViewHolderTextModuleBinding extends ViewDataBinding {
  @NonNull
  public final NotifyOnHeightIncreaseWebView caption;

  @NonNull
  public final LinearLayout spacer;

  /**
   * The local field count is the number of observable fields the binding tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ViewHolderTextModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NotifyOnHeightIncreaseWebView caption, LinearLayout spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.spacer = spacer;
  }

  @NonNull
  public static ViewHolderTextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static ViewHolderTextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ViewHolderTextModuleBinding>inflateInternal(inflater, R.layout.view_holder_text_module, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTextModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_holder_text_module, null, false)
   */
  @NonNull
  @Deprecated
  public static ViewHolderTextModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes have nothing to resolve against, so
    // the caller must set layout parameters when adding the view.
    return ViewDataBinding.<ViewHolderTextModuleBinding>inflateInternal(inflater, R.layout.view_holder_text_module, null, false, component);
  }

  public static ViewHolderTextModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view)
   */
  @Deprecated
  public static ViewHolderTextModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from view_holder_text_module, because bind returns the
    // binding registered for the layout that produced it.
    return (ViewHolderTextModuleBinding)bind(component, view, R.layout.view_holder_text_module);
  }
}
