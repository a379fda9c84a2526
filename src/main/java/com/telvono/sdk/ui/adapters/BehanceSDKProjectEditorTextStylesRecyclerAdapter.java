/*
 * Lists every text style enum value in declaration order, one row per value, with a checkmark only
 * on the one equal to the style passed in. A tap reports the tapped value through
 * TextStyleCallback. The adapter keeps no selection state of its own, so its checkmark does not
 * move on a tap.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.enums.BehanceSDKProjectEditorTextStyle;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorStyleDetailItemViewHolder;

public class BehanceSDKProjectEditorTextStylesRecyclerAdapter extends RecyclerView.Adapter<BehanceSDKProjectEditorStyleDetailItemViewHolder> {

    public final Context context;
    public final TextStyleCallback callback;
    public final BehanceSDKProjectEditorTextStyle style;

    public interface TextStyleCallback {
        void onStyleSelected(BehanceSDKProjectEditorTextStyle style);
    }

    public BehanceSDKProjectEditorTextStylesRecyclerAdapter(Context context, BehanceSDKProjectEditorTextStyle style, TextStyleCallback callback) {
        this.context = context;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public final BehanceSDKProjectEditorStyleDetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BehanceSDKProjectEditorStyleDetailItemViewHolder(LayoutInflater.from(context).inflate(2131624211, parent, false));
    }

    @Override
    public final void onBindViewHolder(BehanceSDKProjectEditorStyleDetailItemViewHolder vh, int position) {
        // Position indexes straight into values(), so row order follows enum declaration order and
        // getItemCount keeps the index in range.
        final BehanceSDKProjectEditorTextStyle item = BehanceSDKProjectEditorTextStyle.values()[position];
        vh.titleView.setText(item.getDisplayStringResource());
        // Compared by identity, which works for enum constants; a null style leaves every row
        // unchecked.
        vh.iconView.setVisibility(item == style ? View.VISIBLE : View.GONE);
        vh.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onStyleSelected(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return BehanceSDKProjectEditorTextStyle.values().length;
    }
}
