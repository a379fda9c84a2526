/*
 * Supplies the tour pager with image pages that cycle through three pictures, choosing the tablet
 * or phone set each time a page is created. The pager calls instantiateItem for each page it
 * keeps, which builds a fresh image view and adds it to the container, and destroyItem removes
 * that view again. Because the returned object is the view itself, isViewFromObject is a plain
 * identity test.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.telvono.behance.R;
import com.telvono.network.BehanceNetworkApplication;
import com.telvono.network.ui.components.TourImageView;

/**
 * The background pictures of the short tour, repeated without end so that the tour can keep
 * advancing one page at a time.
 */
public class TourViewPagerAdapter extends PagerAdapter {

    private static final int[] PHONE_BACKGROUNDS = {R.drawable.tour_2_phone, R.drawable.tour_3_phone, R.drawable.tour_4_phone};
    private static final int[] TABLET_BACKGROUNDS = {R.drawable.tour_2_tablet, R.drawable.tour_3_tablet, R.drawable.tour_4_tablet};

    private final Context context;

    public TourViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE lets the pager keep moving forward with no end in practice; the modulo
        // in instantiateItem maps every position onto the three pictures.
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int[] backgrounds = BehanceNetworkApplication.isTablet() ? TABLET_BACKGROUNDS : PHONE_BACKGROUNDS;
        TourImageView imageView = new TourImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Position 7 gives 7 % 3 = 1, the second picture, so the pictures repeat in order.
        imageView.setImageResource(backgrounds[position % backgrounds.length]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
