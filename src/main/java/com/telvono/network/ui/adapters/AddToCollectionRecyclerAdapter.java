/*
 * Collection rows sit one position below their list index, because adapter position 0 is the
 * create row. Two pieces of state decide each check mark across rebinds: pendingCollectionIds for
 * collections waiting on an add result, and creatingCollection for the create row. The adapter
 * only reports choices through Callbacks and edits the collections list it was given. The owner
 * must answer each add with collectionChangeStateChange, and each create with
 * onCollectionItemCreated or a NEW_COLLECTION_ID result; otherwise the row keeps its progress and
 * ignores taps.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.UserCreatedCollectionDTO;
import com.telvono.network.ui.adapters.viewholders.UserCollectionViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's collections for the add-to-collection sheet. The first row names a new collection;
 * every other row is one collection, ticked when it holds the project. Ticking asks the callbacks
 * to add the project and shows progress until collectionChangeStateChange reports the result;
 * unticking asks them to remove it at once.
 */
public class AddToCollectionRecyclerAdapter extends RecyclerView.Adapter<UserCollectionViewHolder> {

    /**
     * Collection rows read collections.get(position - 1), so position 3 binds index 2.
     */
    private static final int CREATE_ROW_POSITION = 0;

    /**
     * Width passed to the cover lookup for each row's thumbnail.
     */
    private static final int THUMBNAIL_WIDTH = 202;

    /**
     * The id that collectionChangeStateChange gets when creating a collection failed.
     */
    private static final int NEW_COLLECTION_ID = -1;

    /**
     * Every call is skipped while setCallbacks has not been given an implementation, but the rows
     * still change locally.
     */
    public interface Callbacks {
        void createCollection(String collectionName);

        /**
         * isCheckboxChecked is the new state: true asks to add the project, false to remove it.
         */
        void changeCollectionState(int collectionId, boolean isCheckboxChecked);

        void fullyOpenDrawer();
    }

    private final Context context;
    /**
     * Shared with the caller and changed in place: clicks flip selection flags, and
     * onCollectionItemCreated inserts at index 0.
     */
    private final List<UserCreatedCollectionDTO> collections;
    /**
     * Set.remove takes an Object, so an int id is boxed and matched by value rather than used as
     * an index.
     */
    private final Set<Integer> pendingCollectionIds = new HashSet<>();
    /**
     * Set by the Done action and cleared by onCollectionItemCreated or a NEW_COLLECTION_ID result;
     * while it is set, the create row stays disabled and shows progress.
     */
    private boolean creatingCollection = false;
    private Callbacks callbacks;

