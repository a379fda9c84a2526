package com.telvono.network.inbox.ui.activities;

import android.view.View;
import android.view.ViewGroup;

/**
 * Focus listener for a proposal screen: mode 0 resizes the message input when it loses focus, and
 * any other mode reports the focus state to the view model.
 */
public final class ProposalFocusListener implements View.OnFocusChangeListener {
   public final int mode;
   public final BaseProposalActivity activity;

   public ProposalFocusListener(BaseProposalActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      BaseProposalActivity activity = this.activity;

      // In mode 0, gaining focus does nothing; only focus loss triggers the resize.
      switch (this.mode) {
         case 0:
            int flags = BaseProposalActivity.DEFAULT_FLAGS;
            // On focus loss, shrink the view back to wrap its content
            if (!hasFocus) {
               activity.getBinding().messageInput.setMinimumHeight(0);
               ViewGroup.LayoutParams layoutParams = activity.getBinding().messageInput.getLayoutParams();
               // The minimum height is zeroed first so it cannot keep the view taller than its
               // content.
               layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
               // Changes made to the LayoutParams object are reapplied through setLayoutParams,
               // and requestLayout then asks for a new measure pass so the input shrinks to its
               // wrapped height.
               activity.getBinding().messageInput.setLayoutParams(layoutParams);
               activity.getBinding().messageInput.requestLayout();
            }

            break;
         default:
            int flags1 = BaseProposalActivity.DEFAULT_FLAGS;
            // The new focus state is stored before updatePaymentHint runs, so the hint refresh
            // comes after the view model has the updated value.
            activity.getViewModel().getInputFocused().setValue(hasFocus);
            activity.updatePaymentHint();
      }

   }
}
