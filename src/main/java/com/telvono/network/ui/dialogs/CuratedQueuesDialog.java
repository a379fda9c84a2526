/*
 * Shows a dialog listing gallery queues after an extra first row for all projects, marks the
 * selected entry, and reports the pick through Callbacks before dismissing. onCreateView reads the
 * queue list and selected id from the arguments and hands the list to the inner adapter, whose
 * rows are shifted by one because row 0 is the all entry. Picking row 0 reports null; any other
 * row reports queues.get(position - 1). The caller sets the public callbacks field; when it is
 * null, a tap only dismisses.
 */
package com.telvono.network.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.common.dto.GalleryQueueDTO;
import com.telvono.network.R;

import java.util.List;

public class CuratedQueuesDialog extends DialogFragment {
    /**
     * Inner, not static, so it can read selectedId and callbacks and call dismiss on the enclosing
     * dialog.
     */
    public class CuratedQueuesRecyclerAdapter extends RecyclerView.Adapter<CuratedQueuesViewHolder> {
        public final List<GalleryQueueDTO> queues;

        class QueueClickListener implements View.OnClickListener {
            final CuratedQueuesRecyclerAdapter adapter;
            final CuratedQueuesViewHolder viewHolder;

            QueueClickListener(CuratedQueuesRecyclerAdapter adapter, CuratedQueuesViewHolder viewHolder) {
                this.adapter = adapter;
                this.viewHolder = viewHolder;
            }

            @Override
            public void onClick(View v) {
                if (CuratedQueuesDialog.this.callbacks != null) {
                    // The position is read at click time, not captured at bind time, so it matches
                    // the holder's current place in the list.
                    int position = this.viewHolder.getAdapterPosition();
                    if (position == 0) {
                        CuratedQueuesDialog.this.callbacks.onQueueSelected(null);
                    } else {
                        // Undoes the offset of the all row: tapping row 3 reports queues.get(2).
                        CuratedQueuesDialog.this.callbacks.onQueueSelected(this.adapter.queues.get(position - 1));
                    }
                }
                // Dismisses whether or not a callback was set.
                CuratedQueuesDialog.this.dismiss();
            }
        }

        public CuratedQueuesRecyclerAdapter(List<GalleryQueueDTO> queues) {
            this.queues = queues;
        }

        @Override
        public CuratedQueuesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(CuratedQueuesDialog.this.requireContext()).inflate(R.layout.list_item_curated_queues, parent, false);
            CuratedQueuesViewHolder holder = new CuratedQueuesViewHolder(root);
            holder.titleView = (TextView) root.findViewById(R.id.list_item_title);
            holder.selectedIndicator = root.findViewById(R.id.selected_indicator);
            return holder;
        }

        @Override
        public void onBindViewHolder(CuratedQueuesViewHolder holder, int position) {
            int queueId;
            // Position 0 is the "all" entry, the queues follow it
            if (position == 0) {
                holder.titleView.setText(CuratedQueuesDialog.this.getResources().getString(R.string.curated_queue_all_projects));
                // The all entry uses id 0, which is also the default selectedId, so it is
                // highlighted when no selection was passed.
                queueId = 0;
            } else {
                holder.titleView.setText(this.queues.get(position - 1).title);
                queueId = this.queues.get(position - 1).id;
            }
            // Exactly the rows whose id equals selectedId get the visible indicator and highlight
            // color; all others are reset, which matters for reused holders.
            if (queueId == CuratedQueuesDialog.this.selectedId) {
                holder.selectedIndicator.setVisibility(View.VISIBLE);
                holder.titleView.setTextColor(CuratedQueuesDialog.this.getResources().getColor(R.color.bohr_blue));
            } else {
                holder.selectedIndicator.setVisibility(View.INVISIBLE);
                holder.titleView.setTextColor(CuratedQueuesDialog.this.getResources().getColor(R.color.athens_gray));
            }
            // A new listener per bind ties the click to this holder.
            holder.itemView.setOnClickListener(new QueueClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            // Plus one for the all row, so an empty queue list still shows that single row.
            return this.queues.size() + 1;
        }
    }

    public class CuratedQueuesViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View selectedIndicator;

        public CuratedQueuesViewHolder(View v) {
            super(v);
        }
    }

    public interface Callbacks {
        void onQueueSelected(GalleryQueueDTO galleryQueueDTO);
    }

    /**
     * Queue id to highlight; 0 matches the all entry.
     */
    public int selectedId;
    public Callbacks callbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, 2132148726);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131624320, null);
        RecyclerView list = (RecyclerView) v.findViewById(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // requireArguments throws if the dialog was created without arguments, so the caller must
        // supply the queue list here.
        List<GalleryQueueDTO> queues = (List) requireArguments().getSerializable("INTENT_EXTRA_CURATED_GALLERY_QUEUES");
        // A missing selected id falls back to 0, the all entry.
        this.selectedId = requireArguments().getInt("QUEUE_FRAGMENT_EXTRA_SELECTED_ID", 0);
        list.setAdapter(new CuratedQueuesRecyclerAdapter(queues));
        return v;
    }
}
