/*
 * Fills a fixed count of rows, each tiling one bitmap across the screen width to form a repeating
 * background. A row's container is filled only while it has no children, so a recycled holder
 * keeps the tiles it already has.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvono.behance.R;
import com.telvono.network.ui.adapters.viewholders.ProjectDetailBackgroundRepeatImageViewHolder;

public class ProjectDetailBackgroundRepeatImageRecyclerAdapter extends RecyclerView.Adapter<ProjectDetailBackgroundRepeatImageViewHolder> {

    private Context context;
    private final Bitmap bitmap;

    public ProjectDetailBackgroundRepeatImageRecyclerAdapter(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public ProjectDetailBackgroundRepeatImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectDetailBackgroundRepeatImageViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.card_project_background_repeat, parent, false));
    }

    @Override
    public void onBindViewHolder(ProjectDetailBackgroundRepeatImageViewHolder holder, int position) {
        if (holder.container.getChildCount() == 0) {    //not yet loaded
            // Each row is exactly as tall as the bitmap, so the rows stack with no gaps.
            holder.container.getLayoutParams().height = bitmap.getHeight();

            int numBitmap = 0;
            // Adds tiles until their total width reaches the screen width. With a 1080 px screen
            // and a 400 px bitmap, tiles start at 0, 400 and 800, so there are three and the last
            // one runs past the edge.
            while (numBitmap < context.getResources().getDisplayMetrics().widthPixels) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(new LinearLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                numBitmap += bitmap.getWidth();
                image.setImageBitmap(bitmap);
                holder.container.addView(image);
            }

        }
    }

    @Override
    public int getItemCount() {
        return 500;
    }

}
