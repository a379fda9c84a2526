package com.telvono.belive.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the live tab section. It holds its five views in final fields that are set once
 * by the constructor.
 */
public abstract class LayoutLiveTabSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned in a static initializer rather than inline, so it is not a compile-time
        // constant and callers read it at run time.
        DEFAULT_VALUE = 0;
    }

    public final com.telvono.becore.ui.components.EmptyStatesView liveSectionEmptyStatesView;

    public final androidx.constraintlayout.widget.ConstraintLayout liveSectionContainer;

    public final androidx.recyclerview.widget.RecyclerView liveSectionRecyclerView;

    public final android.widget.TextView liveSectionTitleView;

    public final android.widget.Button liveSectionActionButton;

    public LayoutLiveTabSectionBinding(DataBindingComponent bindingComponent, View root,
                                          com.telvono.becore.ui.components.EmptyStatesView liveSectionEmptyStatesView,
                                          androidx.constraintlayout.widget.ConstraintLayout liveSectionContainer,
                                          androidx.recyclerview.widget.RecyclerView liveSectionRecyclerView,
                                          android.widget.TextView liveSectionTitleView,
                                          android.widget.Button liveSectionActionButton) {
        // The 0 is the count of observed local fields. This layout observes none.
        super(bindingComponent, root, 0);
        this.liveSectionEmptyStatesView = liveSectionEmptyStatesView;
        this.liveSectionContainer = liveSectionContainer;
        this.liveSectionRecyclerView = liveSectionRecyclerView;
        this.liveSectionTitleView = liveSectionTitleView;
        this.liveSectionActionButton = liveSectionActionButton;
    }

  @NonNull
  public static LayoutLiveTabSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutLiveTabSectionBinding>inflateInternal(inflater, com.telvono.belive.R.layout.layout_live_tab_section, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
