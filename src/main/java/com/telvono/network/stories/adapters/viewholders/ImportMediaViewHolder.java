/*
 * Binds one importable media file to a grid cell. The thumbnail is always loaded through Glide.
 * For files FileHelper reports as video, the cell also shows a video icon and a minutes:seconds
 * duration read from the file's metadata; for other files both video views are hidden. bind is the
 * only entry point, and the two private helpers only fill or hide the video views.
 */
package com.telvono.network.stories.adapters.viewholders;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.utils.FileHelper;
import com.telvono.behance.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

public class ImportMediaViewHolder extends RecyclerView.ViewHolder {
    private ImageView thumbnail, videoIcon;
    private TextView  videoDuration;

    public ImportMediaViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.media_thumbnail);
        videoIcon = itemView.findViewById(R.id.media_icon_video);
        videoDuration = (TextView) itemView.findViewById(R.id.media_video_duration);
    }

    /**
     * Video views are set on every bind because holders are recycled between files of different
     * types.
     */
    public void bind(File file) {
        if (FileHelper.isVideo(file)) {
            setupVideoUI(file);
        } else {
            tearDownVideoUi();
        }

        // Clearing first cancels any load still pending for this recycled ImageView, so an earlier
        // file's image cannot arrive after the new one.
        Glide.with(itemView.getContext()).clear(thumbnail);
        Glide.with(itemView.getContext())
                .load(file)
                .into(thumbnail);
    }

    private void setupVideoUI(File videoFile) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
        retriever.setDataSource(videoFile.getAbsolutePath());
        long timeInMillisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        retriever.release();

        // Example: 75000 ms is 75 s, giving minutes "1" and seconds "15" for "1:15"; 65000 ms
        // gives seconds "5", padded below to "05", for "1:05".
        String minutes = String.valueOf((timeInMillisec/1000)/60);
        String seconds = String.valueOf((timeInMillisec/1000)%60);

        //add leading zero if seconds is < 10
        if(seconds.length()==1) {
            seconds = "0" + String.valueOf((timeInMillisec / 1000) % 60);
        }

        String duration = minutes + ":" + seconds;
        videoDuration.setText(duration);
        videoDuration.setVisibility(View.VISIBLE);
        videoIcon.setVisibility(View.VISIBLE);

        } catch (RuntimeException | IOException e) {
            // A missing duration makes parseLong throw NumberFormatException, which is a
            // RuntimeException, so it is caught here and the duration text is hidden.
            e.printStackTrace();
            videoDuration.setVisibility(View.GONE);
            try {
                retriever.release();
            } catch (IOException releaseError) {
                releaseError.printStackTrace();
            }
        }
    }

    private void tearDownVideoUi() {
        videoDuration.setVisibility(View.GONE);
        videoIcon.setVisibility(View.GONE);
    }
}
