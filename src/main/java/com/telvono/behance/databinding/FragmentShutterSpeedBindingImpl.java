/*
 * Binds the shutter speed picker layout: a search field with a clear icon, retry text and button,
 * an empty-state view, a ListView and a title. A single scan fills nine slots, root first, and
 * passes slots 1 to 8 up to the parent class. With no include and no observed field, the only
 * state is a one-bit dirty flag that invalidateAll sets and a binding pass clears.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentShutterSpeedBindingImpl extends FragmentShutterSpeedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to the slot that mapBindings fills with that view; these indexes fix the
    // casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.searchEditText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.clearImage, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.textInputLayout, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.retryTextView, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.retryButton, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyStatesView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.speedList, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.titleTextView, 8);
  }

  private long mDirtyFlags = -1;

  public FragmentShutterSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentShutterSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the casts: slot 2 is the ImageView and slot 7 the ListView; a mismatch
    // fails with ClassCastException at construction.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[1]
        , (ImageView) bindings[2]
        , (TextInputLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (EmptyStatesView) bindings[6]
        , (ListView) bindings[7]
        , (TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending only while the 0x1 bit set by invalidateAll is still there.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from expressions, so clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
