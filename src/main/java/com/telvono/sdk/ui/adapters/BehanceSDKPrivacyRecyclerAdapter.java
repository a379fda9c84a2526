/*
 * Gives one row to each privacy option, in the enum's declaration order, using the settings item
 * layout. The row's label is the option's value with its first letter made upper case, and the
 * chosen option is the only row that shows its icon. A click on the row's container goes through a
 * ClickDispatcher, which is given this adapter and the option.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.discover.ui.ClickDispatcher;
import com.telvono.sdk.R;
import com.telvono.sdk.enums.BehanceSDKPrivacyOption;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingsItemViewHolder;

/**
 * The project's privacy choices, one row per option; the chosen one shows its icon. A tap hands
 * the option's value to the listener.
 */
public class BehanceSDKPrivacyRecyclerAdapter extends RecyclerView.Adapter<BehanceSDKProjectEditorSettingsItemViewHolder> {

    public interface Listener {
        void onPrivacyOptionSelected(String value);
    }

    public final Context context;
    /**
     * Compared to each option by identity; when it is null, no row shows its icon.
     */
    public final BehanceSDKPrivacyOption selectedOption;
    public final Listener listener;

    public BehanceSDKPrivacyRecyclerAdapter(Context context, BehanceSDKPrivacyOption selectedOption, Listener listener) {
        this.context = context;
        this.selectedOption = selectedOption;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count always equals the number of enum constants.
        return BehanceSDKPrivacyOption.values().length;
    }

    @Override
    public BehanceSDKProjectEditorSettingsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BehanceSDKProjectEditorSettingsItemViewHolder(LayoutInflater.from(context).inflate(R.layout.bsdk_splash_item_privacy_settings, parent, false));
    }

    @Override
    public void onBindViewHolder(BehanceSDKProjectEditorSettingsItemViewHolder holder, int position) {
        // The position indexes straight into values(), so rows follow declaration order.
        BehanceSDKPrivacyOption option = BehanceSDKPrivacyOption.values()[position];
        String value = option.getValue();
        // For example, a value of public is shown as Public.
        holder.labelView.setText(Character.toUpperCase(value.charAt(0)) + value.substring(1));
        // Holders are recycled, so the icon is set both ways.
        holder.iconView.setVisibility(option == selectedOption ? View.VISIBLE : View.INVISIBLE);
        // Only the row's container takes the click, and the dispatcher is given this adapter and
        // the option.
        holder.container.setOnClickListener(new ClickDispatcher(24, this, option));
    }
}
