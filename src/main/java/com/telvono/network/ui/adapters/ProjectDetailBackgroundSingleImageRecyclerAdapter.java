/*
 * Lists cached bitmaps between two blank spacers: position 0 is a header of headerHeight,
 * positions 1 to N show cache entries keyed 0 to N-1, and the last position is a footer one screen
 * tall. Each image is scaled to the screen width and keeps its aspect ratio. The cache is shared
 * with the caller, and clearCache empties it.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailBackgroundSingleImageViewHolder;

public class ProjectDetailBackgroundSingleImageRecyclerAdapter extends RecyclerView.Adapter<ProjectDetailBackgroundSingleImageViewHolder> {

    private Context context;
    private LruCache<Integer, Bitmap> cache;
    private LayoutInflater inflater;
    private int headerHeight, footerHeight;
    
    public ProjectDetailBackgroundSingleImageRecyclerAdapter(Context context, int headerHeight, LruCache<Integer, Bitmap> cache) {
        this.context = context;
        this.cache = cache;
        inflater = LayoutInflater.from(context);
        this.headerHeight = headerHeight;
        this.footerHeight = context.getResources().getDisplayMetrics().heightPixels;
    }
    
    @Override
    public ProjectDetailBackgroundSingleImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectDetailBackgroundSingleImageViewHolder(inflater.inflate(R.layout.card_view_project_detail_background_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ProjectDetailBackgroundSingleImageViewHolder holder, int position) {
        if (position == 0) {    // empty header spacer
            holder.imageView.getLayoutParams().height = headerHeight;
            holder.imageView.setImageBitmap(null);
        } else if (position == cache.size() + 1) {  // empty footer spacer of screen height
            holder.imageView.getLayoutParams().height = footerHeight;
            holder.imageView.setImageBitmap(null);
        } else {
            Bitmap bm = cache.get(position - 1);
            // Multiplying before dividing keeps integer precision. A 600 x 400 bitmap on a 1080 px
            // screen gets 1080 * 400 / 600 = 720 px.
            int imageHeight = context.getResources().getDisplayMetrics().widthPixels * bm.getHeight() / bm.getWidth();
            holder.imageView.getLayoutParams().height = imageHeight;
            holder.imageView.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels;
            holder.imageView.setImageBitmap(bm);
        }
    }

    @Override
    public int getItemCount() {
        // Adds two for the header and the footer; with an empty cache only the two spacers remain.
        return cache.size() + 2;
    }
    
    /**
     * Evicts the entries but does not notify the adapter.
     */
    public void clearCache() {
        if (cache != null) {
            cache.evictAll();
        }
    }
    
}
