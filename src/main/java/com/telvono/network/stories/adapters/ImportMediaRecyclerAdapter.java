/*
 * Lists media files in a grid with one full-width options row on top, followed by one cell per
 * file or, when there are no files, a single message row. Row heights are derived from the
 * RecyclerView size in onAttachedToRecyclerView and written into each row as onCreateViewHolder
 * inflates it. The options row's videos button switches between all files and videos only. It does
 * this by removing the non-video files from the list and later putting them back at their original
 * indices. The albums and Lightroom buttons, like taps on a media cell, hand off to the
 * ImportMediaListener.
 */
package com.telvono.network.stories.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.utils.FileHelper;
import com.telvono.behance.R;
import com.telvono.network.stories.adapters.viewholders.ImportMediaViewHolder;
import com.telvono.network.stories.interfaces.ImportMediaListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImportMediaRecyclerAdapter extends RecyclerView.Adapter<ImportMediaViewHolder> {

    private static final int VIEW_TYPE_IMPORT_MEDIA_OPTIONS = 0;
    private static final int VIEW_TYPE_IMPORT_MEDIA_ITEM = 1;
    private static final int VIEW_TYPE_NO_MEDIA_INFO = 2;

    /**
     * Grid values for callers: a media cell spans one of three columns, while the options row
     * spans all three so it fills a whole row.
     */
    public static final int MEDIA_COLUMN_COUNT = 3;
    public static final int MEDIA_ITEM_COLUMN_SPAN = 1;
    public static final int MEDIA_OPTIONS_COLUMN_SPAN = MEDIA_COLUMN_COUNT;

    private List<File> files;

    /**
     * Pixel heights computed in onAttachedToRecyclerView and applied to each newly inflated row in
     * onCreateViewHolder.
     */
    private int itemHeight;
    private int mediaOptionsHeight;
    private int noMediaViewHeight;

    /**
     * True while only videos are listed. photoIndices holds the original indices of non-video
     * files in ascending order and is fixed at construction. removedPhotos holds those files in
     * the same order while they are out of the list.
     */
    private boolean videosFiltered;
    private ArrayList<Integer> photoIndices = new ArrayList<>();
    private ArrayList<File> removedPhotos = new ArrayList<>();

    private ImportMediaListener callbacks;

    /**
     * A null list becomes an empty one. Otherwise the list is kept as given, so the videos filter
     * removes from and adds to the caller's list.
     */
    public ImportMediaRecyclerAdapter(@Nullable List<File> files, ImportMediaListener callbacks) {
        this.files = (files != null ? files : new ArrayList<>());
        this.callbacks = callbacks;
        initPhotoIndices();
    }

    private void initPhotoIndices() {
        for (int i = 0; i < files.size(); i++) {
            if (!FileHelper.isVideo(files.get(i))) {
                photoIndices.add(i);
            }
        }
    }

    @NonNull
    @Override
    public ImportMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView;

        switch (viewType) {
            case VIEW_TYPE_IMPORT_MEDIA_OPTIONS:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.import_media_options, parent, false);

                itemView.findViewById(R.id.albums_button).setOnClickListener(onClickListener);
                itemView.findViewById(R.id.videos_button).setOnClickListener(onClickListener);
                itemView.findViewById(R.id.lightroom_button).setOnClickListener(onClickListener);

                itemView.getLayoutParams().height = mediaOptionsHeight;
                break;
            case VIEW_TYPE_NO_MEDIA_INFO:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_media_message_view, parent, false);
                itemView.getLayoutParams().height = noMediaViewHeight;
                break;
            case VIEW_TYPE_IMPORT_MEDIA_ITEM:
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.import_media_item_view, parent, false);
                itemView.getLayoutParams().height = itemHeight;
                break;
        }

        return new ImportMediaViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImportMediaViewHolder holder, int position) {
        // change position to accommodate for empty header
        if (position == 0 || isMediaEmpty()) {
            return;
        }

        holder.bind(files.get(position - 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time because toggling the filter shifts rows after
                // this holder was bound. NO_POSITION means the holder no longer maps to a row, so
                // the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                callbacks.onItemClicked(files.get(adapterPosition - 1));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {

        // position 0 shows the options for albums, videos, or Lightroom
        if (position == 0) {
            return VIEW_TYPE_IMPORT_MEDIA_OPTIONS;
        }

        // if the media is empty, then show the no media information
        if (isMediaEmpty()) {
            return VIEW_TYPE_NO_MEDIA_INFO;
        }

        return VIEW_TYPE_IMPORT_MEDIA_ITEM;
    }

    @Override
    public int getItemCount() {
        // With no media there are still two rows, the options header and the no-media message;
        // otherwise there is one row per file plus the header.
        return isMediaEmpty() ? 2 : files.size() + 1;
    }

    public boolean isMediaEmpty() {
        return files.isEmpty();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        int recyclerViewWidth = recyclerView.getWidth();
        // 16:9 aspect ratio
        itemHeight = (int) (((float) (recyclerViewWidth / MEDIA_COLUMN_COUNT)) * 1.7777777777777777);

        // The options row is a quarter of the width (270 for 1080), and the message row takes the
        // RecyclerView's full height.
        mediaOptionsHeight = recyclerViewWidth / 4;
        noMediaViewHeight = recyclerView.getHeight();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.albums_button:
                    // Going back to albums first undoes the videos-only filter, so the list holds
                    // all files again.
                    if (videosFiltered) {
                        filterVideos();
                    }
                    callbacks.onReturnToFoldersClicked();
                    break;
                case R.id.videos_button:
                    filterVideos();
                    toggleVideoButton(v);
                    break;
                case R.id.lightroom_button:
                    callbacks.openLightroom();
                    break;
            }
        }
    };

    private void filterVideos() {
        videosFiltered = !videosFiltered;
        if (videosFiltered) {
            // Each removal shifts later files down by one, so the i-th photo now sits at its
            // original index minus i, and its adapter position adds 1 for the header. Example:
            // files [photo, video, photo] with indices [0, 2]. The first pass removes index 0 and
            // notifies position 1; the second removes index 1 and notifies position 2, leaving
            // [video].
            for (int i = 0; i < photoIndices.size(); i++) {
                int photoIndex = photoIndices.get(i);
                File removedFile = files.remove(photoIndex - i);
                removedPhotos.add(removedFile);
                notifyItemRemoved(photoIndex + 1 - i);
            }
            // Removing every file brings back the no-media row at position 1.
            if (isMediaEmpty() && !photoIndices.isEmpty()) {
                notifyItemInserted(1);
            }
        } else {
            // The no-media row at position 1 goes away once photos are reinserted.
            if (isMediaEmpty() && !photoIndices.isEmpty()) {
                notifyItemRemoved(1);
            }
            // Photos go back in ascending index order, so every earlier photo is already in place
            // when the next is inserted at its original index. removedPhotos is taken from the
            // front because it was filled in that same order.
            for (int i = 0; i < photoIndices.size(); i++) {
                int photoIndex = photoIndices.get(i);
                File addedFile = removedPhotos.remove(0);
                files.add(photoIndex, addedFile);
                notifyItemInserted(photoIndex + 1);
            }
        }
    }

    private void toggleVideoButton(View v) {
        if (videosFiltered) {
            v.findViewById(R.id.videos_image_view).setAlpha(0.5f);
            v.findViewById(R.id.videos_text_view).setAlpha(0.5f);
        } else {
            v.findViewById(R.id.videos_image_view).setAlpha(1f);
            v.findViewById(R.id.videos_text_view).setAlpha(1f);
        }
    }

}
