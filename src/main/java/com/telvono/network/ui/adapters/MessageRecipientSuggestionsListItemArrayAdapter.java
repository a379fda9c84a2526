/*
 * Rows are recycled through convertView and filled from the recipient at each position. keepObject
 * passes every item through the filter, so the drop-down shows exactly the suggestions given to
 * the constructor.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvono.behance.R;
import com.telvono.network.dto.MessageRecipientDTO;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tokenautocomplete.FilteredArrayAdapter;

import java.util.List;

/**
 * Drop-down rows of the recipients field: each suggested recipient with a circular profile image
 * and the display name.
 */
public class MessageRecipientSuggestionsListItemArrayAdapter extends FilteredArrayAdapter<MessageRecipientDTO> {

    private final LayoutInflater inflater;

    public MessageRecipientSuggestionsListItemArrayAdapter(Context context, List<MessageRecipientDTO> suggestions) {
        // The same layout is inflated in getView, so the row views it looks up are always present.
        super(context, R.layout.adapter_recipient_auto_complete_txt_view_item, suggestions);
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View rowView = convertView;
        // A recycled row is reused; its name and image are overwritten below.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.adapter_recipient_auto_complete_txt_view_item, parent, false);
        }
        MessageRecipientDTO recipient = getItem(position);
        TextView nameTxtView = (TextView) rowView.findViewById(R.id.recipientAutoCompleteAdapterLblTxtView);
        nameTxtView.setText(recipient.getDisplayName());
        ImageView profileImageView = (ImageView) rowView.findViewById(R.id.recipientAutoCompleteAdapterLblImageView);
        // String.valueOf turns a null URL into the text "null", so Uri.parse never receives null;
        // the loaded image is cropped to a circle.
        Glide.with(getContext()).load(Uri.parse(String.valueOf(recipient.getProfileImageUrl()))).apply(RequestOptions.circleCropTransform()).into(profileImageView);
        return rowView;
    }

    @Override
    protected boolean keepObject(MessageRecipientDTO recipient, String mask) {
        // The server matched the suggestions to the typed query, user names included.
        return true;
    }
}
