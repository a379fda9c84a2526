/*
 * Kotlin function whose stored target must match the mode: a BaseProposalActivity for mode 0, a
 * CreateProposalViewModelFunction for mode 1, an EditProposalActivity for mode 2, and a
 * FragmentActivity otherwise. A target of the wrong type fails the cast with ClassCastException.
 * Modes 0, 1 and the default return Unit, and mode 2 returns an EditProposalViewModel.
 */
package com.telvono.network.inbox.ui.activities;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.telvono.network.inbox.viewmodels.EditProposalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProposalActionFunction implements Function0 {
   public final int mode;
   public final Object target;

   public ProposalActionFunction(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Object target = this.target;

      switch (mode) {
         case 0:
            BaseProposalActivity activity = (BaseProposalActivity) target;
            int flags = BaseProposalActivity.DEFAULT_FLAGS;
            activity.finish();
            return Unit.INSTANCE;
         case 1:
            com.telvono.network.inbox.ui.activities.CreateProposalViewModelFunction createFunction = (com.telvono.network.inbox.ui.activities.CreateProposalViewModelFunction) target;
            int flags1 = BaseProposalActivity.DEFAULT_FLAGS;
            // Whatever the delegate returns is discarded and Unit is returned instead. If the
            // delegate is in mode 0, the view model it fetches is not passed back.
            createFunction.invoke();
            return Unit.INSTANCE;
         case 2:
            EditProposalActivity proposalActivity = (EditProposalActivity) target;
            EditProposalActivity.Companion companion3 = EditProposalActivity.Companion;
            EditProposalViewModelFactory factory = new EditProposalViewModelFactory();
            // The provider is scoped to the activity, so repeated calls get the same stored
            // EditProposalViewModel. The factory runs only on the first creation.
            return new ViewModelProvider(proposalActivity, factory).get(EditProposalViewModel.class);
         default:
            FragmentActivity activity1 = (FragmentActivity) target;
            NewMessageActivity.Companion companion2 = NewMessageActivity.Companion;
            // The null argument means no recipient is preselected.
            NewMessageActivity.Companion.start(activity1, true, null);
            return Unit.INSTANCE;
      }
   }
}
