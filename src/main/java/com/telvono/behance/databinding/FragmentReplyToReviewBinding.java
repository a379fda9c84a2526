/*
 * Holds references to the views of the reply-to-review screen (an avatar, the author name, the
 * reply container, a card, the reply input, the post label and a send button) and offers a static
 * inflate for fragment_reply_to_review. Seven view parameters end up in final fields.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReplyToReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView authorNameView;

  @NonNull
  public final ConstraintLayout enterReplyContainer;

  /**
   * A CardView despite its name; FragmentReplyToReviewBindingImpl fills it from slot 4.
   */
  @NonNull
  public final CardView versionOrderedListLayout;

  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final TextView postButtonText;

  @NonNull
  public final ImageButton sendButton;

  /**
   * viewDivider is accepted but no field keeps it. Code that needs that view must look it up from
   * the root.
   */
  public FragmentReplyToReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView authorNameView,
      ConstraintLayout enterReplyContainer, CardView versionOrderedListLayout, EditText replyEditText,
      TextView postButtonText, ImageButton sendButton, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.authorNameView = authorNameView;
    // Fields are assigned in a different order from the parameters. That order does not matter,
    // since each assignment is independent.
    this.versionOrderedListLayout = versionOrderedListLayout;
    this.enterReplyContainer = enterReplyContainer;
    this.replyEditText = replyEditText;
    this.postButtonText = postButtonText;
    this.sendButton = sendButton;
  }

  /**
   * Inflates fragment_reply_to_review with the default binding component. As with LayoutInflater,
   * root receives the tree only when attachToRoot is true.
   */
  @NonNull
  public static FragmentReplyToReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentReplyToReviewBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_reply_to_review, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
