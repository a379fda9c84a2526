/*
 * Shows users in a setting editor, filling in the view-specific parts for an abstract base adapter
 * that owns items, results, searchText and the position layout. Chosen users are bound from items
 * by position. Search results are read from results at an offset past the items plus one more row.
 * That extra row is the search input, and it feeds typed text back through this adapter's text
 * watcher. Each bind method sets its own views, then calls the base version.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.dto.search.BehanceSDKUserDTO;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingDetailAddViewHolder;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingDetailProfileViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BehanceSDKProjectEditorUserSelectorRecyclerAdapter extends BehanceSDKProjectEditorSettingSelectorAbstractAdapter {
    public BehanceSDKProjectEditorUserSelectorRecyclerAdapter(Context context, List<BehanceSDKUserDTO> items, Callbacks callbacks, int hintResId) {
        super(context, items, callbacks, hintResId);
    }

    @Override
    public final void bindAddViewHolder(RecyclerView.ViewHolder vh, int pos) {
        TextView inputView = ((BehanceSDKProjectEditorSettingDetailAddViewHolder)vh).inputView;
        inputView.setHint(hintResId);
        // The watcher is detached while the text is set, so restoring searchText on rebind does
        // not look like user typing.
        inputView.removeTextChangedListener(this);
        inputView.setText(searchText);
        inputView.addTextChangedListener(this);
        super.bindAddViewHolder(vh, pos);
    }

    @Override
    public final void bindSuggestionViewHolder(RecyclerView.ViewHolder vh, int pos) {
        // Suggestions start one row after the chosen items; with 2 items, position 3 reads
        // results[0].
        BehanceSDKUserDTO item = (BehanceSDKUserDTO) results.get(pos - items.size() - 1);
        BehanceSDKProjectEditorSettingDetailProfileViewHolder userVh = (BehanceSDKProjectEditorSettingDetailProfileViewHolder) vh;
        String mainFormatted = item.getDisplayName();
        if (mainFormatted != null && !mainFormatted.isEmpty()) {
            // Case-insensitive literal match: Pattern.quote makes regex characters in the query
            // match as plain text, and quoteReplacement keeps $ or \ literal. The replacement uses
            // the query's own casing, so "Anna Lee" searched with "ann" becomes "<b>ann</b>a Lee".
            mainFormatted = mainFormatted.replaceAll("(?i)" + Pattern.quote(String.valueOf(searchText)), Matcher.quoteReplacement("<b>" + searchText + "</b>"));
        }
        String detailFormatted = item.getSubtitle();
        if (detailFormatted != null && !detailFormatted.isEmpty()) {
            detailFormatted = detailFormatted.replaceAll("(?i)" + Pattern.quote(String.valueOf(searchText)), Matcher.quoteReplacement("<b>" + searchText + "</b>"));
        }
        // fromHtml turns the inserted tags into bold spans; a null name or subtitle shows as empty
        // text.
        userVh.nameView.setText(Html.fromHtml(mainFormatted != null ? mainFormatted : "", Html.FROM_HTML_MODE_LEGACY));
        userVh.detailView.setText(Html.fromHtml(detailFormatted != null ? detailFormatted : "", Html.FROM_HTML_MODE_LEGACY));
        Glide.with(context)
                .load(item.getImageForSize(230).getUrl())
                .into(userVh.profileImage);
        super.bindSuggestionViewHolder(vh, pos);
    }

    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder vh, int pos) {
        BehanceSDKUserDTO item = (BehanceSDKUserDTO) items.get(pos);
        BehanceSDKProjectEditorSettingDetailProfileViewHolder userVh = (BehanceSDKProjectEditorSettingDetailProfileViewHolder) vh;
        userVh.nameView.setText(item.getDisplayName());
        userVh.detailView.setText(item.getSubtitle());
        Glide.with(context)
                .load(item.getImageForSize(230).getUrl())
                .into(userVh.profileImage);
        super.bindItemViewHolder(vh, pos);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 2 share the profile layout; type 1 is the search input row.
        switch (viewType) {
            case 0:
                return new BehanceSDKProjectEditorSettingDetailProfileViewHolder(LayoutInflater.from(context).inflate(2131624207, parent, false));
            case 1:
                return new BehanceSDKProjectEditorSettingDetailAddViewHolder(LayoutInflater.from(context).inflate(2131624206, parent, false));
            case 2:
                return new BehanceSDKProjectEditorSettingDetailProfileViewHolder(LayoutInflater.from(context).inflate(2131624207, parent, false));
        }
        return null;
    }
}
