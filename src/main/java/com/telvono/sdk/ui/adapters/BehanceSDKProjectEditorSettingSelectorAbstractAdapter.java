/*
 * Backs one list that shows the chosen entries first, then a single input row, then search
 * suggestions. Text typed into the input row reaches afterTextChanged, which stores it, schedules
 * the old suggestions to be dropped and passes the text to Callbacks.onSearchTextChanged; new
 * matches come back through setResults. Tapping a suggestion appends it to items and clears the
 * search, and a swipe dismiss removes an entry; both report the list through onItemsChanged.
 * Subclasses create and fill the views, then call up to the bind methods here so each row gets its
 * tag and click handling.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.ui.adapters.helpers.BehanceSDKAdapterTouchHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BehanceSDKProjectEditorSettingSelectorAbstractAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BehanceSDKAdapterTouchHelper, TextWatcher {

    /**
     * Row kinds, also set as each row view's tag; the subclasses' onCreateViewHolder switches on
     * the same values 0, 1 and 2.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_ADD_ROW = 1;
    private static final int VIEW_TYPE_SUGGESTION_ROW = 2;

    public interface Callbacks{

        void onItemsChanged(List list);
        void onSearchTextChanged(String searchText);

    }

    /**
     * Current suggestions; result i sits at adapter position items.size() + 1 + i.
     */
    public ArrayList results;
    public final List items;
    public final Callbacks callbacks;
    public final Context context;
    /**
     * Last text seen from the input; null until the first edit, and set to empty when a suggestion
     * is picked.
     */
    public String searchText;
    @StringRes public final int hintResId;

    public BehanceSDKProjectEditorSettingSelectorAbstractAdapter(final Context context, final List<?> items, final Callbacks callbacks, @StringRes int hintResId) {
        this.context = context;
        this.items = items;
        this.callbacks = callbacks;
        this.results = new ArrayList<>();
        this.hintResId = hintResId;
    }

    public void bindAddViewHolder(RecyclerView.ViewHolder viewHolder, final int position){

        View view = viewHolder.itemView;
        view.setTag(VIEW_TYPE_ADD_ROW);

    }

    public void bindSuggestionViewHolder(final RecyclerView.ViewHolder viewHolder, final int position){

        final View view = viewHolder.itemView;
        view.setTag(VIEW_TYPE_SUGGESTION_ROW);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchText = "";
                // The position is read at click time rather than at bind. Suggestions start one
                // past the input row, so with 2 items, position 4 maps to result 4 - 2 - 1 = 1.
                final int myPosition = viewHolder.getAdapterPosition();
                items.add(results.get(myPosition - items.size() - 1));

                callbacks.onItemsChanged(items);
                final int suggestionCount = results.size();

                // Results are cleared before the posted runnable runs, so getItemCount() there is
                // already items.size() + 1.
                results.clear();
                // A Handler made without a looper uses the calling thread's looper, so these
                // notifications run after the click handler returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemRangeRemoved(getItemCount(), suggestionCount - 1);
                        notifyItemRangeChanged(getItemCount() - 2, 2);
                    }
                });

            }
        });

    }

    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position){
        View view = viewHolder.itemView;
        view.setTag(VIEW_TYPE_ITEM);
        view.setOnClickListener(null);
    }

    @Override
    public final void onItemMove(int fromPosition, int toPosition) {}

    @Override
    public final void onItemDismiss(int position) {
        // Entries come first, so the swiped position is also the entry's index in items.
        items.remove(position);
        notifyItemRemoved(position);
        callbacks.onItemsChanged(items);
    }

    /**
     * Replaces the suggestions in place and reports the change as a difference from the previous
     * count; null results leave the list empty.
     */
    public final void setResults(List results) {

        if(this.results == null){
            this.results = new ArrayList<>();
        }
        if(this.results.size() > 0){

            final int oldResultsCount = this.results.size();
            this.results.clear();

            if(results != null){
                this.results.addAll(results);
            }

            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    //Refresh the overlapping rows, then insert or remove the difference.
                    final int newResultCount = BehanceSDKProjectEditorSettingSelectorAbstractAdapter.this.results.size();
                    // Rows shared by old and new lists are refreshed, then only the difference is
                    // inserted or removed. With 2 items, 3 old and 5 new results: refresh 3 rows
                    // from position 3, then insert 2 at 2 + 1 + 3 = 6.
                    notifyItemRangeChanged(items.size() + 1, Math.min(oldResultsCount, newResultCount));

                    if(newResultCount > oldResultsCount){
                        notifyItemRangeInserted(items.size() + 1 + oldResultsCount, newResultCount - oldResultsCount);
                    } else if(oldResultsCount > newResultCount){
                        notifyItemRangeRemoved(items.size() + 1 + newResultCount, oldResultsCount - newResultCount);
                    }

                }
            });



        } else {

            if(results != null){
                this.results.addAll(results);
            }

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    //Insert the new set of results after the add row.
                    final int newResultCount = BehanceSDKProjectEditorSettingSelectorAbstractAdapter.this.results.size();
                    // With no earlier results, every new result is inserted right after the input
                    // row.
                    notifyItemRangeInserted(items.size() + 1, newResultCount);
                }
            });

        }

    }

    @Override
    public final void afterTextChanged(final Editable s) {

        // Unchanged text returns early, so it neither clears the results nor starts another
        // search.
        if(this.searchText != null && this.searchText.equals(s.toString())){
            return;
        }

        this.searchText = s.toString();

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The count is read when the runnable runs, so it drops whatever suggestions exist
                // at that moment.
                notifyItemRangeRemoved(items.size() + 1, results.size());
                results.clear();
            }
        });

        callbacks.onSearchTextChanged(searchText);

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final int getItemCount(){
        // The input row always sits between entries and suggestions, so 2 items and 3 results give
        // 6 rows.
        return items.size() + 1 + results.size();
    }

    @Override
    public final int getItemViewType(int position) {

        if(position < items.size()){
            return VIEW_TYPE_ITEM;
        } else if(position == items.size()){
            return VIEW_TYPE_ADD_ROW;
        } else {
            return VIEW_TYPE_SUGGESTION_ROW;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        switch (getItemViewType(position)){
            case VIEW_TYPE_ITEM:
                bindItemViewHolder(viewHolder, position); break;
            case VIEW_TYPE_ADD_ROW:
                bindAddViewHolder(viewHolder, position); break;
            case VIEW_TYPE_SUGGESTION_ROW:
                bindSuggestionViewHolder(viewHolder, position); break;
        }

    }

}
