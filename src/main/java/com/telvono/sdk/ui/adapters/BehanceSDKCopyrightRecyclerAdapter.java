package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.enums.BehanceSDKCopyrightOption;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingsItemViewHolder;

public class BehanceSDKCopyrightRecyclerAdapter extends RecyclerView.Adapter<BehanceSDKProjectEditorSettingsItemViewHolder> {

    public final CopyrightCallback callback;
    public final Context context;
    public final BehanceSDKCopyrightOption selectedOption;

    public interface CopyrightCallback {
        void onOptionSelected(BehanceSDKCopyrightOption behanceSDKCopyrightOption);
        void onOtherSelected();
    }

    public BehanceSDKCopyrightRecyclerAdapter(Context context, BehanceSDKCopyrightOption behanceSDKCopyrightOption, CopyrightCallback callback) {
        this.context = context;
        this.selectedOption = behanceSDKCopyrightOption;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // One row per enum constant plus the trailing row; with four constants there are five
        // rows, and position 4 is the trailing one.
        return BehanceSDKCopyrightOption.values().length + 1;
    }

    @Override
    public BehanceSDKProjectEditorSettingsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BehanceSDKProjectEditorSettingsItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.bsdk_splash_item_privacy_settings, parent, false));
    }

    @Override
    public void onBindViewHolder(BehanceSDKProjectEditorSettingsItemViewHolder holder, int position) {
        View container = holder.container;
        ImageView selectionIconView = holder.iconView;
        TextView titleView = holder.labelView;
        // The extra last row follows all copyright options
        if (position == getItemCount() - 1) {
            titleView.setText(2132083639);
            selectionIconView.setVisibility(View.GONE);
            container.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    callback.onOtherSelected();
                }
            });
            // Returning here keeps the last position from indexing past the end of values() below.
            return;
        }
        final BehanceSDKCopyrightOption option = BehanceSDKCopyrightOption.values()[position];
        titleView.setText(option.getDescription());
        // Only the row equal to the given option shows the icon; if that option is null, no row
        // shows it.
        selectionIconView.setVisibility(option == this.selectedOption ? View.VISIBLE : View.GONE);
        container.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                callback.onOptionSelected(option);
            }
        });
    }
}
