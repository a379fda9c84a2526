/*
 * Token-entry text field for message recipients, where each MessageRecipientDTO becomes a chip
 * inflated from a layout showing the display name and a circle-cropped profile image loaded with
 * Glide. Every constructor ends in initialize, which caches the LayoutInflater that
 * getViewForObject relies on. The allowDuplicates flag, true by default, is read by
 * shouldIgnoreToken so a caller can reject a recipient already present. Typed text matching no
 * suggestion never becomes a token, because defaultObject returns null.
 */
package com.telvono.network.ui.customviews;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.dto.MessageRecipientDTO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tokenautocomplete.TokenCompleteTextView;

public class MessageRecipientsAutoCompleteTextView extends TokenCompleteTextView {

  private LayoutInflater layoutInflater;
  private boolean allowDuplicates = true;

  public MessageRecipientsAutoCompleteTextView(Context context) {
    super(context);
    initialize();
  }

  public MessageRecipientsAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public MessageRecipientsAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize();
  }

  private void initialize() {
    layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /** With false, a recipient already among the tokens is not added again. */
  public void allowDuplicates(boolean allow) {
    allowDuplicates = allow;
  }

  @Override
  public boolean shouldIgnoreToken(Object token) {
    // contains compares through MessageRecipientDTO's equals; while duplicates are allowed the
    // left operand short-circuits and nothing is ignored.
    return !allowDuplicates && getObjects().contains(token);
  }

  @Override
  protected View getViewForObject(Object object) {
    if (object instanceof MessageRecipientDTO) {

      MessageRecipientDTO recipient = (MessageRecipientDTO) object;

      // Inflate the view from XML
      ViewParent parent = getParent();
      ViewGroup parentViewGroup = null;
      // The parent only supplies layout params; when it is not a ViewGroup, inflation goes ahead
      // with null and attachToRoot false.
      if (parent instanceof ViewGroup) {
        parentViewGroup = (ViewGroup) parent;
      }

      View requestedDisplayView = layoutInflater.inflate(R.layout.adapter_recipient_auto_complete_txt_view_item, parentViewGroup, false);

      TextView recipientNameTxtView = (TextView) requestedDisplayView.findViewById(R.id.recipientAutoCompleteAdapterLblTxtView);
      recipientNameTxtView.setText(recipient.getDisplayName());

      ImageView profileImageView = (ImageView) requestedDisplayView.findViewById(R.id.recipientAutoCompleteAdapterLblImageView);

      // Glide loads asynchronously, so the chip is returned at once and the image fills in later.
      Glide.with(getContext()).load(Uri.parse(recipient.getProfileImageUrl())).apply(RequestOptions.circleCropTransform()).into(profileImageView);

      return requestedDisplayView;
    }
    else {
      // Objects of any other type get no chip view.
      return null;
    }
  }

  @Override
  protected Object defaultObject(String completionText) {
    return null;
  }

}
