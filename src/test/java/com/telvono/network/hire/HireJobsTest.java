/*
 * Drives the hire tab and the two ways of hiring from a profile: a freelance brief with an invite,
 * and an inquiry about a listed service. Results are checked in the store that AppSession.server()
 * exposes. anasProfile signs in as ben_okafor and opens Ana Lima's profile from the hire tab.
 * shown goes down two levels of primary navigation fragments to the current screen. last and
 * messages read a thread's message list. Tests that add rows remove them after their asserts, so
 * later tests find the thread and briefs as before.
 */
package com.telvono.network.hire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.profile.ui.fragments.ProfileFragment;
import com.telvono.network.services.ServiceSendInquiryFragment;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The hire tab, hiring someone from their profile, a creator's services. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "w411dp-h2400dp")
public class HireJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void hireTabListsCreativesToHire() throws Exception {
        // openTab hands back the MainActivity with the hire tab selected.
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_hire);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Ben Okafor"));
        // the footer's hire-type menu: freelance lists only the creatives available for freelance work
        HireCreativesFragment hire = AppSession.fragment(main.getSupportFragmentManager(), HireCreativesFragment.class);
        // The sort button opens the hire-type popup, and its "Hire freelance" entry narrows the
        // list.
        hire.binding.sortButton.performClick();
        Taps.tap(hire.popupBinding.getRoot(), "Hire freelance");
        AppSession.idle(40);
        List<String> freelance = Taps.shownTexts(hire.binding.creativesList);
        // Ana Lima is listed for freelance work and Ben Okafor is not.
        assertTrue(String.valueOf(freelance), freelance.contains("Ana Lima") && !freelance.contains("Ben Okafor"));
        // the filter screen's sections open their choices: the tools sheet lists the tools
        hire.binding.filterButton.performClick();
        // The filter screen is started for a result, and AppSession.start launches that intent so
        // the screen can be driven.
        FragmentActivity filter = (FragmentActivity) AppSession.start(shadowOf(main).getNextStartedActivityForResult().intent);
        Taps.tap(filter, "Tools");
        assertTrue(String.valueOf(AppStart.screenTexts(filter)), AppSession.shows(filter, "Adobe Photoshop"));
    }

    @Test
    public void hiringAFreelancerCreatesABriefAndInvitesThem() throws Exception {
        FragmentActivity profile = anasProfile();
        ((ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_USER_DETAILS")).binding.messageButton.performClick();
        AppSession.idle(40);
        // The hire sheet is found under the tag "HireBottomSheet" once the message button has
        // shown it.
        HireBottomSheetDialogFragment sheet = (HireBottomSheetDialogFragment) profile.getSupportFragmentManager().findFragmentByTag("HireBottomSheet");
        sheet.getDialog().findViewById(R.id.hireAsFreelancerOption).performClick();
        AppSession.idle(20);
        Activity hire = Taps.opened(profile);
        // Compose fields are found by their hint text and filled in order: title, description,
        // then the message.
        Taps.composeType(hire, "Hire freelance job title hint", "Tide poster");
        Taps.composeType(hire, "Hire freelance project description hint", "An A2 poster for the harbour festival in two colours, with gulls,"
                + " boats and the old lighthouse at dusk, printed on recycled paper for shop windows and the festival's program cover next spring.");
        Taps.composeType(hire, "Message", "Would you draw this for us?");
        Taps.composeTap(hire, "Hire freelance skills hint");
        Taps.composeTap(hire, "Illustration");
        ((androidx.activity.ComponentActivity) hire).getOnBackPressedDispatcher().onBackPressed();
        Taps.frames();
        Taps.composeTap(hire, "Hire freelance project contract hint");
        // The contract range is picked by its shown label before the form is submitted.
        Taps.composeTap(hire, "$100–250");
        Taps.composeTap(hire, "Submit");
        AppSession.idle(40);
        List<Map<String, Object>> briefs = AppSession.server().store().all("briefs");
        // The new brief is the last row of "briefs"; the compose texts are the failure message, to
        // show what the form displayed.
        assertEquals(String.valueOf(Taps.composeTexts(hire)), "Tide poster", briefs.get(briefs.size() - 1).get("title"));
        // The invite is the newest message of thread 7001.
        Map<String, Object> invite = last(AppSession.server().store().find("threads", "7001"));
        assertEquals("Would you draw this for us?", invite.get("message"));
        // The brief and the invite are removed so the store looks as it did before this test.
        briefs.remove(briefs.size() - 1);
        messages("7001").remove(invite);
    }

    @Test
    public void aCreatorsServiceTakesAnInquiry() throws Exception {
        FragmentActivity profile = anasProfile();
        Taps.tap(profile, "Services");
        Taps.tapWhenShown(profile, "Editorial spot illustration");
        FragmentActivity services = (FragmentActivity) Taps.opened(profile);
        Taps.tap(services, "Freelance and inquire");
        ((ServiceSendInquiryFragment) shown(services)).binding.messageText.performClick();
        AppSession.idle(20);
        View message = shown(services).getView();
        ((EditText) message.findViewById(R.id.messageEditText)).setText("Could you draw a gull for our spring issue?");
        message.findViewById(R.id.doneButton).performClick();
        AppSession.idle(20);
        ((ServiceSendInquiryFragment) shown(services)).binding.sendButton.performClick();
        AppSession.idle(40);
        Map<String, Object> inquiry = last(AppSession.server().store().find("threads", "7001"));
        assertEquals(String.valueOf(AppStart.screenTexts(services)), "Could you draw a gull for our spring issue?", inquiry.get("message"));
        // The inquiry's first attachment carries the chosen service's id 9501 under
        // params.freelanceServiceId.
        assertEquals("9501", String.valueOf(((Map<?, ?>) ((Map<?, ?>) ((List<?>) inquiry.get("attachments")).get(0)).get("params")).get("freelanceServiceId")));
        // Only the inquiry message is removed; the thread itself stays in the store.
        messages("7001").remove(inquiry);
    }

    /** The screen that the activity's navigation shows. */
    private static Fragment shown(FragmentActivity activity) {
        // The outer primary navigation fragment hosts the screens, and its own primary navigation
        // child is the one on show; a null at either level throws NullPointerException.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Ben opens Ana's profile from the hire tab. */
    private static FragmentActivity anasProfile() throws Exception {
        MainActivity main = AppSession.openTab(AppSession.signIn("ben_okafor"), R.id.menu_hire);
        Taps.tapWhenShown(main, "Ana Lima");
        FragmentActivity profile = (FragmentActivity) Taps.opened(main);
        AppSession.idle(40);
        return profile;
    }

    /** The last message of a thread in the stand-in's store. */
    private static Map<String, Object> last(Map<String, Object> thread) throws Exception {
        // The thread's "id" is used to fetch its messages again, and the list's last entry is
        // returned; an empty list throws IndexOutOfBoundsException.
        List<Map<String, Object>> messages = messages(String.valueOf(thread.get("id")));
        return messages.get(messages.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> messages(String threadId) throws Exception {
        // The "messages" value is cast unchecked; the tests remove messages through the list it
        // returns.
        return (List<Map<String, Object>>) AppSession.server().store().find("threads", threadId).get("messages");
    }
}
