/*
 * These Robolectric tests cover a freelancer's proposals in an inbox thread. Each test signs in,
 * opens a thread, and drives the proposal screens and their confirmation dialogs. It then checks
 * the records that the server's store holds. The helpers work in a chain: row scrolls a message
 * into view, tappable and proposal find the card and its fragment, and tapInDialog finds a dialog
 * fragment by tag and taps a labelled button. The store's maps and lists are read after the UI
 * acts, so they are the live records. Each test therefore snapshots sizes or field values first
 * and puts them back in a finally block.
 */
package com.telvono.network.inbox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.inbox.ui.activities.CreateProposalActivity;
import com.telvono.network.inbox.ui.activities.EditProposalActivity;
import com.telvono.network.inbox.ui.fragments.InboxJobsTest;
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;
import com.telvono.network.inbox.ui.fragments.ProjectProposalFragment;
import com.telvono.network.ui.activities.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A freelancer's proposals in an inbox thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "h1600dp")
public class InboxFreelanceJobsTest {

    /**
     * Runs AppSession.server() once before any test, so whatever setup that call does is in place
     * before the first sign-in; its return value is not kept.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The thread's row of the message at this position, scrolled into view. */
    static View row(InboxThreadMessagesFragment thread, int position) throws Exception {
        RecyclerView rows = thread.binding.fragmentMessageThreadRecycler;
        // RecyclerView only returns view holders for rows that are laid out, so the row is
        // scrolled to and the looper is idled before the lookup; a row still not bound gives a
        // NullPointerException.
        rows.scrollToPosition(position);
        AppSession.idle(5);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view of this type in the row that reacts to a tap. */
    static View tappable(View view, Class<?> type) {
        // Searches depth first, parent before children. It returns the first match in child order,
        // or null when no view of that type has a click listener.
        if (type.isInstance(view) && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void answeringAServiceInquiryWithAProposalSendsIt() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxThreadMessagesFragment thread = InboxJobsTest.openThread(main, 1);
        View inquiry = row(thread, 0);
        // The screen texts passed as the failure message show what was on screen when the inquiry
        // text is missing.
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Could you draw a spot illustration for our spring issue?"));
        assertTrue(AppSession.shows(main, main.getString(R.string.freelance_timeline_within_1_month)));
        // Tapping this field of the inquiry row is what opens the proposal editor, which
        // AppSession.next returns as the newly started activity.
        inquiry.findViewById(R.id.subtitleText2).performClick();
        CreateProposalActivity proposal = (CreateProposalActivity) AppSession.next(main);
        // The list is taken before sending, so after the send its last element is the newly stored
        // proposal.
        List<Map<String, Object>> projects = AppSession.server().store().all("freelanceProjects");
        // Records the table and message counts before anything is sent, so the finally block can
        // trim exactly what this test appended.
        int[] sizes = sizes("7003");
        try {
            proposal.binding.titleInput.setText("Spot art");
            proposal.binding.messageInput.setText("One ink spot in two colours.");
            proposal.binding.paymentAmount.setText("400");
            // Idles after typing so the editor can process the inputs before submit is pressed.
            AppSession.idle(20);
            proposal.binding.submitButton.performClick();
            AppSession.idle(10);
            // Submit only shows a confirmation dialog; the proposal is sent once its button is
            // tapped.
            DialogFragment confirm = (DialogFragment) proposal.getSupportFragmentManager().findFragmentByTag("TAG_SEND_PROPOSAL");
            Taps.tap(confirm.getDialog().getWindow().getDecorView(), "Proposal send");
            AppSession.idle(40);
            Map<String, Object> sent = projects.get(projects.size() - 1);
            assertEquals("Spot art", sent.get("title"));
            assertEquals(9501L, ((Number) sent.get("serviceId")).longValue());
            // Checks that the editor closes itself after a successful send.
            assertTrue(proposal.isFinishing());
        } finally {
            restore("7003", sizes);
        }
    }

    @Test
    public void cancellingASentProposalCancelsItOnTheServer() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxThreadMessagesFragment thread = InboxJobsTest.openThread(main, 1);
        // Proposal 9610 is shared by the cancel, decline and edit tests, so its status is reset to
        // NEW in finally whatever the outcome.
        Map<String, Object> project = AppSession.server().store().find("freelanceProjects", 9610);
        try {
            ProjectProposalFragment proposal = proposal(thread);
            assertTrue(AppSession.shows(main, "Spring spot"));
            proposal.binding.cancelButton.performClick();
            // The host here is a fragment, so tapInDialog looks the dialog up in the proposal
            // fragment's child manager.
            tapInDialog(proposal, "PROJECT_PROPOSAL_TAG", main.getString(R.string.alert_dialog_cta_confirm));
            assertEquals("CANCELED", project.get("status"));
        } finally {
            project.put("status", "NEW");
        }
    }

    @Test
    public void theClientDecliningAProposalDeclinesItOnTheServer() throws Exception {
        // Signs in as the other party of thread 1, where the same cancel button leads to a dialog
        // whose destructive action declines the proposal.
        Map<String, Object> project = AppSession.server().store().find("freelanceProjects", 9610);
        // Counts for thread 7003 are snapshotted because declining may append rows or messages,
        // and restore trims any that were added.
        int[] sizes = sizes("7003");
        try {
            ProjectProposalFragment proposal = proposal(InboxJobsTest.openThread(AppSession.signIn("ben_okafor"), 1));
            proposal.binding.cancelButton.performClick();
            tapInDialog(proposal, "PROJECT_PROPOSAL_TAG", proposal.getString(R.string.discard_message_cta_destructive));
            assertEquals("DECLINED", project.get("status"));
        } finally {
            project.put("status", "NEW");
            restore("7003", sizes);
        }
    }

    /**
     * Ana (her payment set-up short of a tax form) edits her proposal; closing the editor by mistake, she keeps
     * editing, then saves.
     */
    @Test
    public void editingASentProposalSavesItOnTheServer() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        Map<String, Object> project = AppSession.server().store().find("freelanceProjects", 9610);
        // A shallow copy of every field is taken, so the finally block can clear the live map and
        // refill it with the edit undone.
        Map<String, Object> saved = new HashMap<>(project);
        Map<String, Object> ana = AppSession.server().store().find("users", 101);
        // Sets a payment provider value on user 101 for this test only; it is removed in finally
        // so the other tests see the record without it.
        ana.put("preferredPaymentProvider", "INCOMPLETE_TAX_FORM");
        try {
            // On the sender's own proposal card the submit button opens the editor.
            proposal(InboxJobsTest.openThread(main, 1)).binding.submitButton.performClick();
            EditProposalActivity edit = (EditProposalActivity) AppSession.next(main);
            edit.binding.closeButton.performClick();
            // The host here is an activity, so the dialog is found in its support fragment
            // manager.
            tapInDialog(edit, "TAG_ON_BACK_CLICK", edit.getString(R.string.keep_editing));
            // A null lookup shows that keep editing dismissed the dialog while the editor stayed
            // open.
            assertNull(edit.getSupportFragmentManager().findFragmentByTag("TAG_ON_BACK_CLICK"));
            edit.binding.titleInput.setText("Spring spot in two inks");
            AppSession.idle(20);
            edit.binding.submitButton.performClick();
            AppSession.idle(40);
            assertEquals("Spring spot in two inks", project.get("title"));
            assertTrue(edit.isFinishing());
        } finally {
            project.clear();
            project.putAll(saved);
            ana.remove("preferredPaymentProvider");
        }
    }

