/*
 * Exercises the Discover tab's Explore, For You and Following feeds, its text search, its
 * creative-field filter, and two screens rebuilt as on rotation. Most tests sign in as ana_lima,
 * take OverallSearch as page 0 of the search tab's pager, and read the shown texts with
 * Taps.shownTexts. Links are simulated by launching AppStart with a URL built from the
 * standin.base system property, then passing the intent it starts to the running MainActivity
 * through onNewIntent. Each feed check pairs a title that must appear with one that must not, so a
 * feed that shows everything still fails.
 */
package com.telvono.network.discover.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment;
import com.telvono.behance.R;
import com.telvono.behancefoundation.data.project.Project;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.SearchAction;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.discover.SearchTagActivity;
import com.telvono.network.discover.filters.DiscoverFiltersFragment;
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.fragments.DiscoverProjectsFragment;
import com.telvono.network.ui.search.activity.SearchResultActivity;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.sdk.datamanager.FiltersDataManager;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The Discover tab's feeds (Explore, For You, Following) and its search, signed in as ana_lima. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class DiscoverJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /**
     * The cast throws ClassCastException if the pager's first page is anything but OverallSearch.
     */
    private static OverallSearch discover(MainActivity main) throws InterruptedException {
        return (OverallSearch) AppSession.openTab(main, R.id.menu_search).pagerAdapter.getFragmentAt(0);
    }

    /** What one page shows, once it shows the text: its texts and the descriptions of its cards. */
    private static List<String> page(OverallSearch discover, String text) throws InterruptedException {
        // The supplier returns null instead of throwing while no current feed fragment exists, and
        // AppSession.shows gets this supplier rather than one fixed view.
        AppSession.shows(() -> discover.getCurrentFeedFragment() == null ? null : discover.getCurrentFeedFragment().getView(), text);
        // The current feed fragment is read again after shows returns, so the texts come from the
        // page that showed the text.
        return Taps.shownTexts(discover.getCurrentFeedFragment().getView());
    }

    @Test
    public void exploreShowsPublishedProjects() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        OverallSearch discover = discover(main);
        // Explore is the feed shown first, so no tab is selected before reading it.
        List<String> explore = page(discover, "Project Sketchbook 2024");
        assertTrue(String.valueOf(explore), explore.contains("Project Sketchbook 2024"));
        // a gallery link, the app open (singleTask), opens Explore's galleries: a tab each, the gallery's projects
        Activity link = AppStart.launch(System.getProperty("standin.base") + "/galleries/photography");
        // The intent the link handler started is delivered to the existing MainActivity as a new
        // intent rather than starting a second one, as singleTask does.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(link).getNextStartedActivity());
        AppSession.idle(40);
        GalleriesFragment galleries = AppSession.fragment(main.getSupportFragmentManager(), GalleriesFragment.class);
        List<String> gallery = Taps.shownTexts(galleries.getView());
        TabLayout tabs = galleries.binding.tabLayout;
        // The selected tab's title must match the "photography" slug in the link.
        assertEquals("Photography", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        assertTrue(String.valueOf(gallery), gallery.contains("Illustration") && gallery.contains("Night Market"));
        // Sketchbook 2024 shows on Explore, so its absence proves the gallery page replaced that
        // feed.
        assertFalse(String.valueOf(gallery), gallery.contains("Sketchbook 2024"));
    }

    @Test
    public void forYouRecommendsOthersWork() throws Exception {
        OverallSearch discover = discover(AppSession.signIn("ana_lima"));
        discover.selectForYouTab();
        List<String> forYou = page(discover, "Night Market");
        assertTrue(String.valueOf(forYou), forYou.contains("Night Market"));
        // Harbour Birds must be left out of For You while Night Market is in it.
        assertFalse(String.valueOf(forYou), forYou.contains("Harbour Birds"));
    }

    @Test
    public void followingShowsOnlyFollowedCreators() throws Exception {
        OverallSearch discover = discover(AppSession.signIn("ana_lima"));
        discover.selectFollowingTab();
        List<String> following = page(discover, "Banking App Redesign");
        assertTrue(String.valueOf(following), following.contains("Banking App Redesign"));
        // Night Market shows in For You, so its absence here shows that Following is narrower than
        // that feed.
        assertFalse(String.valueOf(following), following.contains("Night Market"));
    }

    @Test
    public void searchFindsProjectsByText() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        OverallSearch discover = discover(main);
        // Waiting for Explore first makes sure the search box and feed exist before text is typed.
        page(discover, "Project Sketchbook 2024");
        discover.binding.searchInput.setText("night");
        // IME_ACTION_SEARCH simulates the keyboard's search key, which submits the typed text.
        discover.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppSession.idle(40);
        List<String> results = page(discover, "Project Night Market");
        assertTrue(String.valueOf(results), results.contains("Project Night Market"));
        assertFalse(String.valueOf(results), results.contains("Project Sketchbook 2024"));
        // a search link, the search open, searches for the link's text
        Activity link = AppStart.launch(System.getProperty("standin.base") + "/search/projects?search=sketch");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(link).getNextStartedActivity());
        AppSession.idle(60);
        // After the search link, the results list must hold exactly one item, whose row shows the
        // sketch match.
        RecyclerView list = AppSession.fragment(discover.getChildFragmentManager(), SearchFragment.class).binding.endlessRecyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Taps.shownTexts(Taps.row(list, 0)).contains("Project Sketchbook 2024"));
    }

    @Test
    public void filterByCreativeFieldShowsOnlyItsProjects() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        OverallSearch discover = discover(main);
        page(discover, "Project Sketchbook 2024");
        discover.binding.filterButton.performClick();
        // Taps.opened hands back the filter screen that the button started.
        Activity filters = Taps.opened(main);
        // The form is the primary navigation fragment inside the fragment held by
        // filterContentContainer.
        DiscoverFiltersFragment form = (DiscoverFiltersFragment) ((AppCompatActivity) filters).getSupportFragmentManager()
                .findFragmentById(R.id.filterContentContainer).getChildFragmentManager().getPrimaryNavigationFragment();
        form.binding.commonFilter.rootLayout.performClick();
        AppSession.idle(40);
        // The latest dialog is the creative-field list that the common-filter row opened.
        ListView fields = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < fields.getCount(); i++) {
            // Every row equal to "Photography" is clicked; if none matches, nothing is picked.
            if ("Photography".equals(fields.getItemAtPosition(i))) fields.performItemClick(fields.getChildAt(i), i, i);
        }
        // the tools row lists the tools to pick from
        form.binding.commonFilter.panelLayout.performClick();
        AppSession.idle(40);
        ListView tools = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Exactly two tools are offered, with "Camera" at index 1, which is the row clicked next.
        assertTrue(String.valueOf(tools.getCount()), tools.getCount() == 2 && "Camera".equals(tools.getItemAtPosition(1)));
        tools.performItemClick(tools.getChildAt(1), 1, 1);
        Taps.tap(filters, "Apply");
        // Robolectric does not hand results back on its own, so the filter screen's result code
        // and intent are delivered to main by hand.
        shadowOf(main).receiveResult(filters.getIntent(), shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        List<String> results = page(discover, "Project Night Market");
        assertTrue(String.valueOf(results), results.contains("Project Night Market"));
        assertFalse(String.valueOf(results), results.contains("Project Sketchbook 2024"));
    }

    @Test
    public void innerCircleDialogStillShowsItsProjectWhenTheScreenIsMadeAgain() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.openSearchTag(main, "sketch");
        // The SearchTagActivity is built from the intent main tried to start and driven through
        // setup, which creates, starts and resumes it.
        ActivityController<SearchTagActivity> tag = Robolectric.buildActivity(SearchTagActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AppSession.idle(40);
        // The first project of the paged list is the one the dialog is opened for.
        Project project = tag.get().viewModel.getPagedListLiveData().getValue().get(0);
        tag.get().onProjectClicked(project); // the dialog that a premium project shows a user without access
        AppSession.idle(20);
        tag.recreate(); // as turning the phone does
        AppSession.idle(20);
        // The dialog is looked up by tag in the rebuilt activity's fragment manager, since the old
        // activity is gone.
        InnerCircleDialogFragment dialog = (InnerCircleDialogFragment) tag.get().getSupportFragmentManager().findFragmentByTag("InnerCircleDialogFragmentTag");
        String owner = project.getOwners().get(0).getFirstName();
        // The owner's first name must still show in the dialog's second text after the rebuild.
        assertTrue(String.valueOf(dialog.binding.secondText.getText()), String.valueOf(dialog.binding.secondText.getText()).contains(owner));
    }

    @Test
    public void projectResultsMadeAgainLeaveNoOldScreenListening() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        ProjectPeopleTeamsFiltersSelected filters = new ProjectPeopleTeamsFiltersSelected();
        // The filters object travels in the intent under SELECTED_FILTERS_BUNDLE_KEY, beside the
        // SEARCH_PROJECT action.
        filters.setSearchString("night"); // the results screen as a project search opens it
        Intent search = new Intent(main, SearchResultActivity.class).setAction(SearchAction.SEARCH_PROJECT.toString())
                .putExtra("SELECTED_FILTERS_BUNDLE_KEY", filters);
        ActivityController<SearchResultActivity> results = Robolectric.buildActivity(SearchResultActivity.class, search).setup();
        AppSession.idle(20);
        // The fragment from before the rebuild is kept so its listener entry can be checked
        // afterwards.
        DiscoverProjectsFragment before = AppSession.fragment(results.get().getSupportFragmentManager(), DiscoverProjectsFragment.class);
        results.recreate(); // as turning the phone does
        AppSession.idle(20);
        List<?> listening = FiltersDataManager.getInstance().listeners;
        // The old fragment must be gone from FiltersDataManager's listeners, and the rebuilt one
        // must be there.
        assertFalse(listening.contains(before));
        assertTrue(listening.contains(AppSession.fragment(results.get().getSupportFragmentManager(), DiscoverProjectsFragment.class)));
    }
}
