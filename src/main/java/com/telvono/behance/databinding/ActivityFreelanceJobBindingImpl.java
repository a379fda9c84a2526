package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFreelanceJobBindingImpl extends ActivityFreelanceJobBinding {
  public ActivityFreelanceJobBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 1 with no include or map: the only slot is 0, the root.
    this(bindingComponent, root, l(bindingComponent, root, 1, null, null));
  }

  private ActivityFreelanceJobBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[0]);
    // The fragment container is the root here, so clearing its tag covers the root that other
    // bindings clear through bindings[0].
    this.fragmentContainer.setTag(null);
    r(root);
    j();
  }

  public long dirtyFlags = -1;

  @Override
  public final void e() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object variable) {
    return false;
  }
}
