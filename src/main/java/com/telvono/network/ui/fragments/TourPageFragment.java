/*
 * Shows one page of a tour: the page number selects header, body text and image resources, which
 * are then bound into an inflated layout. The page number is set through setPageNumber before the
 * view is created, saved in onSaveInstanceState and read back in onCreateView, so the same
 * contents are chosen again after recreation. Page 0 shows a header image while pages 1 to 4 show
 * a text header, and most images are chosen from an integer resource. Subclasses override
 * getLayout and getTourMainImageId to swap in another layout and image view.
 */
package com.telvono.network.ui.fragments;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.behance.R;

public class TourPageFragment extends Fragment {

    /**
     * Resource ids start at -1 meaning not set; only the header image's -1 is tested, to choose
     * between image header and text header.
     */
    private int behanceTourPageContent = -1;
    private int behanceTourPageHeader = -1;
    private int behanceTourPageImage = -1;
    private int behanceTourPageHeaderImage = -1;
    /**
     * Defaults to the first page when no number is set or saved.
     */
    private int pageNumber = 0;

    private static final String TOUR_CURRENT_PAGE_NUMBER = "TOUR_CURRENT_PAGE_NUMBER";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Restores the page number saved by onSaveInstanceState so initializeContents picks the
        // same page after recreation.
        if (savedInstanceState != null) {
            pageNumber = savedInstanceState.getInt(TOUR_CURRENT_PAGE_NUMBER);
        }

        // Has to run before binding, because the getters used below return the fields it sets.
        initializeContents();

        // attachToRoot is false because the container adds the returned view itself.
        View rootView = inflater.inflate(getLayout(), container, false);
        final ImageView tourImage = ((ImageView) rootView.findViewById(getTourMainImageId()));
        tourImage.setImageResource(getBehanceTourPageImage());

