/*
 * Builds the toolbar and the pages of one gallery in code, using the gallery from the intent, and
 * wires them to a headless fragment that holds the follow state. onCreate finds or adds that
 * fragment with commitNow and points it at this activity. It then adds a two-page pager for a
 * curated gallery, or a single details fragment for any other type. The follow menu item reads the
 * fragment's following flag and starts the follow or unfollow task on it. onDestroy detaches the
 * activity from the fragment.
 */
package com.telvono.network.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvono.common.dto.AbstractGalleryDTO;
import com.telvono.common.dto.enums.GalleryType;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.R;
import com.telvono.network.asynctasks.FollowUnFollowCuratedGalleryAsyncTask;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.ui.adapters.CuratedPagerAdapter;
import com.telvono.network.ui.fragments.CuratedGalleryDetailsFragment;
import com.telvono.network.ui.fragments.headless.CuratedGalleryDetailsCuratedHeadlessFragment;
import com.telvono.network.ui.fragments.headless.CuratedGalleryDetailsHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

/**
 * A gallery's page: its projects, and for a curated gallery also its people on a second page; the
 * menu follows or unfollows the gallery. The headless fragment that loads both is created here,
 * before the pages look it up by its tag.
 */
public class CuratedGalleryDetailsActivity extends AppCompatActivity {

    public static final ILogger LOGGER = LoggerFactory.getLogger(CuratedGalleryDetailsActivity.class);

    public static final String INTENT_EXTRA_CURATED_GALLERY = "INTENT_EXTRA_CURATED_GALLERY";
    public static final String INTENT_EXTRA_CURATED_GALLERY_TYPE = "INTENT_EXTRA_CURATED_GALLERY_TYPE";
    public static final String INTENT_EXTRA_CURATED_GALLERY_TITLE = "INTENT_EXTRA_CURATED_GALLERY_TITLE";

    private static final String HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT = "HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT";
    private static final String FRAGMENT_TAG_CURATED_GALLERY_DETAIL = "FRAGMENT_TAG_CURATED_GALLERY_DETAIL";
    private static final String STATE_PAGE_CONTAINER_ID = "STATE_PAGE_CONTAINER_ID";
    private static final int MENU_ITEM_FOLLOW = 1;

    public TextView titleTextView;
    public CuratedGalleryDetailsHeadlessFragment headlessFragment;
    private AbstractGalleryDTO gallery;
    private int pageContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gallery = (AbstractGalleryDTO) getIntent().getSerializableExtra(INTENT_EXTRA_CURATED_GALLERY);
        GalleryType galleryType = GalleryType.fromName(getIntent().getStringExtra(INTENT_EXTRA_CURATED_GALLERY_TYPE));
        // Without a gallery or a known type there is nothing to show, so the activity closes
        // before building any view.
        if (gallery == null || galleryType == null) {
            finish();
            return;
        }

        LinearLayout rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        titleTextView = new TextView(this);
        titleTextView.setText(getIntent().getStringExtra(INTENT_EXTRA_CURATED_GALLERY_TITLE));
        toolbar.addView(titleTextView);
        rootView.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rootView);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title sits in titleTextView, so the action bar's own title is hidden.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment the manager already holds under this tag is reused. Only when none is found
        // is a new one made and seeded with the type and the gallery's following flag.
        headlessFragment = (CuratedGalleryDetailsHeadlessFragment) fragmentManager.findFragmentByTag(HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT);
        if (headlessFragment == null) {
            // A curated gallery gets the curated subclass; every other type gets the base
            // fragment.
            headlessFragment = galleryType == GalleryType.CURATED ? new CuratedGalleryDetailsCuratedHeadlessFragment() : new CuratedGalleryDetailsHeadlessFragment();
            headlessFragment.galleryType = galleryType;
            headlessFragment.following = gallery.isFollowing();
            // commitNow attaches the fragment before returning, so the pages added below can find
            // it by its tag at once.
            fragmentManager.beginTransaction().add(headlessFragment, HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT).commitNow();
        }
        // Set on every onCreate, for a found fragment as well as a new one, so it always points at
        // the current activity; onDestroy clears it again.
        headlessFragment.activity = this;
        if (headlessFragment instanceof CuratedGalleryDetailsCuratedHeadlessFragment) {
            ((CuratedGalleryDetailsCuratedHeadlessFragment) headlessFragment).parentActivity = this;
        }

        Bundle arguments = new Bundle();
        // The pager's pages and the single details fragment both get these same arguments.
        arguments.putInt("ARG_CURATED_GALLERY_NETWORK_ID", gallery.getId());
        arguments.putString("ARG_CURATED_GALLERY_GALLERY_TYPE", galleryType.name());

        // A height of 0 with weight 1 lets the pages fill the space left below the toolbar.
        LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        // The id is kept across recreation because the manager puts restored fragments back into
        // the container with the same id; a freshly generated id would leave them with no view to
        // go into.
        pageContainerId = savedInstanceState != null && savedInstanceState.containsKey(STATE_PAGE_CONTAINER_ID)
                ? savedInstanceState.getInt(STATE_PAGE_CONTAINER_ID) : View.generateViewId();
        if (galleryType == GalleryType.CURATED) {
            // Projects on the first page, people on the second
            ViewPager viewPager = new ViewPager(this);
            viewPager.setId(pageContainerId);
            rootView.addView(viewPager, pageParams);
            // Only the page on screen is resumed; the other page stays started.
            CuratedPagerAdapter pagerAdapter = new CuratedPagerAdapter(FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentManager);
            pagerAdapter.arguments = arguments;
            viewPager.setAdapter(pagerAdapter);
        } else {
            FrameLayout container = new FrameLayout(this);
            container.setId(pageContainerId);
            rootView.addView(container, pageParams);
            // After recreation the manager has already restored the details fragment, so a new one
            // is added only when none exists under the tag.
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG_CURATED_GALLERY_DETAIL) == null) {
                CuratedGalleryDetailsFragment detailsFragment = new CuratedGalleryDetailsFragment();
                detailsFragment.setArguments(arguments);
                fragmentManager.beginTransaction().add(container.getId(), detailsFragment, FRAGMENT_TAG_CURATED_GALLERY_DETAIL).commit();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only a signed-in user can follow a gallery
        if (headlessFragment != null && BehanceUserManager.getInstance().isUserLoggedIn()) {
            // Labelled with the action a tap would take: unfollow while following, follow
            // otherwise.
            menu.add(Menu.NONE, MENU_ITEM_FOLLOW, Menu.NONE, headlessFragment.following ? R.string.unfollow : R.string.follow)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == MENU_ITEM_FOLLOW) {
            // One request at a time; the headless fragment flips its state when it succeeds
            if (headlessFragment.followTask == null) {
                FollowUnFollowCuratedGalleryAsyncTaskParams params = new FollowUnFollowCuratedGalleryAsyncTaskParams();
                params.gallery = gallery;
                // The request asks for the opposite of the current follow state.
                params.follow = !headlessFragment.following;
                headlessFragment.followTask = new FollowUnFollowCuratedGalleryAsyncTask(headlessFragment);
                headlessFragment.followTask.execute(params);
            }
            // The tap is consumed even while a request is running, in which case it does nothing.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGE_CONTAINER_ID, pageContainerId);
    }

    @Override
    protected void onDestroy() {
        if (headlessFragment != null) {
            // Drops the fragment's reference so that it no longer reaches this destroyed activity.
            headlessFragment.activity = null;
        }
        super.onDestroy();
    }
}
