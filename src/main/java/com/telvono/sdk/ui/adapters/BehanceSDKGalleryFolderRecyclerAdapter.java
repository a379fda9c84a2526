/*
 * Shows a list of image folders, with an optional camera entry before them, and sends each tap
 * back through the callbacks. When the camera entry is shown, position 0 is the camera and
 * position n is folder n-1. Otherwise position n is folder n. Folder order follows the map's
 * key-set iteration order. Each folder row loads the first file of its list as a thumbnail with
 * Glide. Binding resets the thumbnail padding every time, because recycled holders may still carry
 * the camera entry's larger padding.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKGalleryFolderViewHolder;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.Map;

public class BehanceSDKGalleryFolderRecyclerAdapter extends RecyclerView.Adapter<BehanceSDKGalleryFolderViewHolder> {

    public final Context context;
    /**
     * Keyed by the folder name that is displayed. Every list must hold at least one file, since
     * binding reads element 0.
     */
    public final Map<String, List<File>> folders;
    public final GalleryFolderCallbacks callbacks;
    /**
     * Padding of a freshly inflated thumbnail, stored as left, top, right, bottom. It is read back
     * on every bind.
     */
    private int[] defaultThumbnailPadding;

    /**
     * Both getItemCount and onBindViewHolder ask shouldShowCameraItem, so its answer decides the
     * position-to-folder mapping.
     */
    public interface GalleryFolderCallbacks {
        boolean shouldShowCameraItem();
        void onCameraSelected();
        void onFolderSelected(List<File> files);
    }

    public BehanceSDKGalleryFolderRecyclerAdapter(Context context, Map<String, List<File>> folders, GalleryFolderCallbacks callbacks) {
        this.context = context;
        this.folders = folders;
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public final BehanceSDKGalleryFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BehanceSDKGalleryFolderViewHolder holder = new BehanceSDKGalleryFolderViewHolder(
                LayoutInflater.from(context).inflate(R.layout.bsdk_item_gallery_folder, parent, false)
        );
        ImageView thumbnail = holder.thumbnailView;
        // Read before any bind changes the padding, so it holds the layout's own values.
        defaultThumbnailPadding = new int[] {thumbnail.getPaddingLeft(), thumbnail.getPaddingTop(),
                thumbnail.getPaddingRight(), thumbnail.getPaddingBottom()};
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull BehanceSDKGalleryFolderViewHolder holder, int position) {
        View itemView = holder.folderContainer;
        ImageView thumbnailImageView = holder.thumbnailView;
        TextView folderNameTextView = holder.nameView;
        // Undoes the enlarged padding that a holder may still have from showing the camera entry.
        thumbnailImageView.setPadding(defaultThumbnailPadding[0], defaultThumbnailPadding[1],
                defaultThumbnailPadding[2], defaultThumbnailPadding[3]);

        if (callbacks.shouldShowCameraItem()) {
            if (position == 0) {
                // Cancels any pending Glide load on this view, so a late folder thumbnail cannot
                // replace the camera icon.
                Glide.with(context).clear(thumbnailImageView);
                thumbnailImageView.setImageResource(R.drawable.ic_cam_big);
                int padding = context.getResources().getDimensionPixelSize(R.dimen.bsdk_padding_padding_3x);
                thumbnailImageView.setPadding(padding, padding, padding, padding);
                folderNameTextView.setText(R.string.bsdk_gallery_capture);
                itemView.setOnClickListener(v -> callbacks.onCameraSelected());
                return;
            }

            // Blanks the recycled view so the old thumbnail does not show while the new load runs.
            thumbnailImageView.setImageDrawable(null);
            // Shifts by one for the camera entry. For example, position 3 reads key index 2, the
            // third folder.
            String name = (String) folders.keySet().toArray()[position - 1];
            Glide.with(context).load(folders.get(name).get(0)).into(thumbnailImageView);
            folderNameTextView.setText(name);
            // The list is looked up again at click time, so the callback gets the map's current
            // value for that name.
            itemView.setOnClickListener(v -> callbacks.onFolderSelected(folders.get(name)));
            return;
        }

        thumbnailImageView.setImageDrawable(null);
        String name = (String) folders.keySet().toArray()[position];
        Glide.with(context).load(folders.get(name).get(0)).into(thumbnailImageView);
        folderNameTextView.setText(name);
        itemView.setOnClickListener(v -> callbacks.onFolderSelected(folders.get(name)));
    }

    @Override
    public final int getItemCount() {
        // Adds one slot for the camera entry. For example, 4 folders with the camera shown gives 5
        // items.
        return callbacks.shouldShowCameraItem() ? folders.size() + 1 : folders.size();
    }
}
