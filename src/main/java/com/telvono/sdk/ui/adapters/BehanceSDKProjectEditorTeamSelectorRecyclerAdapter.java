/*
 * Shows teams as profile rows with name, subtitle and image: chosen teams plainly, then the input
 * row, then matching teams with the typed text in bold in both name and subtitle. Images are
 * loaded with Glide for both chosen and suggested teams.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.dto.search.BehanceSDKTeamDTO;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingDetailAddViewHolder;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKProjectEditorSettingDetailProfileViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BehanceSDKProjectEditorTeamSelectorRecyclerAdapter extends BehanceSDKProjectEditorSettingSelectorAbstractAdapter {


    public BehanceSDKProjectEditorTeamSelectorRecyclerAdapter(final Context context, final List<BehanceSDKTeamDTO> items, final Callbacks callbacks) {
        // Uses a fixed string resource as the input hint instead of taking one from the caller.
        super(context, items, callbacks, 2132083632);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Cases match the base class row kinds; entries and suggestions share one profile layout.
        switch (viewType){
            case 0:{
                View itemView = LayoutInflater.from(context).inflate(2131624207, parent, false);
                return new BehanceSDKProjectEditorSettingDetailProfileViewHolder(itemView);
            }
            case 1:{
                View itemView = LayoutInflater.from(context).inflate(2131624206, parent, false);
                return new BehanceSDKProjectEditorSettingDetailAddViewHolder(itemView);
            }
            case 2:{
                View itemView = LayoutInflater.from(context).inflate(2131624207, parent, false);
                return new BehanceSDKProjectEditorSettingDetailProfileViewHolder(itemView);
            }
        }

        return null;

    }

    @Override
    public final void bindAddViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BehanceSDKProjectEditorSettingDetailAddViewHolder addViewHolder = (BehanceSDKProjectEditorSettingDetailAddViewHolder) viewHolder;

        addViewHolder.inputView.setHint(this.hintResId);
        // The listener is detached while the stored search text is written back, so restoring it
        // on rebind does not reach afterTextChanged.
        addViewHolder.inputView.removeTextChangedListener(this);
        addViewHolder.inputView.setText(searchText);
        addViewHolder.inputView.addTextChangedListener(this);

        super.bindAddViewHolder(viewHolder, position);

    }

    @Override
    public final void bindSuggestionViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Adapter position minus the entries and the input row gives the index in results.
        BehanceSDKTeamDTO team = (BehanceSDKTeamDTO) results.get(position - items.size() - 1);
        BehanceSDKProjectEditorSettingDetailProfileViewHolder myViewHolder = (BehanceSDKProjectEditorSettingDetailProfileViewHolder) viewHolder;

        final String teamName = team.getName();
        final String teamSubtitle = team.getSubtitle();

        // Starting from the raw values lets null or empty fields skip highlighting.
        String highlightedName = teamName;
        String highlightedSubtitle = teamSubtitle;

        if(teamName != null && !teamName.isEmpty()){
            // Case-insensitive literal match, each hit replaced by the search text in bold;
            // searching "de" in "Design Team" gives "<b>de</b>sign Team".
            highlightedName = teamName.replaceAll("(?i)" + Pattern.quote(String.valueOf(searchText)), Matcher.quoteReplacement("<b>" + searchText + "</b>"));
        }
        if(teamSubtitle != null && !teamSubtitle.isEmpty()){
            highlightedSubtitle = teamSubtitle.replaceAll("(?i)" + Pattern.quote(String.valueOf(searchText)), Matcher.quoteReplacement("<b>" + searchText + "</b>"));
        }

        // A null name or subtitle is shown as empty text.
        myViewHolder.nameView.setText(Html.fromHtml(highlightedName != null ? highlightedName : "", Html.FROM_HTML_MODE_LEGACY));
        myViewHolder.detailView.setText(Html.fromHtml(highlightedSubtitle != null ? highlightedSubtitle : "", Html.FROM_HTML_MODE_LEGACY));
        // Glide loads the team image URL into the row's image view.
        Glide.with(context).load(team.getImage().getUrl()).into(myViewHolder.profileImage);

        // Calling up sets the row tag and the click handler that moves this team into the chosen
        // list.
        super.bindSuggestionViewHolder(viewHolder, position);

    }

    @Override
    public final void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BehanceSDKTeamDTO team = (BehanceSDKTeamDTO) items.get(position);
        BehanceSDKProjectEditorSettingDetailProfileViewHolder myViewHolder = (BehanceSDKProjectEditorSettingDetailProfileViewHolder) viewHolder;

        // Entry rows show name and subtitle as plain text without highlighting.
        myViewHolder.nameView.setText(team.getName());
        myViewHolder.detailView.setText(team.getSubtitle());
        Glide.with(context).load(team.getImage().getUrl()).into(myViewHolder.profileImage);

        super.bindItemViewHolder(viewHolder, position);

    }

}
