/*
 * Lists the clouds in the platform's single-choice row, with each row's text set to the cloud's
 * name. A row is checked when its cloud has the same identifier as the selected cloud.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;

import java.util.List;

/**
 * The clouds the user can choose from, each by its name; the current default cloud is checked.
 */
public class BehanceSDKAdobeCloudSelectionListItemAdapter extends ArrayAdapter<AdobeCloud> {

    private final AdobeCloud selectedCloud;

    public BehanceSDKAdobeCloudSelectionListItemAdapter(Context context, List<AdobeCloud> clouds, AdobeCloud selectedCloud) {
        // The platform's single-choice layout has a CheckedTextView as its root, which is what the
        // cast in getView relies on.
        super(context, android.R.layout.simple_list_item_single_choice, clouds);
        this.selectedCloud = selectedCloud;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        AdobeCloud cloud = getItem(position);
        if (cloud != null) {
            view.setText(cloud.getName());
            // Clouds are matched by identifier, not by object; a null selected cloud or identifier
            // leaves every row unchecked.
            view.setChecked(selectedCloud != null && selectedCloud.getIdentifier() != null
                    && selectedCloud.getIdentifier().equals(cloud.getIdentifier()));
        }
        return view;
    }
}
