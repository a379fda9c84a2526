/*
 * Tour page that supplies its own layout and main image view id to the base tour page logic.
 */
package com.telvono.network.ui.fragments;

import com.telvono.behance.R;

public class TourMainPageFragment extends TourPageFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_network_tour_page_main;
    }

    @Override
    protected int getTourMainImageId() {
        return R.id.tourMainPageImage;
    }

}