    /** Ana, paid through Stripe, opens her sent proposal to edit it: the editor shows the proposal, not the offer to set up payments. */
    @Test
    public void editingAProposalWithAPaymentMethodShowsTheProposal() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        proposal(InboxJobsTest.openThread(main, 1)).binding.submitButton.performClick();
        EditProposalActivity edit = (EditProposalActivity) AppSession.next(main);
        // Lets the editor finish loading before its containers' visibility is read.
        AppSession.idle(40);
        assertEquals(View.VISIBLE, edit.binding.proposalContainer.getVisibility());
        assertEquals(View.GONE, edit.binding.upsellContainer.getVisibility());
    }

    /** Opens the proposal card of the thread's second message. */
    static ProjectProposalFragment proposal(InboxThreadMessagesFragment thread) throws Exception {
        // Clicks the first clickable CardView in message row 1. When none exists, tappable returns
        // null and the click throws.
        tappable(row(thread, 1), CardView.class).performClick();
        AppSession.idle(20);
        // Searches only one level deep, the child managers of the activity's top-level fragments.
        // get() throws NoSuchElementException when no ProjectProposalFragment is there.
        return (ProjectProposalFragment) thread.requireActivity().getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof ProjectProposalFragment).findFirst().get();
    }

    /** Taps the button of the dialog that the fragment's or activity's manager shows under this tag. */
    static void tapInDialog(Object host, String tag, String text) throws Exception {
        // Idles first so the dialog is attached before the tag lookup; any host that is neither an
        // activity nor a fragment fails the cast.
        AppSession.idle(10);
        DialogFragment dialog = (DialogFragment) (host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager()
                : ((Fragment) host).getChildFragmentManager()).findFragmentByTag(tag);
        Taps.tap(dialog.getDialog().getWindow().getDecorView(), text);
        // Idles after the tap so the server call and the UI update it starts finish before the
        // caller asserts.
        AppSession.idle(40);
    }

    /** The sizes of the tables that a proposal adds to, and of the thread's messages. */
    static int[] sizes(String threadId) throws Exception {
        // The order here (projects, payments, messages) must match the list order in restore,
        // which pairs the two arrays by index.
        return new int[] {table("freelanceProjects").size(), table("freelancePayments").size(), messages(threadId).size()};
    }

    /** Drops what was added since sizes(). */
    static void restore(String threadId, int[] sizes) throws Exception {
        List<?>[] lists = {table("freelanceProjects"), table("freelancePayments"), messages(threadId)};
        // Removes from the tail until each list is back to its recorded size, so only appended
        // entries are undone. For example, recorded sizes {5, 2, 3} and current sizes {6, 3, 4}
        // drop one entry from the end of each list.
        for (int i = 0; i < lists.length; i++) while (lists[i].size() > sizes[i]) lists[i].remove(lists[i].size() - 1);
    }

    static List<Map<String, Object>> table(String name) throws Exception {
        return AppSession.server().store().all(name);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(String threadId) throws Exception {
        // Returns the thread record's live messages list; a thread id that the store does not find
        // leads to a NullPointerException.
        return (List<Map<String, Object>>) AppSession.server().store().find("threads", threadId).get("messages");
    }
}
