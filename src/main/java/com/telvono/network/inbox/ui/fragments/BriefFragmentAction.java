/*
 * Zero-argument callback whose mode picks one of three fragment actions. Mode 0 shows a styled
 * long snackbar on a brief detail fragment, mode 1 obtains a currency selection view model for a
 * dialog fragment, and any other mode pops the back stack from a freelance projects fragment. The
 * single fragment field is cast to the type the mode expects, so a mismatched fragment and mode
 * fails with ClassCastException only when invoked.
 */
package com.telvono.network.inbox.ui.fragments;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telvono.behance.R;
import com.telvono.network.inbox.viewmodels.CurrencySelectionViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BriefFragmentAction implements Function0 {
    public final int mode;
    public final Fragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BriefDetailFragment briefDetailFragment = (BriefDetailFragment) this.fragment;
                BriefDetailFragment.Companion companion = BriefDetailFragment.Companion;
                View view = briefDetailFragment.getBinding().getRoot();
                Snackbar snackbar = Snackbar.make(view, view.getResources().getText(R.string.bxmi_select_deck_images_error), Snackbar.LENGTH_LONG);
                // The snackbar is handed to the fragment before it is shown, so the fragment keeps
                // a reference to the current one.
                briefDetailFragment.setSnackbar(snackbar);
                // The action button gets a click listener built from the same fragment, using mode
                // 1 of that listener.
                snackbar.setAction(R.string.bxmi_format_error_btn, new BriefDetailClickListener(briefDetailFragment, 1));
                int color = ContextCompat.getColor(snackbar.getContext(), R.color.bxmi_night_txt_color);
                // Text colours are set on the first child of the snackbar view, which the casts
                // require to be a SnackbarContentLayout; the message and action views are reached
                // through it.
                ViewGroup snackbarBaseLayout = (ViewGroup) snackbar.getView();
                ((SnackbarContentLayout) snackbarBaseLayout.getChildAt(0)).getMessageView().setTextColor(color);
                int color2 = ContextCompat.getColor(snackbar.getContext(), R.color.ui_helix);
                ((SnackbarContentLayout) snackbarBaseLayout.getChildAt(0)).getActionView().setTextColor(color2);
                // The background is set as a tint list rather than a plain colour, so it replaces
                // the snackbar's own background tint.
                snackbarBaseLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(snackbar.getContext(), R.color.ui_white)));
                snackbar.show();
                return Unit.INSTANCE;
            case 1:
                CurrencySelectionDialogFragment currencySelectionDialogFragment = (CurrencySelectionDialogFragment) this.fragment;
                CurrencySelectionDialogFragment.Companion companion2 = CurrencySelectionDialogFragment.companion;
                CurrencySelectionViewModelFactory factory = new CurrencySelectionViewModelFactory();
                // Returns the view model instead of Unit. The provider is scoped to the dialog
                // fragment, so repeated calls with the same fragment get the same instance from
                // its view model store.
                return new ViewModelProvider(currencySelectionDialogFragment, factory).get(CurrencySelectionViewModel.class);
            default:
                FreelanceProjectsFragment freelanceProjectsFragment = (FreelanceProjectsFragment) this.fragment;
                FreelanceProjectsFragment.Companion companion3 = FreelanceProjectsFragment.Companion;
                // Acts on the parent fragment manager, so the top entry of the parent's back stack
                // is removed; the pop runs asynchronously.
                freelanceProjectsFragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }

    public BriefFragmentAction(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
