/*
 * A single Kotlin no-argument function whose mode selects what invoke() produces, so one class can
 * serve as many lazy initialisers and callbacks. Most modes do nothing and return Unit, and modes
 * 17 to 19 log an analytics event first. Mode 27 returns the signed-in user's id, and mode 28 and
 * the default build new repositories. No result is cached, so every call re-runs its branch.
 */
package com.telvono.network.inbox.ui.activities;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;
import com.telvono.behancefoundation.networking.GraphQlApi;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.inbox.repositories.BriefAttachmentRepository;
import com.telvono.network.inbox.repositories.CreateProposalRepository;
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment;
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;
import com.telvono.network.inbox.ui.fragments.ProjectProposalFragment;
import com.telvono.network.inbox.ui.fragments.SinglePaymentRequestFragment;
import com.telvono.network.inbox.ui.fragments.ThreadSettingsAttachmentsFragment;
import com.telvono.network.inbox.ui.fragments.ThreadSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProposalLazyProvider implements Function0 {
   public final int mode;

   public ProposalLazyProvider(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke() {
      // Modes 0 to 16 and 20 to 25 only read a companion object and return Unit, so they act as
      // empty callbacks. Returning Unit matches what Kotlin expects from a function that returns
      // no value.
      switch (this.mode) {
         case 0: {
            NewMessageActivity.Companion companion7 = NewMessageActivity.Companion;
            return Unit.INSTANCE;
         }
         case 1: {
            NewMessageActivity.Companion companion6 = NewMessageActivity.Companion;
            return Unit.INSTANCE;
         }
         case 2: {
            NewMessageActivity.Companion companion5 = NewMessageActivity.Companion;
            return Unit.INSTANCE;
         }
         case 3: {
            NewMessageActivity.Companion companion4 = NewMessageActivity.Companion;
            return Unit.INSTANCE;
         }
         case 4: {
            NewMessageActivity.Companion companion3 = NewMessageActivity.Companion;
            return Unit.INSTANCE;
         }
         case 5: {
            BriefDetailFragment.Companion companion15 = BriefDetailFragment.Companion;
            return Unit.INSTANCE;
         }
         case 6: {
            BriefDetailFragment.Companion companion12 = BriefDetailFragment.Companion;
            return Unit.INSTANCE;
         }
         case 7: {
            InboxThreadMessagesFragment.Companion companion2 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 8: {
            InboxThreadMessagesFragment.Companion companion3 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 9: {
            InboxThreadMessagesFragment.Companion companion11 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 10: {
            InboxThreadMessagesFragment.Companion companion10 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 11: {
            InboxThreadMessagesFragment.Companion companion9 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 12: {
            InboxThreadMessagesFragment.Companion companion8 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 13: {
            InboxThreadMessagesFragment.Companion companion7 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 14: {
            InboxThreadMessagesFragment.Companion companion6 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 15: {
            InboxThreadMessagesFragment.Companion companion5 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 16: {
            InboxThreadMessagesFragment.Companion companion4 = InboxThreadMessagesFragment.Companion;
            return Unit.INSTANCE;
         }
         case 17: {
            ProjectProposalFragment.Companion companion14 = ProjectProposalFragment.Companion;
            // Modes 17 and 18 log the same decline-prompt "no" event, so callers using either mode
            // produce identical analytics.
            AnalyticsManager.logEvent(AnalyticsEventType.DECLINE_PROPOSAL_CONFIRMATION_PROMPT_NO);
            return Unit.INSTANCE;
         }
         case 18: {
            ProjectProposalFragment.Companion companion13 = ProjectProposalFragment.Companion;
            AnalyticsManager.logEvent(AnalyticsEventType.DECLINE_PROPOSAL_CONFIRMATION_PROMPT_NO);
            return Unit.INSTANCE;
         }
         case 19: {
            ProjectProposalFragment.Companion companion11 = ProjectProposalFragment.Companion;
            // Mode 19 is the only one that logs the cancel-proposal prompt "no" event.
            AnalyticsManager.logEvent(AnalyticsEventType.CANCEL_PROPOSAL_CONFIRMATION_PROMPT_NO);
            return Unit.INSTANCE;
         }
         case 20: {
            SinglePaymentRequestFragment.Companion companion10 = SinglePaymentRequestFragment.Companion;
            return Unit.INSTANCE;
         }
         case 21: {
            ThreadSettingsAttachmentsFragment.Companion companion9 = ThreadSettingsAttachmentsFragment.Companion;
            return Unit.INSTANCE;
         }
         case 22: {
            ThreadSettingsAttachmentsFragment.Companion companion8 = ThreadSettingsAttachmentsFragment.Companion;
            return Unit.INSTANCE;
         }
         case 23: {
            ThreadSettingsFragment.Companion companion2 = ThreadSettingsFragment.Companion;
            return Unit.INSTANCE;
         }
         case 24: {
            ThreadSettingsFragment.Companion companion7 = ThreadSettingsFragment.Companion;
            return Unit.INSTANCE;
         }
         case 25: {
            ThreadSettingsFragment.Companion companion = ThreadSettingsFragment.Companion;
            return Unit.INSTANCE;
         }
         // Mode 26 returns Unit without reading any companion object.
         case 26:
            return Unit.INSTANCE;
         case 27: {
            BehanceUserManager userManager = BehanceUserManager.INSTANCE;
            BehanceUserDTO user = userManager.currentUser;
            // The id is read at call time, not captured when the provider is built. It is boxed
            // into a Long so that the method can return null when no user is signed in.
            return user != null ? Long.valueOf(user.getId()) : null;
         }
         case 28:
            // Each call creates a new GraphQlApi and a new repository. A caller that needs one
            // shared instance must keep the first result, for example by wrapping this function in
            // a lazy delegate.
            return new CreateProposalRepository(new GraphQlApi());
         default:
            // The default branch catches every mode not listed, including negative values and
            // values above 28, so an out-of-range mode yields a new BriefAttachmentRepository
            // rather than an error.
            return new BriefAttachmentRepository(new GraphQlApi());
      }
   }
}
