/*
 * Lays out square cells three to a row: the subclass's header cells come first, then one cell per
 * file. getItemCount adds the header count to the file count, and onBindViewHolder subtracts it
 * again to map a position to a file. Cell width comes from the subclass through getItemWidth.
 */
package com.telvono.sdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvono.sdk.R;
import com.telvono.sdk.ui.adapters.viewholders.BehanceSDKGalleryItemViewHolder;

import java.io.File;
import java.util.List;

/**
 * The files of one device folder as square thumbnails, after the subclass's header cells; a tap
 * on a file hands it to onFileClicked.
 */
public abstract class BehanceSDKAbstractGalleryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The column count passed to getItemWidth, and so what decides the size of each square cell.
     */
    private static final int COLUMN_COUNT = 3;

    public final Context context;
    public final List<File> items;
    public final boolean hasCameraItem;

    /**
     * Keeps the caller's list itself, so changes to it only show after the adapter is notified.
     */
    public BehanceSDKAbstractGalleryRecyclerAdapter(Context context, List<File> items, boolean hasCameraItem) {
        this.context = context;
        this.items = items;
        this.hasCameraItem = hasCameraItem;
    }

    /** The width of one cell when the screen holds the given number of columns. */
    public abstract int getItemWidth(int columns);

    /**
     * Positions below this count are header cells, and onBindViewHolder leaves them alone.
     */
    public abstract int getHeaderItemCount();

    public abstract void onFileClicked(File file);

    public abstract void onMediaFileClicked(MediaFile mediaFile);

    @Override
    public int getItemCount() {
        // For example, 10 files and 1 header give 11 cells.
        return items.size() + getHeaderItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same cell layout, with width and height both set to
        // getItemWidth(3), which keeps it square.
        View view = LayoutInflater.from(context).inflate(R.layout.bsdk_item_gallery_image, parent, false);
        int width = getItemWidth(COLUMN_COUNT);
        view.setLayoutParams(new RecyclerView.LayoutParams(width, width));
        return new BehanceSDKGalleryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header cells and holders of other types return before any file is bound.
        if (!(holder instanceof BehanceSDKGalleryItemViewHolder) || position < getHeaderItemCount()) {
            return;
        }
        // With one header cell, position 1 shows items.get(0).
        final File file = items.get(position - getHeaderItemCount());
        BehanceSDKGalleryItemViewHolder itemHolder = (BehanceSDKGalleryItemViewHolder) holder;
        // The check mark and label are hidden on each bind, so a recycled cell never keeps them.
        itemHolder.checkView.setVisibility(View.GONE);
        itemHolder.labelView.setVisibility(View.GONE);
        // The image loader needs a file scheme URI for a local path.
        ImageLoader.getInstance().displayImage("file://" + file.getAbsolutePath(), itemHolder.thumbnailView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFileClicked(file);
            }
        });
    }
}
