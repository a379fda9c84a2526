/*
 * Shows a list of users as rows with a profile picture and a display name. It works with
 * ListView-style view recycling: a row view is inflated only when none is supplied for reuse. Each
 * bind resets the image before requesting the new user's picture.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.sdk.R;
import com.telvono.sdk.dto.search.BehanceSDKUserDTO;
import com.telvono.sdk.util.BehanceSDKImageLoaderUtils;

import java.util.List;

public class BehanceSDKProjectOwnersListArrayAdapter extends ArrayAdapter<BehanceSDKUserDTO> {
    public final LayoutInflater inflater;
    public final int resource;
    /**
     * Rows are read from this list by position, not through ArrayAdapter's getItem.
     */
    public final List<BehanceSDKUserDTO> users;

    public BehanceSDKProjectOwnersListArrayAdapter(Context context, int resource, List<BehanceSDKUserDTO> users) {
        super(context, resource, users);
        this.resource = resource;
        this.users = users;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final View getView(int position, View view, ViewGroup root) {
        // A non-null view is a recycled row and is rebound rather than inflated again.
        if (view == null) {
            view = inflater.inflate(resource, root, false);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.behance_sdk_project_location_images_view);
        TextView textView = (TextView) view.findViewById(R.id.behance_sdk_project_location_text_view);
        // Clearing the drawable first keeps a recycled row from showing the previous user's
        // picture while the new one loads.
        imageView.setImageDrawable(null);
        BehanceSDKUserDTO behanceUser = users.get(position);
        BehanceSDKImageLoaderUtils.displayImage(behanceUser.getProfileImage().getUrl(), imageView, null, BehanceSDKImageLoaderUtils.getDefaultOptions());
        textView.setText(behanceUser.getDisplayName());

        return view;
    }

}
