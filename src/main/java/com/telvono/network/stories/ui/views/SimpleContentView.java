package com.telvono.network.stories.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvono.network.stories.models.Rendition;
import com.telvono.network.stories.models.Segment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Still preview of one work-in-progress segment, as inbox messages that reply to a segment show
 * it: the poster of a video, the media of an image, in its first size.
 */
public class SimpleContentView extends AppCompatImageView {

    public SimpleContentView(Context context) {
        this(context, null);
    }

    public SimpleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void bind(Segment segment) {
        if (segment == null) {
            setImageDrawable(null);
            return;
        }
        ArrayList<Rendition> renditions = segment.isVideo() ? segment.getPoster() : segment.getMedia();
        String url = (renditions == null || renditions.isEmpty()) ? null : renditions.get(0).getUrl();
        Glide.with(getContext()).load(url).centerCrop().into(this);
    }
}
