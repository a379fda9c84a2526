/*
 * Keeps 26 views of the inflated layout in final fields, each set once by the constructor from
 * arguments a subclass pulls out of its slot array. The last eleven constructor parameters use
 * fully qualified types and fill the search, toolbar and container fields. The rest fill the
 * thread and composer views. inflate() builds the concrete binding through ViewDataBinding with
 * the fragment_user_messages layout and the default component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserMessagesBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  /**
   * Typed as a plain View, so whatever view sits in that slot passes the subclass's cast.
   */
  public final android.view.View cancelButtonSpace;

  public final android.widget.LinearLayout inboxToolbar;

  public final android.widget.LinearLayout searchContainer;

  /**
   * Same class as the imported EditText used for messageInput; the qualified name changes nothing.
   */
  public final android.widget.EditText searchField;

  public final android.widget.ImageButton clearSearchField;

  public final android.widget.TextView inboxHeaderTextView;

  public final android.widget.LinearLayout multiSelectToolbar;

  public final android.widget.TextView selectedAssetsCount;

  public final android.widget.FrameLayout threadFragmentContainer;

  public final android.widget.FrameLayout searchResultsFragmentContainer;

  public final android.widget.FrameLayout threadMessagesContainer;

  /**
   * These fifteen fields come from the first twenty constructor parameters. The parameter order,
   * not the order of these declarations, decides which view each field receives.
   */
  public final ImageButton attachButton;
  public final FrameLayout attachmentFrame;
  public final ImageView closeImage;
  public final ConstraintLayout composerLayout;
  public final FrameLayout contentFrame;
  public final FrameLayout emptyFrame;
  public final ConstraintLayout inputLayout;
  public final EditText messageInput;
  public final TextView nameText;
  public final FrameLayout previewFrame;
  public final ImageView previewImage;
  public final Button sendButton;
  public final FrameLayout statusFrame;
  public final ConstraintLayout threadLayout;
  public final TextView timeText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  /**
   * The parameter order must match the subclass's casts exactly. ConstraintLayout, FrameLayout and
   * ImageView each appear several times, so a swapped argument compiles and puts a view in the
   * wrong field.
   */
  public FragmentUserMessagesBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeImage, Button sendButton, ImageButton attachButton, ImageView image, ImageView previewImage, FrameLayout previewFrame, FrameLayout attachmentFrame, ConstraintLayout composerLayout, FrameLayout emptyFrame, ConstraintLayout threadLayout, ImageView otherImage, Space space, FrameLayout frame, ConstraintLayout inputLayout, EditText messageInput, ConstraintLayout layout, FrameLayout contentFrame, TextView nameText, FrameLayout statusFrame, TextView timeText, android.widget.LinearLayout searchContainer, android.widget.EditText searchField, android.widget.ImageButton clearSearchField, android.widget.TextView inboxHeaderTextView, android.widget.LinearLayout multiSelectToolbar, android.widget.TextView selectedAssetsCount, android.widget.FrameLayout threadFragmentContainer, android.widget.FrameLayout searchResultsFragmentContainer, android.widget.FrameLayout threadMessagesContainer, android.view.View cancelButtonSpace, android.widget.LinearLayout inboxToolbar)
  {
    // ViewDataBinding receives the root and local field count before any field is set.
    super(bindingComponent, root, localFieldCount);
    this.cancelButtonSpace = cancelButtonSpace;
    this.inboxToolbar = inboxToolbar;
    this.searchContainer = searchContainer;
    this.searchField = searchField;
    this.clearSearchField = clearSearchField;
    this.inboxHeaderTextView = inboxHeaderTextView;
    this.multiSelectToolbar = multiSelectToolbar;
    this.selectedAssetsCount = selectedAssetsCount;
    this.threadFragmentContainer = threadFragmentContainer;
    this.searchResultsFragmentContainer = searchResultsFragmentContainer;
    this.threadMessagesContainer = threadMessagesContainer;
    this.closeImage = closeImage;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.previewImage = previewImage;
    this.previewFrame = previewFrame;
    this.attachmentFrame = attachmentFrame;
    this.composerLayout = composerLayout;
    this.emptyFrame = emptyFrame;
    this.threadLayout = threadLayout;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.contentFrame = contentFrame;
    this.nameText = nameText;
    this.statusFrame = statusFrame;
    this.timeText = timeText;
  }

  @NonNull
  public static FragmentUserMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view gets root's layout parameters but stays detached. A null
    // root gives no parent parameters.
    return ViewDataBinding.<FragmentUserMessagesBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_user_messages, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