        // Only page 0 sets a header image, so pages 1 to 4 keep -1 here and show their header
        // string instead; each branch reveals just its own header view.
        if (behanceTourPageHeaderImage != -1) {
            ImageView headerImageView = (ImageView) rootView.findViewById(R.id.tourHeaderImage);
            headerImageView.setBackgroundResource(getBehanceTourPageHeaderImage());
            headerImageView.setVisibility(View.VISIBLE);
        } else {
            TextView headerTextView = (TextView) rootView.findViewById(R.id.tourHeader);
            headerTextView.setText(getBehanceTourPageHeader());
            headerTextView.setVisibility(View.VISIBLE);
        }
        ((TextView) rootView.findViewById(R.id.tourContent)).setText(getBehanceTourPageContent());
        return rootView;
    }

    /**
     * Default image view id; subclasses whose layouts use another id override this.
     */
    protected int getTourMainImageId() {
        return R.id.tourPageImage;
    }

    /**
     * Default layout; subclasses return their own layout, which must still contain the header,
     * header image and content views found in onCreateView.
     */
    protected int getLayout() {
        return R.layout.fragment_network_tour_page;
    }

    public int getBehanceTourPageContent() {
        return behanceTourPageContent;
    }

    public void setBehanceTourPageContent(int behanceTourPageContent) {
        this.behanceTourPageContent = behanceTourPageContent;
    }

    public int getBehanceTourPageHeader() {
        return behanceTourPageHeader;
    }

    public void setBehanceTourPageHeader(int behanceTourPageHeader) {
        this.behanceTourPageHeader = behanceTourPageHeader;
    }

    public int getBehanceTourPageHeaderImage() {
        return behanceTourPageHeaderImage;
    }

    public void setBehanceTourPageHeaderImage(int behanceTourPageHeaderImage) {
        this.behanceTourPageHeaderImage = behanceTourPageHeaderImage;
    }

    public int getBehanceTourPageImage() {
        return behanceTourPageImage;
    }

    public void setBehanceTourPageImage(int behanceTourPageImage) {
        this.behanceTourPageImage = behanceTourPageImage;
    }

    /**
     * Takes effect at the next onCreateView, where the page contents are chosen.
     */
    public void setPageNumber(int pageNmbr) {
        pageNumber = pageNmbr;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    // picks the page's texts and images from its page number
    private void initializeContents() {
        // Page numbers outside 0 to 4 fall to the default branch and leave the fields unchanged.
        switch (pageNumber) {
            case 0:
                setBehanceTourPageContent(R.string.behance_tour_page_one_content);
                setBehanceTourPageHeaderImage(getTourLogoBasedOnDeviceType());
                setBehanceTourPageImage(R.drawable.tour_grid);
                break;
            case 1:
                setBehanceTourPageContent(R.string.behance_tour_page_two_content);
                setBehanceTourPageHeader(R.string.behance_tour_page_two_header);
                setBehanceTourPageImage(getTour2ImageBasedOnDeviceType());
                break;
            case 2:
                setBehanceTourPageContent(R.string.behance_tour_page_three_content);
                setBehanceTourPageHeader(R.string.behance_tour_page_three_header);
                setBehanceTourPageImage(getTour3ImageBasedOnDeviceType());
                break;
            case 3:
                setBehanceTourPageContent(R.string.behance_tour_page_four_content);
                setBehanceTourPageHeader(R.string.behance_tour_page_four_header);
                setBehanceTourPageImage(getTour4ImageBasedOnDeviceType());
                break;
            case 4:
                setBehanceTourPageContent(R.string.behance_tour_page_five_content);
                setBehanceTourPageHeader(R.string.behance_tour_page_five_header);
                setBehanceTourPageImage(getTour5ImageBasedOnDeviceType());
                break;
            default:
                break;
        }
    }

    /**
     * Picks the page-two image from the tour_grid_layout_indicator integer resource: 1 gives the
     * phone image, 2 the landscape phone, 3 and 5 the tablet, 4 and 6 the landscape tablet,
     * anything else the phone image; for example 6 yields tour_2_tablet_landscape.
     */
    private int getTour2ImageBasedOnDeviceType() {
        int tourGridLayoutIndicator = getResources().getInteger(R.integer.tour_grid_layout_indicator);
        int resourceId;
        switch (tourGridLayoutIndicator) {
            case 1:// smallest-phone
                resourceId = R.drawable.tour_2_phone;
                break;
            case 2:// landscape phone
                resourceId = R.drawable.tour_2_phone_landscape;
                break;
            case 3:// smallest-tablet
                resourceId = R.drawable.tour_2_tablet;
                break;
            case 4:// landscape tablet
                resourceId = R.drawable.tour_2_tablet_landscape;
                break;
            case 5:
                resourceId = R.drawable.tour_2_tablet;
                break;
            case 6:
                resourceId = R.drawable.tour_2_tablet_landscape;
                break;
            default: // default to smaller screen size images
                resourceId = R.drawable.tour_2_phone;
                break;
        }
        return resourceId;
    }

    /**
     * Same indicator mapping as the page-two method, applied to the page-three images.
     */
    private int getTour3ImageBasedOnDeviceType() {
        int tourGridLayoutIndicator = getResources().getInteger(R.integer.tour_grid_layout_indicator);
        int resourceId;
        switch (tourGridLayoutIndicator) {
            case 1:// smallest-phone
                resourceId = R.drawable.tour_3_phone;
                break;
            case 2:// landscape phone
                resourceId = R.drawable.tour_3_phone_landscape;
                break;
            case 3:// smallest-tablet
                resourceId = R.drawable.tour_3_tablet;
                break;
            case 4:// landscape tablet
                resourceId = R.drawable.tour_3_tablet_landscape;
                break;
            case 5:
                resourceId = R.drawable.tour_3_tablet;
                break;
            case 6:
                resourceId = R.drawable.tour_3_tablet_landscape;
                break;
            default: // default to smaller screen size images
                resourceId = R.drawable.tour_3_phone;
                break;
        }
        return resourceId;
    }
    
    /**
     * Same indicator mapping as the page-two method, applied to the page-four images.
     */
    private int getTour4ImageBasedOnDeviceType() {
        int tourGridLayoutIndicator = getResources().getInteger(R.integer.tour_grid_layout_indicator);
        int resourceId;
        switch (tourGridLayoutIndicator) {
            case 1:// smallest-phone
                resourceId = R.drawable.tour_4_phone;
                break;
            case 2:// landscape phone
                resourceId = R.drawable.tour_4_phone_landscape;
                break;
            case 3:// smallest-tablet
                resourceId = R.drawable.tour_4_tablet;
                break;
            case 4:// landscape tablet
                resourceId = R.drawable.tour_4_tablet_landscape;
                break;
            case 5:
                resourceId = R.drawable.tour_4_tablet;
                break;
            case 6:
                resourceId = R.drawable.tour_4_tablet_landscape;
                break;
            default: // default to smaller screen size images
                resourceId = R.drawable.tour_4_phone;
                break;
        }
        return resourceId;
    }
    /**
     * Same indicator mapping as the page-two method, applied to the page-five images.
     */
    private int getTour5ImageBasedOnDeviceType() {
        int tourGridLayoutIndicator = getResources().getInteger(R.integer.tour_grid_layout_indicator);
        int resourceId;
        switch (tourGridLayoutIndicator) {
            case 1:// smallest-phone
                resourceId = R.drawable.tour_5_phone;
                break;
            case 2:// landscape phone
                resourceId = R.drawable.tour_5_phone_landscape;
                break;
            case 3:// smallest-tablet
                resourceId = R.drawable.tour_5_tablet;
                break;
            case 4:// landscape tablet
                resourceId = R.drawable.tour_5_tablet_landscape;
                break;
            case 5:
                resourceId = R.drawable.tour_5_tablet;
                break;
            case 6:
                resourceId = R.drawable.tour_5_tablet_landscape;
                break;
            default: // default to smaller screen size images
                resourceId = R.drawable.tour_5_phone;
                break;
        }
        return resourceId;
    }

    /**
     * Chooses the page-one header logo: indicators 1 and 2 use the standard logo, 3 and 4 the
     * tablet logo, 5 and 6 the large tablet logo, and any other value the standard logo.
     */
    private int getTourLogoBasedOnDeviceType() {
        int tourGridLayoutIndicator = getResources().getInteger(R.integer.tour_grid_layout_indicator);
        int resourceId;
        switch (tourGridLayoutIndicator) {
            case 1:// smallest-phone
                resourceId = R.drawable.tour_behance_logo;
                break;
            case 2:// landscape phone
                resourceId = R.drawable.tour_behance_logo;
                break;
            case 3:// smallest-tablet
                resourceId = R.drawable.tour_behance_logo_tablet;
                break;
            case 4:// landscape tablet
                resourceId = R.drawable.tour_behance_logo_tablet;
                break;
            case 5:
                resourceId = R.drawable.tour_behance_logo_large_tablet;
                break;
            case 6:
                resourceId = R.drawable.tour_behance_logo_large_tablet;
                break;
            default: // default to smaller screen size images
                resourceId = R.drawable.tour_behance_logo;
                break;
        }
        return resourceId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page number under the key read back in onCreateView, so a recreated fragment
        // shows the same page.
        outState.putInt(TOUR_CURRENT_PAGE_NUMBER, pageNumber);
    }
}
