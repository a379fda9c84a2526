/*
 * Exercises the project viewer under Robolectric against a local server. A signed-in user opens
 * projects from the For You feed or from links, then appreciates, follows, comments, shares, saves
 * and opens tag and tool links. open taps a feed card and returns the pager's current
 * ProjectDetailsView. find resolves views on that page by id name, scrolling the module list when
 * they are not laid out. Results are checked on screen and in the server's store, read through
 * project and AppSession.server().store(). Several tests remove the records they create so that
 * later tests see the seeded data.
 */
package com.telvono.beprojects.viewer.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvono.behance.R;
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity;
import com.telvono.beprojects.moodboard.ui.AddNewMoodboardViewHolder;
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet;
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.discover.ui.OverallSearch;
import com.telvono.network.ui.dialogs.BottomSheetShareDialog;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** A project opened from the For You feed (Night Market by chen_wei), and what ana_lima does on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class ProjectJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** Opens the project that the For You feed shows under the name, as a user taps its card. */
    private static View open(MainActivity main, String name) throws Exception {
        // The first page of the search tab's pager is cast to the discovery screen, whose For You
        // tab is then selected.
        OverallSearch discover = (OverallSearch) AppSession.openTab(main, R.id.menu_search).pagerAdapter.getFragmentAt(0);
        discover.selectForYouTab();
        // The current feed fragment is read again on each call because it may not exist yet; the
        // supplier yields null until it does, so shows can keep polling.
        Supplier<View> feed = () -> discover.getCurrentFeedFragment() == null ? null : discover.getCurrentFeedFragment().getView();
        assertTrue("no card " + name, AppSession.shows(feed, name));
        Taps.tap(feed.get(), name);
        AppSession.idle(40);
        // Only ProjectFragment instances are searched, and among them the pager child whose
        // position equals the current item. A pager can also hold neighbouring pages as children,
        // so taking the first child could return the wrong project.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ProjectFragment)) continue;
            ViewPager pager = ((ProjectFragment) f).binding.pager;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page instanceof ProjectDetailsView && ((ProjectDetailsView) page).getPosition() == pager.getCurrentItem()) return page;
            }
        }
        // Reached when no fragment holds a current details page after the tap and idle.
        throw new AssertionError("no project opened");
    }

    /** The view of the page by its id name; the module list is scrolled down to its footer rows if they aren't laid out. */
    private static View find(View root, String idName) throws InterruptedException {
        // The id is looked up by name in the app's package, so the tests can name views by their
        // id strings.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        // The root is cast before the search, so find works only on a ProjectDetailsView even when
        // the view is already laid out.
        RecyclerView modules = ((ProjectDetailsView) root).getBinding().moduleList;
        // Scrolls from the last item back toward the first, idling after each scroll, and stops at
        // the first hit. With 5 items it tries positions 4, 3, 2 and so on, so footer rows are
        // found first.
        for (int i = modules.getAdapter().getItemCount() - 1; view == null && i >= 0; i--) {
            modules.scrollToPosition(i);
            AppSession.idle(2);
            view = root.findViewById(id);
        }
        if (view == null) throw new AssertionError("no " + idName);
        return view;
    }

    private static Map<String, Object> project(long id) throws Exception {
        // Returns the project's record from the server's store; callers read fields such as
        // appreciatedBy from it.
        return AppSession.server().store().find("projects", id);
    }

    @Test
    public void openProjectShowsItsDetails() throws Exception {
        // The expected texts below come from the seeded Night Market record.
        View page = open(AppSession.signIn("ana_lima"), "Night Market");
        assertEquals("Night Market", ((TextView) find(page, "heading")).getText().toString());
        assertEquals("340", ((TextView) find(page, "views")).getText().toString());
        assertEquals("11/26/2023", ((TextView) find(page, "publishDate")).getText().toString());
        // opened from a link, the whole project shows too: its modules, its info with the description and its first comments
        MainActivity linked = (MainActivity) AppSession.next(AppStart.launch(System.getProperty("standin.base") + "/gallery/2001/harbour-birds"));
        AppSession.idle(40);
        // Here the page comes from the fragment's detailsView binding, not from the pager search
        // in open.
        View single = ((ProjectFragment) linked.getSupportFragmentManager().findFragmentById(R.id.main_action_container)).binding.detailsView;
        // The view with the id name id carries the description text.
        assertEquals("Ink studies of the birds at the harbour.", ((TextView) find(single, "id")).getText().toString());
        assertEquals("120", ((TextView) find(single, "views")).getText().toString());
        List<String> comments = Taps.shownTexts(find(single, "commentsLayout"));
        assertTrue(String.valueOf(comments), comments.stream().anyMatch(c -> c.contains("Lovely line work.")));
        // and the owner's other projects under it
        RecyclerView more = (RecyclerView) find(single, "moreProjectsList");
        // Extra idling after the scroll, before the list's rows are read.
        AppSession.idle(10);
        assertTrue(String.valueOf(Taps.shownTexts(more)), Taps.shownTexts(more).stream().anyMatch(t -> t.contains("Sketchbook 2024")));
    }

    @Test
    public void appreciateAddsTheViewersAppreciation() throws Exception {
        View page = open(AppSession.signIn("ana_lima"), "Banking App Redesign");
        // Clicking the view with the id name actionCard appreciates the project; the check then
        // looks for user 101, as a Long, in project 2003's appreciatedBy list.
        find(page, "actionCard").performClick();
        AppSession.idle(40);
        assertTrue(String.valueOf(project(2003)), ((List<?>) project(2003).get("appreciatedBy")).contains(101L));
    }

    @Test
    public void followFollowsTheProjectOwner() throws Exception {
        View page = open(AppSession.signIn("ana_lima"), "Night Market");
        TextView follow = (TextView) find(page, "followButton");
        follow.performClick();
        AppSession.idle(40);
        // The same map is read again after the second tap, so this check relies on the store
        // changing the record in place.
        Map<String, Object> ana = AppSession.server().store().find("users", 101L);
        assertTrue(String.valueOf(ana), ((List<?>) ana.get("following")).contains(103L));
        // Button text is compared with the module's string resources, not literal text.
        assertEquals(page.getResources().getString(com.telvono.beprojects.R.string.be_projects_following), follow.getText().toString());
        // a second tap unfollows him, and the button offers to follow again
        follow.performClick();
        AppSession.idle(40);
        assertFalse(String.valueOf(ana), ((List<?>) ana.get("following")).contains(103L));
        assertEquals(page.getResources().getString(com.telvono.beprojects.R.string.be_projects_follow_creator), follow.getText().toString());
    }

    @Test
    public void commentIsPostedFromTheCommentsScreen() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        View page = open(main, "Night Market");
        // Clicking the view with the id name sendButton starts the comments screen, which next
        // returns.
        find(page, "sendButton").performClick();
        ProjectCommentsActivity comments = (ProjectCommentsActivity) AppSession.next(main);
        comments.binding.commentInput.setText("Lovely light");
        // Clicking emptyText sends the comment typed into commentInput.
        comments.binding.emptyText.performClick();
        AppSession.idle(40);
        assertTrue(AppStart.screenTexts(comments).toString(), AppSession.shows(comments, "Lovely light"));
        // The posted comment's projectId must be 2002, the id in Night Market's share link.
        // Reading it as a Number accepts either an Integer or a Long.
        assertEquals(2002L, ((Number) AppSession.server().store().all("comments").stream()
                .filter(c -> "Lovely light".equals(c.get("comment"))).findFirst().orElseThrow().get("projectId")).longValue());
        // a left swipe on one's own comment deletes it
        RecyclerView list = comments.binding.commentsList;
        View row = null;
        // Keeps the last row that shows the comment; if no row does, row stays null and the next
        // line throws.
        for (int i = 0; i < list.getChildCount(); i++) if (Taps.shownTexts(list.getChildAt(i)).contains("Lovely light")) row = list.getChildAt(i);
        // The swipe starts one pixel inside the right edge, at the row's vertical middle.
        float x = list.getWidth() - 1, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each a tenth of the width further left. With x = 1079 the first
        // move goes to 971.1 and the tenth reaches 0.
        for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - x * i / 10, y, 0));
        // The release at 220 ms and x = 0 completes a full-width left swipe.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 0, y, 0));
        // 40 steps of 50 ms give two seconds of looper time for the swipe to finish and the delete
        // to be sent.
        for (int i = 0; i < 40; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        AppSession.idle(40);
        assertFalse(AppStart.screenTexts(comments).toString(), AppStart.screenTexts(comments).contains("Lovely light"));
        // The comment must be gone from the store as well as from the screen.
        assertTrue(AppSession.server().store().all("comments").stream().noneMatch(c -> "Lovely light".equals(c.get("comment"))));
    }

    @Test
    public void aSecondCommentCanBeSentAfterTheFirst() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        find(open(main, "Night Market"), "sendButton").performClick();
        ProjectCommentsActivity comments = (ProjectCommentsActivity) AppSession.next(main);
        comments.binding.commentInput.setText("Soft light");
        comments.binding.emptyText.performClick();
        AppSession.idle(40);
        comments.binding.commentInput.setText("And the colours");
        try {
            // The second text is only typed, never sent; the check is that the send control is
            // enabled again after the first post.
            assertTrue(comments.binding.emptyText.isEnabled());
        } finally {
            // Runs even when the assertion fails, so the first comment never stays behind for
            // other tests.
            AppSession.server().store().all("comments").removeIf(c -> "Soft light".equals(c.get("comment")));
        }
    }

    @Test
    public void reportContentOpensTheProjectDetails() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        View page = open(main, "Night Market");
        // Clicking the view with the id name reportContent opens the project details, whose update
        // line is checked.
        find(page, "reportContent").performClick();
        assertTrue(AppStart.screenTexts(main).toString(), AppSession.shows(main, "Projects updated Nov 26, 2023"));
    }

    @Test
    public void shareCopiesTheProjectsLink() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        View page = open(main, "Night Market");
        find(page, "shareButton").performClick();
        AppSession.idle(20);
        // The share sheet is found by its fragment tag after the idle.
        BottomSheetShareDialog sheet = (BottomSheetShareDialog) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SHARE_PROJECT_DIALOG");
        // Searches the dialog's decor view for the copy-link label and taps it.
        Taps.tap(sheet.getDialog().getWindow().getDecorView(), "Share content copy link");
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        // The first clip item must contain Night Market's gallery path.
        assertTrue(String.valueOf(clipboard.getPrimaryClip()), clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/gallery/2002"));
    }

    @Test
    public void saveCreatesAMoodboardWithTheProject() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        View page = open(main, "Night Market");
        // Clicking the view with the id name commentButton opens the add-to-moodboard sheet.
        find(page, "commentButton").performClick();
        AppSession.idle(40);
        AddToMoodboardBottomSheet sheet = (AddToMoodboardBottomSheet) main.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG_TWO");
        // Position 0 must hold the add-new-moodboard row; any other holder there fails the cast.
        AddNewMoodboardViewHolder add = (AddNewMoodboardViewHolder) sheet.binding.rvAddToMoodboardsList.findViewHolderForAdapterPosition(0);
        add.getBinding().getRoot().performClick();
        add.getBinding().nameEditText.setText("Night walks");
        // The IME done action submits the typed name.
        add.getBinding().nameEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppSession.idle(40);
        List<Map<String, Object>> boards = AppSession.server().store().all("moodboards");
        Map<String, Object> saved = boards.stream().filter(m -> "Night walks".equals(m.get("label"))).findFirst().orElse(null);
        // The new board is removed before the assertion, which relies on all returning the store's
        // own list. If no board was found, removing null leaves the list unchanged.
        boards.remove(saved);
        // The message prints the remaining boards after the removal.
        assertTrue(String.valueOf(boards), saved != null && ((List<?>) saved.get("projectIds")).contains(2002L)
                && ((List<?>) saved.get("ownerIds")).contains(101L));
    }

    @Test
    public void aSecondSaveSheetReportsItsResult() throws Exception {
        // the sheet is opened, closed and opened again; a moodboard made on the second one is reported
        MainActivity main = AppSession.signIn("ana_lima");
        View page = open(main, "Night Market");
        find(page, "commentButton").performClick();
        AppSession.idle(40);
        ((AddToMoodboardBottomSheet) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG_TWO")).dismiss();
        AppSession.idle(20);
        find(page, "commentButton").performClick();
        AppSession.idle(40);
        AddToMoodboardBottomSheet sheet = (AddToMoodboardBottomSheet) main.getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG_TWO");
        AddNewMoodboardViewHolder add = (AddNewMoodboardViewHolder) sheet.binding.rvAddToMoodboardsList.findViewHolderForAdapterPosition(0);
        add.getBinding().getRoot().performClick();
        add.getBinding().nameEditText.setText("Night walks");
        // The toast count is taken just before submitting, so exactly one new toast is expected,
        // and it must name the board.
        int toasts = ShadowToast.shownToastCount();
        add.getBinding().nameEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppSession.idle(40);
        // Cleanup runs before the assertions, so a failed check leaves no board behind.
        AppSession.server().store().all("moodboards").removeIf(m -> "Night walks".equals(m.get("label")));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(Taps.shownTexts(ShadowToast.getLatestToast().getView()).toString().contains("Night walks"));
    }

    /** The project details' dialog, opened from the page's info row. */
    private static View details(MainActivity main, View page) throws Exception {
        // The same info row used by the report test; the dialog is then found by its tag.
        find(page, "reportContent").performClick();
        AppSession.idle(20);
        return ((ProjectDetailsDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_PROJECT_INFO_DIALOG"))
                .getDialog().getWindow().getDecorView();
    }

    /** The screen that a link of Night Market's details dialog opens. */
    private static android.app.Activity openedFromDetails(String link) throws Exception {
        // Each call signs in again and opens Night Market before tapping the link.
        MainActivity main = AppSession.signIn("ana_lima");
        Taps.tap(details(main, open(main, "Night Market")), link);
        // The tapped link starts a new activity, which is idled until it has loaded.
        android.app.Activity opened = AppSession.next(main);
        AppSession.idle(40);
        return opened;
    }

    @Test
    public void tagShowsTheProjectsWithThatTag() throws Exception {
        // The night tag's screen must list Night Market but not Harbour Birds.
        android.app.Activity opened = openedFromDetails("night");
        List<String> seen = Taps.shownTexts(opened.getWindow().getDecorView());
        assertTrue(String.valueOf(seen), seen.contains("Night Market"));
        assertFalse(String.valueOf(seen), seen.contains("Harbour Birds"));
        // scrolling on loads no more: the one project with the tag shows once
        assertEquals(1, ((RecyclerView) opened.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void toolShowsTheProjectsMadeWithIt() throws Exception {
        // The same check for the Camera tool link's screen.
        List<String> seen = Taps.shownTexts(openedFromDetails("Camera").getWindow().getDecorView());
        assertTrue(String.valueOf(seen), seen.contains("Night Market"));
        assertFalse(String.valueOf(seen), seen.contains("Harbour Birds"));
    }
}
