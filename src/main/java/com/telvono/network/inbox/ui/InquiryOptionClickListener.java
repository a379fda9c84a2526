/*
 * Click listener for the buttons of a LastInquiryDialogFragment, where the mode picks the action.
 * Mode 0 closes the dialog, mode 1 opens a help web page titled by a string resource, and the
 * remaining modes continue the inquiry.
 */
package com.telvono.network.inbox.ui;

import android.view.View;

import com.telvono.network.ui.utils.BehanceActivityLauncher;

public final class InquiryOptionClickListener implements View.OnClickListener {
   public final int mode;
   public final LastInquiryDialogFragment fragment;

   public InquiryOptionClickListener(LastInquiryDialogFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      LastInquiryDialogFragment fragment = this.fragment;

      // Any mode other than 0, 1 and 2 takes the last branch, so unexpected values act like a
      // continue with the flag set to true.
      switch (this.mode) {
         case 0:
            LastInquiryDialogFragment.Companion companion = LastInquiryDialogFragment.Companion;
            fragment.dismiss();
            break;
         case 1:
            LastInquiryDialogFragment.Companion companion1 = LastInquiryDialogFragment.Companion;
            BehanceActivityLauncher.openWebPage(fragment.requireContext(), "https://help.example/hc/en-us/articles/1260801395369", fragment.getString(2132083270));
            break;
         case 2:
            LastInquiryDialogFragment.Companion companion2 = LastInquiryDialogFragment.Companion;
            // Modes 2 and 3+ read the same thread id and recipient from the fragment's inquiry
            // arguments and differ only in the final boolean passed to continueInquiry.
            fragment.continueInquiry(fragment.getInquiryArgs().getThreadId(), fragment.getInquiryArgs().getRecipient(), false);
            break;
         default:
            LastInquiryDialogFragment.Companion companion3 = LastInquiryDialogFragment.Companion;
            fragment.continueInquiry(fragment.getInquiryArgs().getThreadId(), fragment.getInquiryArgs().getRecipient(), true);
      }

   }
}
