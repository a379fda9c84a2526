/*
 * Covers a client viewing, editing and inviting a freelancer to a brief, and a review of a
 * completed project with the freelancer's reply. The helpers reach compose content: laidOut asks
 * each compose root in a view tree for layout, and tapDescribed taps the clickable parent of any
 * semantics node whose content description matches. Each test first changes the shared store, by
 * enabling a gatekeeper name, adding a review, or holding a brief to edit. It undoes those changes
 * in a finally block, so the store is restored even when an assertion fails.
 */
package com.telvono.network.inbox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.hire.HireBottomSheetDialogFragment;
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment;
import com.telvono.network.inbox.ui.fragments.EditBriefDetailFragment;
import com.telvono.network.inbox.ui.fragments.InboxJobsTest;
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;
import com.telvono.network.inbox.ui.fragments.LeaveReviewFragment;
import com.telvono.network.profile.ui.fragments.ProfileFragment;
import com.telvono.network.services.ReviewReplyDialogFragment;
import com.telvono.network.ui.activities.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A client views, edits and invites a freelancer to a brief; a client reviews a completed project, the freelancer reads and replies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "h1600dp")
public class InboxBriefsJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /**
     * Robolectric draws no frames, and compose lays out new content of a screen-sized view in its draw pass: the
     * layout pass that a frame would run is asked for here.
     */
    static void laidOut(View view) throws InterruptedException {
        // Only compose roots get requestLayout, but every call runs Taps.frames, so a root with
        // two leaf children runs it three times.
        if (view instanceof ViewRootForTest) view.requestLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) laidOut(((ViewGroup) view).getChildAt(i));
        }
        Taps.frames();
    }

    /** Taps the compose button that an icon's description names (the icon shows no text). */
    @SuppressWarnings("unchecked")
    static void tapDescribed(View view, String description) throws InterruptedException {
        // The unmerged semantics tree is walked so an icon's own description stays on its own node
        // rather than merging into its clickable parent.
        if (view instanceof ViewRootForTest) tapDescribed(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description);
        if (view instanceof ViewGroup) {
            // The search carries on into child views, so compose roots nested deeper in the tree
            // are searched too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tapDescribed(((ViewGroup) view).getChildAt(i), description);
        }
    }

    @SuppressWarnings("unchecked")
    private static void tapDescribed(SemanticsNode node, String description) throws InterruptedException {
        // The content description is a list of strings, and getOrElseNullable gives null when a
        // node has none.
        List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        // List.contains needs one whole entry equal to the text; the click action is taken from
        // the parent because the described icon carries none.
        if (described != null && described.contains(description) && node.getParent().getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            ((Function0<Boolean>) node.getParent().getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            // Idling after each tap lets the click's work settle before the walk goes on.
            AppSession.idle(40);
        }
        // The walk goes on through all children after a match, so every matching node is tapped,
        // not only the first.
        for (SemanticsNode child : node.getChildren()) tapDescribed(child, description);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void clientReviewsACompletedProjectFromTheThread() throws Exception {
        List gates = AppSession.server().store().all("gatekeepers");
        // Adding the name to "gatekeepers" switches on the review feature for this test; the
        // finally block removes it.
        gates.add("mobile_android_nativeLeaveAReview");
        // The live reviews list is held so the newest row can be read after submitting.
        List<Map<String, Object>> reviews = AppSession.server().store().all("reviews");
        try {
            MainActivity main = AppSession.signIn("ben_okafor");
            InboxThreadMessagesFragment thread = InboxJobsTest.openThread(main, 0);
            thread.binding.threadMenuButton.performClick();
            AppSession.idle(10);
            // The fourth menu option leads to the thread's projects list.
            thread.menuPopupBinding.option4Label.performClick();
            AppSession.idle(40);
            // The projects screen's compose content is laid out first so its leave-a-review button
            // can be found by text.
            laidOut(thread.getParentFragmentManager().findFragmentByTag("FreelanceProjectsFragment").requireView());
            Taps.composeTap(main, main.getString(R.string.collaborate_leave_a_review_button));
            AppSession.idle(20);
            LeaveReviewFragment review = (LeaveReviewFragment) thread.getParentFragmentManager().findFragmentByTag("LeaveReviewFragment");
            review.binding.inputEditText.setText("Lovely gulls, on time.");
            review.binding.cancelButton.performClick();
            AppSession.idle(40);
            assertEquals(String.valueOf(Taps.composeTexts(main)), "Lovely gulls, on time.", reviews.get(reviews.size() - 1).get("review"));
            // The saved review belongs to project 9602.
            assertEquals(9602L, ((Number) reviews.get(reviews.size() - 1).get("projectId")).longValue());
        } finally {
            gates.remove("mobile_android_nativeLeaveAReview");
            reviews.removeIf(r -> "Lovely gulls, on time.".equals(r.get("review")));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void clientViewsEditsAndInvitesToABrief() throws Exception {
        // Brief 9801's map is held so its description can be checked after saving and reset
        // afterwards.
        Map<String, Object> brief = AppSession.server().store().find("briefs", 9801);
        List<Map<String, Object>> messages = (List<Map<String, Object>>) AppSession.server().store().find("threads", "7002").get("messages");
        try {
            MainActivity main = AppSession.signIn("chen_wei");
            // The hire tab is selected through the bottom navigation view itself, and the test
            // then waits for Ana Lima to show.
            main.binding.bottomNavigation.navigationView.setSelectedItemId(R.id.menu_hire);
            AppSession.shows(main, "Ana Lima");
            Taps.tap(main, "Ana Lima");
            FragmentActivity profile = (FragmentActivity) Taps.opened(main);
            AppSession.idle(40);
            ((ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_USER_DETAILS")).binding.messageButton.performClick();
            AppSession.idle(40);
            HireBottomSheetDialogFragment sheet = (HireBottomSheetDialogFragment) profile.getSupportFragmentManager().findFragmentByTag("HireBottomSheet");
            sheet.getDialog().findViewById(R.id.hireAsFreelancerOption).performClick();
            AppSession.idle(20);
            FragmentActivity hire = (FragmentActivity) Taps.opened(profile);
            Taps.composeTap(hire, "Hire preferenced creative title field hint");
            // Picking the "Festival map" brief and then the send action opens the brief's edit
            // detail.
            Taps.composeTap(hire, "Festival map");
            Taps.composeTap(hire, "Hire send message action");
            AppSession.idle(20);
            EditBriefDetailFragment detail = (EditBriefDetailFragment) hire.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_EDIT_BRIEF_DETAIL");
            // The description shown is the brief's text before any edit.
            assertEquals("A hand-drawn map of the festival grounds.", detail.binding.description.getText().toString());
            detail.binding.editDescription.performClick();
            detail.binding.description.setText("A hand-drawn map of the festival grounds, with the stages.");
            detail.binding.editSave.performClick();
            AppSession.idle(40);
            // The held brief map must now carry the edited description.
            assertEquals("A hand-drawn map of the festival grounds, with the stages.", brief.get("description"));
            detail.binding.cancel.performClick();
            AppSession.idle(20);
            Taps.composeType(hire, "Message editext hint", "Would you map the festival for us?");
            // The send control shows only an icon, so it is tapped by its content description.
            tapDescribed(hire.getWindow().getDecorView(), "Hire send message action");
            InboxThreadMessagesFragment thread = InboxJobsTest.openThread(main, 0);
            // The thread's second row is the brief card, and its first tappable CardView opens the
            // brief's detail.
            InboxFreelanceJobsTest.tappable(InboxFreelanceJobsTest.row(thread, 1), CardView.class).performClick();
            AppSession.idle(20);
            BriefDetailFragment shown = (BriefDetailFragment) thread.getParentFragmentManager().findFragmentByTag("BRIEFS_DIALOG_TAG");
            // The detail reached from the thread shows the edited description.
            assertEquals("A hand-drawn map of the festival grounds, with the stages.", shown.binding.messageInput.getText().toString());
        } finally {
            // The description and the sent invite are put back so the store matches its state
            // before this test.
            brief.put("description", "A hand-drawn map of the festival grounds.");
            messages.removeIf(m -> "Would you map the festival for us?".equals(m.get("message")));
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void freelancerReadsAndRepliesToAReview() throws Exception {
        List gates = AppSession.server().store().all("gatekeepers");
        gates.add("mobile_android_nativeReplyToReview");
        // Map.of gives an immutable map, so it is copied into a HashMap that can take the "reply"
        // the test later reads.
        Map<String, Object> review = new HashMap<>(Map.of("id", 99901L, "projectId", 9602L, "reviewerId", 102L, "revieweeId", 101L,
                "review", "Great gulls.", "createdOn", 1702000000L));
        AppSession.server().store().all("reviews").add(review);
        try {
            MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
            // The quantity 1 and the argument "1" produce the label shown for one completed
            // project.
            Taps.tap(main, main.getResources().getQuantityString(R.plurals.completed_projects, 1, "1"));
            FragmentActivity reviews = (FragmentActivity) AppSession.next(main);
            assertTrue(AppSession.shows(reviews, "Ben Okafor"));
            Taps.tap(reviews, "Reply");
            ReviewReplyDialogFragment reply = (ReviewReplyDialogFragment) reviews.getSupportFragmentManager().findFragmentByTag("ReviewReplyDialogFragment");
            reply.binding.replyEditText.setText("Thank you, Ben!");
            reply.binding.sendButton.performClick();
            AppSession.idle(40);
            // The reply is written into the same review map that the test added.
            assertEquals("Thank you, Ben!", review.get("reply"));
            assertTrue(AppSession.shows(reviews, "Thank you, Ben!"));
        } finally {
            gates.remove("mobile_android_nativeReplyToReview");
            // The added review is removed by identity, since the test holds the very map it added.
            AppSession.server().store().all("reviews").remove(review);
        }
    }
}
