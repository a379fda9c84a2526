/*
 * Kotlin function that either supplies the CreateProposalViewModel for an activity or submits that
 * activity's proposal, depending on the mode. Mode 0 returns the view model. Any other mode
 * returns Unit.
 */
package com.telvono.network.inbox.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.telvono.network.inbox.viewmodels.CreateProposalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateProposalViewModelFunction implements Function0 {
   public final int mode;
   public final CreateProposalActivity activity;

   public CreateProposalViewModelFunction(CreateProposalActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      CreateProposalActivity activity = this.activity;

      switch (mode) {
         case 0:
            CreateProposalActivity.Companion companion1 = CreateProposalActivity.Companion;
            CreateProposalViewModelFactory factory = new CreateProposalViewModelFactory();
            // ViewModelProvider scoped to the activity returns the instance already stored for
            // this class if there is one. The factory is used only when no instance exists yet.
            return new ViewModelProvider(activity, factory).get(CreateProposalViewModel.class);
         default:
            CreateProposalActivity.Companion companion = CreateProposalActivity.Companion;
            // This branch relies on the activity already being able to supply its view model. It
            // returns Unit, so callers get no result from the submit.
            activity.getViewModel().submitProposal();
            return Unit.INSTANCE;
      }
   }
}
