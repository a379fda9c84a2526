/*
 * These Robolectric tests cover payments in a thread between the freelancer and the client. A
 * freelancer requests a payment, and the client opens the requested payment up to the payment
 * sheet. The sheet gets its publishable key, and a sent proposal card is placed on the sender's
 * side. The thread helper reaches the thread through the inbox tab and its fragment tags. The
 * payment helper builds on it to open the payment screen from the client's side. The request test
 * removes the project, payments and message it added at its end, so later tests see the original
 * store.
 */
package com.telvono.network.inbox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.stripe.android.PaymentConfiguration;
import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.inbox.ui.fragments.InboxJobsTest;
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;
import com.telvono.network.inbox.ui.fragments.InboxThreadsFragment;
import com.telvono.network.inbox.ui.fragments.PaymentFragment;
import com.telvono.network.inbox.ui.fragments.RequestPaymentFragment;
import com.telvono.network.ui.activities.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paying and requesting a payment, between Ana (the freelancer) and Ben (her client), in their thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "h1600dp")
public class InboxPaymentsJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The user signs in and opens their thread with the other one (the inbox's first). */
    private static InboxThreadMessagesFragment thread(String username) throws Exception {
        // Reaches the thread through the fragment tree: the inbox tab fragment tagged "f2", its
        // threads fragment, and a click on the first thread row.
        MainActivity main = AppSession.signIn(username);
        main.binding.bottomNavigation.navigationView.setSelectedItemId(R.id.menu_inbox);
        AppSession.idle(40);
        Fragment inbox = main.getSupportFragmentManager().findFragmentByTag("f2");
        InboxThreadsFragment threads = (InboxThreadsFragment) inbox.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_INBOX_THREADS");
        threads.binding.threadsList.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppSession.idle(40);
        // The messages fragment is added to the inbox fragment's child manager, not to the
        // activity's manager.
        return (InboxThreadMessagesFragment) inbox.getChildFragmentManager().findFragmentByTag(InboxThreadMessagesFragment.TAG);
    }

    @Test
    public void freelancerRequestsAPaymentFromTheThread() throws Exception {
        InboxThreadMessagesFragment thread = thread("ana_lima");
        thread.binding.outerAddFileBorder.performClick();
        AppSession.idle(20);
        thread.attachmentMenuBinding.requestPayment.performClick();
        AppSession.idle(20);
        RequestPaymentFragment request = (RequestPaymentFragment) thread.getParentFragmentManager().findFragmentByTag("REQUEST_PAYMENT_FRAGMENT");
        // The currencyLabel view is the control checked as the send button; it must start
        // disabled.
        assertFalse("the send button starts disabled", request.binding.currencyLabel.isEnabled());
        // a decimal amount typed key by key keeps its digits only, and the screen stays up
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("37.5".toCharArray())) {
            // Each key event from the virtual keyboard map is dispatched, including the one for
            // the decimal point. The field drops the decimal point, so "37.5" becomes "375".
            request.binding.paymentAmount.dispatchKeyEvent(key);
        }
        AppSession.idle(5);
        assertEquals("375", request.binding.paymentAmount.getText().toString());
        assertTrue(request.isAdded());
        // setText bypasses the key-by-key path and puts a whole number straight into the field.
        request.binding.paymentAmount.setText("150");
        request.binding.categoriesInput.setText("Gull sketches");
        AppSession.idle(20);
        // The send control enables only once both the amount and the title fields hold valid
        // values.
        assertTrue("the send button enables on a valid amount and title", request.binding.currencyLabel.isEnabled());
        request.binding.currencyLabel.performClick();
        AppSession.idle(40);
        List<Map<String, Object>> projects = AppSession.server().store().all("freelanceProjects");
        // The request is appended to freelanceProjects, so it is the last element after the send.
        Map<String, Object> requested = projects.get(projects.size() - 1);
        assertEquals(String.valueOf(AppStart.screenTexts(thread.requireActivity())), "Gull sketches", requested.get("title"));
        // The hirer of the new request must be user 102.
        assertEquals(102L, ((Number) requested.get("hirerId")).longValue());
        projects.remove(requested);
        // Payments are matched to the removed project by its id, since the request may add payment
        // rows too.
        AppSession.server().store().all("freelancePayments").removeIf(pay -> pay.get("projectId").equals(requested.get("id")));
        List<?> messages = (List<?>) AppSession.server().store().find("threads", "7001").get("messages");
        // Drops the last message of thread 7001, which this request appended.
        messages.remove(messages.size() - 1);
    }

    /** The card payment itself is Stripe's sheet, an outside service: the app's side runs up to the sheet it hands over to. */
    @Test
    public void clientOpensTheRequestedPaymentToPayIt() throws Exception {
        PaymentFragment payment = payment();
        // The payment screen must show the requested title and an amount of $618.00, while the
        // thread card showed $600.00.
        assertEquals("Poster sketches", payment.binding.footerText.getText().toString());
        assertEquals("$618.00", payment.binding.taxText.getText().toString());
    }

    /** The payment sheet is set up with the server's publishable key when the screen's view is built again (as on turning the device). */
    @Test
    public void thePaymentSheetTakesThePublishableKey() throws Exception {
        PaymentFragment payment = payment();
        AppSession.idle(20);
        // Detaching and then attaching with commitNow rebuilds the fragment's view synchronously,
        // which sets up the payment sheet again.
        payment.getParentFragmentManager().beginTransaction().detach(payment).commitNow();
        payment.getParentFragmentManager().beginTransaction().attach(payment).commitNow();
        // PaymentConfiguration keeps one instance per process, so this reads the key that the
        // rebuilt screen stored.
        assertEquals("pk_test_standin", PaymentConfiguration.getInstance(payment.requireContext()).getPublishableKey());
    }

    /** Ana's proposal in her thread about Ben's spring issue sits on her side: at the end, with its start margin. */
    @Test
    public void aSentProposalCardSitsAtTheEnd() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        // Reads the card of message row 1 in thread 1, the sent proposal.
        View card = InboxFreelanceJobsTest.row(InboxJobsTest.openThread(main, 1), 1).findViewById(R.id.message_card_material_card_view);
        ConstraintLayout.LayoutParams placed = (ConstraintLayout.LayoutParams) card.getLayoutParams();
        // endToEnd set to the parent places the card at the end of the row.
        assertEquals(ConstraintSet.PARENT_ID, placed.endToEnd);
        // 12dp is converted with the display density and truncated to int, as the layout's pixel
        // margin is. At density 2.0 this gives 24 pixels.
        assertEquals((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, main.getResources().getDisplayMetrics()), placed.getMarginStart());
    }

    /** Ben opens the payment that Ana requested, from their thread. */
    private static PaymentFragment payment() throws Exception {
        InboxThreadMessagesFragment thread = thread("ben_okafor");
        MainActivity main = (MainActivity) thread.requireActivity();
        // The result of this check is not used.
        AppSession.shows(main, "$600.00");
        Taps.tap(main, "$600.00");
        // Tapping the amount card leads to a confirm button, and tapping that opens the payment
        // screen.
        Taps.tap(main, "Confirm payment");
        // The payment screen sits in the same manager as the thread fragment, under the tag
        // "PaymentFragment"; a missing screen returns null.
        return (PaymentFragment) thread.getParentFragmentManager().findFragmentByTag("PaymentFragment");
    }
}
