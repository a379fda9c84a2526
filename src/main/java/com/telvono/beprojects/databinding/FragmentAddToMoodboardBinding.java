/*
 * Gives typed access to the six named views of the add-to-moodboard screen: a heading text, a text
 * input with a close icon, the moodboard list, an empty-state text and a progress bar. The
 * protected constructor receives views already found in the layout. Inflate builds the whole
 * screen, and callers reach each view through these final fields.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddToMoodboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMoodboard;

  @NonNull
  public final EditText inputViewText;

  @NonNull
  public final ImageView viewEndIconClose;

  @NonNull
  public final RecyclerView rvAddToMoodboardsList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressView;

  protected FragmentAddToMoodboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textMoodboard, EditText inputViewText, ImageView viewEndIconClose, RecyclerView rvAddToMoodboardsList, TextView emptyView, ProgressBar progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMoodboard = textMoodboard;
    this.inputViewText = inputViewText;
    this.viewEndIconClose = viewEndIconClose;
    this.rvAddToMoodboardsList = rvAddToMoodboardsList;
    this.emptyView = emptyView;
    this.progressView = progressView;
  }

  @NonNull
  public static FragmentAddToMoodboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the screen layout with the default binding component. Passing false for
    // attachToRoot leaves adding the view to the caller, and the container is then used only for
    // layout params.
    return ViewDataBinding.<FragmentAddToMoodboardBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.fragment_add_to_moodboard, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
