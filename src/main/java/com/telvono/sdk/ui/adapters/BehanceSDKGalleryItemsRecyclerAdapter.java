/*
 * Shows a grid of image files on top of the shared gallery adapter, with a back tile at the first
 * position, and passes taps to the callbacks. When the file list is empty, the first position
 * instead becomes a gallery item view stretched to the full screen, and the superclass does not
 * bind it. View types 0 and 1 are built here; any other type is left to the superclass.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.sdk.R;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKGalleryBackViewHolder;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKGalleryItemViewHolder;

import java.io.File;
import java.util.List;

public class BehanceSDKGalleryItemsRecyclerAdapter extends BehanceSDKAbstractGalleryRecyclerAdapter {

    public final GalleryCallbacks callbacks;

    public interface GalleryCallbacks {
        void onBackClicked();
        void onFileSelected(File file);
    }

    public BehanceSDKGalleryItemsRecyclerAdapter(Context context, List<File> fileList, GalleryCallbacks callbacks, boolean hasCameraItem) {
        super(context, fileList, hasCameraItem);
        this.callbacks = callbacks;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0, the back tile, when there are files and type 1 when there are
        // none; every later position is type 2.
        if (position != 0) {
            return 2;
        }
        return this.items.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemWidth(int columns) {
        Context context = this.context;
        // Splits the screen width into columns after taking off two offsets per gap. For 1080px,
        // a 10px offset and 3 columns: (1080 - 10*4)/3 = 346. A columns of 0 divides by zero.
        return (context.getResources().getDisplayMetrics().widthPixels - (context.getResources().getDimensionPixelSize(R.dimen.bsdk_image_tiled_offset) * ((columns - 1) * 2))) / columns;
    }

    @Override
    public int getHeaderItemCount() {
        // Reserves one slot, position 0, ahead of the files.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // With files present, binding goes to the superclass, and the back listener is attached
        // only to the back holder.
        if (!this.items.isEmpty()) {
            super.onBindViewHolder(holder, position);
            if (holder instanceof BehanceSDKGalleryBackViewHolder) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        callbacks.onBackClicked();
                    }
                });
            }
            return;
        }
        // With no files, the single view is sized to the full display width and height.
        view.getLayoutParams().width = this.context.getResources().getDisplayMetrics().widthPixels;
        view.getLayoutParams().height = this.context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onFileClicked(File file) {
        // File taps from the superclass are passed straight to the callbacks.
        this.callbacks.onFileSelected(file);
    }

    @Override
    public void onMediaFileClicked(MediaFile mediaFile) {
        // Fails when no callbacks were given
        this.callbacks.getClass();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = this.context;
        if (viewType != 0) {
            return viewType != 1 ? super.onCreateViewHolder(viewGroup, viewType) : new BehanceSDKGalleryItemViewHolder(LayoutInflater.from(context).inflate(R.layout.bsdk_item_gallery_image, viewGroup, false));
        }
        return new BehanceSDKGalleryBackViewHolder(LayoutInflater.from(context).inflate(R.layout.bsdk_item_gallery_back, viewGroup, false));
    }
}
