/*
 * Gives typed access to the add-moodboard row: a prompt layout and an editor layout, a title
 * label, the name field and a progress bar. Callers switch between prompt and editor by changing
 * the two layouts' visibility. AddNewMoodboardFocusRunnable does this, hiding the editor and
 * showing the prompt again. Inflate builds the row for a parent.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAddMoodboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPromptLayout;

  @NonNull
  public final LinearLayout editorLayout;

  @NonNull
  public final TextView newMoodboardTitleLabel;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final ProgressBar progressBar;

  protected ViewAddMoodboardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addPromptLayout, LinearLayout editorLayout, TextView newMoodboardTitleLabel, EditText nameEditText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPromptLayout = addPromptLayout;
    this.editorLayout = editorLayout;
    this.newMoodboardTitleLabel = newMoodboardTitleLabel;
    this.nameEditText = nameEditText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewAddMoodboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the row layout with the default binding component. Passing false for attachToRoot
    // leaves adding the row to the caller, as a list adapter needs.
    return ViewDataBinding.<ViewAddMoodboardBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.view_add_moodboard, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
