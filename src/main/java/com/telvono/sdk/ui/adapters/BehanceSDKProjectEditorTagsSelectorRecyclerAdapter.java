/*
 * Shows tags as text rows: chosen tags plainly, then the input row, then matching tags with each
 * occurrence of the typed text in bold.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.dto.BehanceSDKTagDTO;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingDetailAddViewHolder;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingDetailTextViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BehanceSDKProjectEditorTagsSelectorRecyclerAdapter extends BehanceSDKProjectEditorSettingSelectorAbstractAdapter {


    public BehanceSDKProjectEditorTagsSelectorRecyclerAdapter(final Context context, final List<BehanceSDKTagDTO> items, final Callbacks callbacks, @StringRes int hintResId) {
        super(context, items, callbacks, hintResId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Cases match the base class row kinds: 0 entry, 1 input row, 2 suggestion; entries and
        // suggestions share one layout.
        switch (viewType){
            case 0:{
                View itemView = LayoutInflater.from(context).inflate(2131624208, parent, false);
                return new BehanceSDKProjectEditorSettingDetailTextViewHolder(itemView);
            }
            case 1:{
                View itemView = LayoutInflater.from(context).inflate(2131624206, parent, false);
                return new BehanceSDKProjectEditorSettingDetailAddViewHolder(itemView);
            }
            case 2:{
                View itemView = LayoutInflater.from(context).inflate(2131624208, parent, false);
                return new BehanceSDKProjectEditorSettingDetailTextViewHolder(itemView);
            }
        }

        return null;

    }

    @Override
    public final void bindAddViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BehanceSDKProjectEditorSettingDetailAddViewHolder addViewHolder = (BehanceSDKProjectEditorSettingDetailAddViewHolder) viewHolder;

        // The listener is detached while the stored search text is written back, so restoring it
        // on rebind does not reach afterTextChanged and start a new search.
        addViewHolder.inputView.removeTextChangedListener(this);
        addViewHolder.inputView.setHint(this.hintResId);
        addViewHolder.inputView.setText(searchText);
        addViewHolder.inputView.addTextChangedListener(this);

        super.bindAddViewHolder(viewHolder, position);

    }

    @Override
    public final void bindSuggestionViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Suggestion rows start one past the input row, so this maps the adapter position back to
        // an index in results.
        BehanceSDKTagDTO tag = (BehanceSDKTagDTO) results.get(position - items.size() - 1);

        final String tagTitle = tag.getTitle();
        if(tagTitle != null && !tagTitle.isEmpty()){
            // Matches the literal search text without regard to case and swaps each match for the
            // search text in bold; quoteReplacement keeps any $ or \ in it literal. Searching "ph"
            // in "Photography" gives "<b>ph</b>otography", so the shown case follows the search
            // text.
            final String highlightedText = tagTitle.replaceAll("(?i)" + Pattern.quote(String.valueOf(searchText)), Matcher.quoteReplacement("<b>" + searchText + "</b>"));
            BehanceSDKProjectEditorSettingDetailTextViewHolder myViewHolder = (BehanceSDKProjectEditorSettingDetailTextViewHolder) viewHolder;
            myViewHolder.textView.setText(Html.fromHtml(highlightedText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            ((BehanceSDKProjectEditorSettingDetailTextViewHolder) viewHolder).textView.setText(tagTitle);
        }

        // Calling up sets the row tag and the click handler that moves this tag into the chosen
        // list.
        super.bindSuggestionViewHolder(viewHolder, position);

    }

    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BehanceSDKProjectEditorSettingDetailTextViewHolder myViewHolder = (BehanceSDKProjectEditorSettingDetailTextViewHolder) viewHolder;
        // Entry rows show the plain title without highlighting.
        final String tagTitle = ((BehanceSDKTagDTO) items.get(position)).getTitle();
        myViewHolder.textView.setText(tagTitle);

        super.bindItemViewHolder(viewHolder, position);

    }

}
