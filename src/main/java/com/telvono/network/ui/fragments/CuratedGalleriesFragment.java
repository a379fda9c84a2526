/*
 * Shows curated galleries in a ViewPager whose page can be changed by swiping, by tabs placed in
 * the host's filter container, or by number keys from the nav-drawer activity's numpad. Gallery
 * data is loaded through a headless fragment that is found or added in the activity's fragment
 * manager under a fixed tag. A request starts only when no task is running and the organization or
 * served-site list is missing. The selected page index is recorded by the page listener and
 * returned by getBundleToSave, and onCreateView reads that key back from savedInstanceState.
 * Toolbar, tab and numpad setup only happens when onAttach obtained the host's callbacks.
 */
package com.telvono.network.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.common.dto.OrganizationDTO;
import com.telvono.common.dto.ServedSitesDTO;
import com.telvono.network.asynctasks.params.GetPartnerCCNAndGalleriesAsyncTaskParams;
import com.telvono.network.dto.HeaderNavigationItemDTO;
import com.telvono.network.interfaces.INumberClickListener;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.ui.activities.BehanceAbstractActivityWithNavDrawer;
import com.telvono.network.ui.adapters.CuratedGalleriesPagerAdapter;
import com.telvono.network.ui.fragments.headless.CuratedGalleriesHeadlessFragment;
import com.telvono.network.ui.utils.TabLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class CuratedGalleriesFragment extends BehanceMainFragment implements INumberClickListener
{
    private static final String FRAGMENT_ID_CURATED_GALLERIES = "FRAGMENT_ID_CURATED_GALLERIES";

    /**
     * Keeps up to four pages on each side of the current one alive, so nearby galleries are not
     * rebuilt while swiping.
     */
    private static final int PAGES_TO_PRELOAD = 4;

    private List<HeaderNavigationItemDTO> navigationItemsList;

    private IMainActivityCallbacks mCallback;

    private static final String BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX = "BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX";

    private int lastDisplayedPagerItemIndex = 0;

    private CuratedGalleriesHeadlessFragment curatedGalleriesHeadlessFragment;

    private TabLayout tabLayout;

    ViewPager.OnPageChangeListener onViewPagerPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        // This method will be invoked when the current page is scrolled
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }

        // Called when a new page becomes selected.
        @Override
        public void onPageSelected(int pageIndex)
        {
            // Tracked so that getBundleToSave can report the page the user last selected.
            lastDisplayedPagerItemIndex = pageIndex;
            // "pageIndex" is the index of the page selected
        }

        // Called when the scrolling state of the ViewPager changes. This
        // will be one of SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
        // SCROLL_STATE_SETTLING
        @Override
        public void onPageScrollStateChanged(int state)
        {
            // Brings the toolbar back as soon as the user starts dragging a page. Settling and
            // idle states are ignored, and there is no call when the host gave no callbacks.
            if (state == ViewPager.SCROLL_STATE_DRAGGING && mCallback != null)
            {
                mCallback.showToolbar();
            }
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_curated_galleries, container, false);

        ViewPager curatedGalleryViewPager = (ViewPager) rootView.findViewById(R.id.curatedGalleriesViewPager);

        CuratedGalleriesPagerAdapter curatedGalleriesPagerAdapter = new CuratedGalleriesPagerAdapter(getActivity());

        curatedGalleryViewPager.setAdapter(curatedGalleriesPagerAdapter);
        curatedGalleryViewPager.addOnPageChangeListener(onViewPagerPageChangeListener);
        curatedGalleryViewPager.setOffscreenPageLimit(PAGES_TO_PRELOAD);
        curatedGalleryViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.card_view_vertical_spacing));

        if (savedInstanceState != null)
        {
            // Falls back to the first page (0) when the saved bundle lacks the key.
            lastDisplayedPagerItemIndex = savedInstanceState.getInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX, 0);
        }

        // The same literal tag is used for both the lookup and the add, so the two strings must
        // stay identical or a second headless fragment would be created.
        curatedGalleriesHeadlessFragment = (CuratedGalleriesHeadlessFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag(
                        "HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES");

        if (curatedGalleriesHeadlessFragment == null)
        {
            curatedGalleriesHeadlessFragment = new CuratedGalleriesHeadlessFragment();
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(curatedGalleriesHeadlessFragment,
                            "HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES").commit();
        }

        // Skipped while a request is running, so recreating the view does not start a duplicate
        // request.
        if (!curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress())
        {
            loadCuratedGalleries(false);
        }

        if (mCallback != null)
        {
            // Inflated with no parent because the indicator is handed to the host's filter
            // container, not this fragment's layout.
            View view = inflater.inflate(R.layout.adapter_curated_gallery_page_indicator, null, false);
            tabLayout = (TabLayout) view.findViewById(R.id.curatedGalleriesTabLayout);
            tabLayout.setupWithViewPager(curatedGalleryViewPager);
            TabLayoutHelper.setupTabLayout(tabLayout);

            mCallback.setFilterContainer(view);
            mCallback.setToolbarContainerVisible(true);
            // Numpad input is only wired when the host is the nav-drawer activity, and
            // onNumberClicked maps those numbers to tabs.
            if(getActivity() instanceof BehanceAbstractActivityWithNavDrawer){
                ((BehanceAbstractActivityWithNavDrawer) getActivity()).setNumpadClickListener(this);
            }
        }

        return rootView;
    }

    @Override
    public void onAttach(Context activity)
    {
        super.onAttach(activity);
        try
        {
            // If the host does not implement IMainActivityCallbacks, the cast throws, mCallback is
            // not assigned and stays null, and all toolbar and tab setup in onCreateView is
            // skipped.
            mCallback = (IMainActivityCallbacks) activity;
            if (mCallback != null)
            {
                mCallback.showToolbar();
            }
        } catch (ClassCastException e)
        {
            // Host does not provide the main activity callbacks
        }
    }

    private void loadCuratedGalleries(boolean isRefresh)
    {
        if (curatedGalleriesHeadlessFragment != null)
        {
            List<OrganizationDTO> organizationDTOList = curatedGalleriesHeadlessFragment.getOrganizationDTOList();
            List<ServedSitesDTO> servedSitesDTOList = curatedGalleriesHeadlessFragment.getServedSitesDTOList();
            // Reloads when either list is missing. isRefresh forces a reload, but the only call
            // here passes false.
            if (organizationDTOList == null || servedSitesDTOList == null || isRefresh)
            {
                loadCuratedGalleriesFromServer();
            }
        }

    }

    private void loadCuratedGalleriesFromServer()
    {
        if (!curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress())
        {
            GetPartnerCCNAndGalleriesAsyncTaskParams params = new GetPartnerCCNAndGalleriesAsyncTaskParams();
            curatedGalleriesHeadlessFragment.loadPartnerCCNAndGalleriesFromServer(params);
        }
    }

    @Override
    public List<HeaderNavigationItemDTO> getHeaderNavigationItems()
    {
        // Built once on first call, and the same single-item list is returned after that.
        if (navigationItemsList == null)
        {
            navigationItemsList = new ArrayList<HeaderNavigationItemDTO>();

            HeaderNavigationItemDTO filterByItem = new HeaderNavigationItemDTO();
            filterByItem.setId(FRAGMENT_ID_CURATED_GALLERIES);
            filterByItem.setLabelResourceId(R.string.curated_galleries_fragment_nav_label_curated_galleries);
            navigationItemsList.add(filterByItem);
        }
        return navigationItemsList;
    }

    @Override
    public Bundle getBundleToSave()
    {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_LAST_DISPLAYED_PAGE_INDEX, lastDisplayedPagerItemIndex);
        return bundle;
    }

    @Override
    public void onNumberClicked(int number)
    {
        // Number keys are 1-based: 1 selects tab index 0. A 0, or a number above the tab count
        // (for example 5 with 4 tabs), is ignored, and nothing happens before the tabs exist.
        if(tabLayout!=null && number!=0 && number<=tabLayout.getTabCount()){
            TabLayout.Tab tab = tabLayout.getTabAt(number-1);
            tab.select();
        }
    }
}