    public AddToCollectionRecyclerAdapter(Context context, List<UserCreatedCollectionDTO> collections) {
        this.context = context;
        this.collections = collections;
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public UserCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserCollectionViewHolder(LayoutInflater.from(context).inflate(R.layout.card_view_user_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(final UserCollectionViewHolder holder, int position) {
        if (position == CREATE_ROW_POSITION) {
            bindCreateRow(holder);
            return;
        }
        final UserCreatedCollectionDTO collection = collections.get(position - 1);
        holder.title.setVisibility(View.GONE);
        holder.titleText.setVisibility(View.VISIBLE);
        holder.titleText.setText(collection.getTitle());
        setThumbnail(holder, collection);
        // A click sets the selected flag before adding the id here, so both are true while a
        // request is pending; checking pending first keeps the spinner on rebind. The isLoading
        // check avoids restarting an animation already running on this holder.
        if (pendingCollectionIds.contains(collection.getId())) {
            if (!holder.checkMarkLoader.isLoading()) {
                holder.checkMarkLoader.startProgress();
            }
        } else if (collection.isCollectionSelected()) {
            holder.checkMarkLoader.setChecked();
        } else {
            holder.checkMarkLoader.setBlank();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One request per collection at a time.
                if (pendingCollectionIds.contains(collection.getId())) {
                    return;
                }
                boolean select = !collection.isCollectionSelected();
                // The flag flips before the request, so a rebind during it shows the requested
                // state.
                collection.setCollectionSelected(select);
                if (select) {
                    pendingCollectionIds.add(collection.getId());
                    holder.checkMarkLoader.startProgress();
                } else {
                    // Unticking adds no pending entry, so no result is awaited and the row goes
                    // blank at once.
                    holder.checkMarkLoader.setBlank();
                }
                if (callbacks != null) {
                    callbacks.changeCollectionState(collection.getId(), select);
                }
            }
        });
    }

    private void bindCreateRow(final UserCollectionViewHolder holder) {
        holder.titleText.setVisibility(View.GONE);
        holder.title.setVisibility(View.VISIBLE);
        holder.title.setEnabled(!creatingCollection);
        // A recycled holder may carry a collection's cover and click listener; both are cleared so
        // a tap on the create row toggles nothing.
        holder.thumbnail.setImageURI((Uri) null);
        holder.itemView.setOnClickListener(null);
        if (creatingCollection) {
            if (!holder.checkMarkLoader.isLoading()) {
                holder.checkMarkLoader.startProgress();
            }
        } else {
            holder.checkMarkLoader.setBlank();
        }
        holder.title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard would cover a half-open sheet.
                if (hasFocus && callbacks != null) {
                    callbacks.fullyOpenDrawer();
                }
            }
        });
        holder.title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the action id when the Enter key triggers the action.
                if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_NULL) {
                    return false;
                }
                // Surrounding spaces are dropped, so "  Trips " creates "Trips".
                String name = v.getText().toString().trim();
                // Returning true consumes the action even when nothing is sent, as with an empty
                // name or a create already running.
                if (name.isEmpty() || creatingCollection) {
                    return true;
                }
                creatingCollection = true;
                holder.title.setEnabled(false);
                holder.checkMarkLoader.startProgress();
                if (callbacks != null) {
                    callbacks.createCollection(name);
                }
                return true;
            }
        });
    }

    private void setThumbnail(UserCollectionViewHolder holder, UserCreatedCollectionDTO collection) {
        List<ProjectDTO> recentProjects = collection.getRecentProjects();
        ImageDTO cover = null;
        // Only the first recent project's cover is used; a null or empty list, or missing covers,
        // leaves the thumbnail empty.
        if (recentProjects != null && !recentProjects.isEmpty() && recentProjects.get(0).getCovers() != null) {
            cover = recentProjects.get(0).getCovers().findCoverImageInIncreasingSizeOrderAndFallback(THUMBNAIL_WIDTH);
        }
        // A null URI clears any image left on a recycled holder.
        holder.thumbnail.setImageURI(cover != null ? Uri.parse(cover.getUrl()) : null);
    }

    @Override
    public int getItemCount() {
        // One extra row for the create row, so an empty list still shows it.
        return collections.size() + 1;
    }

    /**
     * The new collection goes first in the list, ticked: the sheet has already asked to add the
     * project to it, and its row shows progress until that result comes.
     */
    public void onCollectionItemCreated(BehanceCollectionDTO createdCollection, RecyclerView recyclerView) {
        creatingCollection = false;
        UserCreatedCollectionDTO collection = new UserCreatedCollectionDTO(createdCollection.getId());
        collection.setTitle(createdCollection.getTitle());
        collection.setCollectionSelected(true);
        // Index 0 of the list is adapter position 1, directly below the create row.
        collections.add(0, collection);
        // Marked pending so the new row shows progress and ignores taps until
        // collectionChangeStateChange reports this id.
        pendingCollectionIds.add(collection.getId());
        UserCollectionViewHolder createRow = (UserCollectionViewHolder) recyclerView.findViewHolderForAdapterPosition(CREATE_ROW_POSITION);
        if (createRow != null) {
            // bindCreateRow never resets the text, so the typed name is cleared on the visible
            // holder directly.
            createRow.title.setText("");
        }
        notifyItemChanged(CREATE_ROW_POSITION);
        notifyItemInserted(CREATE_ROW_POSITION + 1);
    }

    /**
     * Ends the progress of the collection's row: a tick on success, else an X and the row unticked.
     * NEW_COLLECTION_ID ends the progress of the new collection row.
     */
    public void collectionChangeStateChange(int collectionId, RecyclerView recyclerView, boolean success) {
        int position;
        if (collectionId == NEW_COLLECTION_ID) {
            creatingCollection = false;
            position = CREATE_ROW_POSITION;
        } else {
            pendingCollectionIds.remove(collectionId);
            position = -1;
            // Linear search by id; id 42 at index 2 gives position 3.
            for (int i = 0; i < collections.size(); i++) {
                if (collections.get(i).getId() == collectionId) {
                    // On failure the flag is reset so later rebinds show the row blank; on success
                    // it stays ticked.
                    if (!success) {
                        collections.get(i).setCollectionSelected(false);
                    }
                    position = i + 1;
                    break;
                }
            }
            if (position == -1) {
                // An id not in the list only drops its pending entry.
                return;
            }
        }
        UserCollectionViewHolder holder = (UserCollectionViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        // A row that is not laid out has no holder; rebinding it shows the final state from the
        // flags without the finish animation.
        if (holder == null) {
            notifyItemChanged(position);
            return;
        }
        if (position == CREATE_ROW_POSITION) {
            // The typed name is left in place, so the user can submit again.
            holder.title.setEnabled(true);
            holder.checkMarkLoader.setBlank();
        } else {
            holder.checkMarkLoader.finishProgress(success);
        }
    }
}
