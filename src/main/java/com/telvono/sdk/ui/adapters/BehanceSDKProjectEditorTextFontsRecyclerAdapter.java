/*
 * Lists every value of the text font enum in declaration order, shows an icon on the row whose
 * font equals the one passed in, and reports a tapped row's font through TextFontCallback.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.enums.BehanceSDKProjectEditorTextFont;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorStyleDetailItemViewHolder;

public class BehanceSDKProjectEditorTextFontsRecyclerAdapter extends RecyclerView.Adapter<BehanceSDKProjectEditorStyleDetailItemViewHolder> {

    public interface TextFontCallback{
        void onFontSelected(final BehanceSDKProjectEditorTextFont font);
    }

    final public Context context;
    /**
     * Set once and final, so a tap does not move the icon; only an adapter built with another font
     * marks a different row.
     */
    final public BehanceSDKProjectEditorTextFont selectedFont;
    final public TextFontCallback callback;

    public BehanceSDKProjectEditorTextFontsRecyclerAdapter(Context context, BehanceSDKProjectEditorTextFont selectedFont, TextFontCallback callback) {
        super();
        this.context = context;
        this.selectedFont = selectedFont;
        this.callback = callback;
    }

    @Override
    public final BehanceSDKProjectEditorStyleDetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(this.context).inflate(2131624211, parent,false);
        return new BehanceSDKProjectEditorStyleDetailItemViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(BehanceSDKProjectEditorStyleDetailItemViewHolder holder, int position) {

        // Each position is an enum ordinal; getItemCount returns values().length, so every
        // position maps to one font.
        final BehanceSDKProjectEditorTextFont textFont = BehanceSDKProjectEditorTextFont.values()[position];

        holder.titleView.setText(textFont.getDisplayStringResource());
        // Enum constants are single instances, so == compares the font itself.
        holder.iconView.setVisibility(textFont == this.selectedFont ? View.VISIBLE : View.GONE);

        // A fresh listener is set on each bind and captures this row's font, so a recycled view
        // reports the font it now shows.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onFontSelected(textFont);
            }
        });

    }

    @Override
    public final int getItemCount() {
        return BehanceSDKProjectEditorTextFont.values().length;
    }

}
