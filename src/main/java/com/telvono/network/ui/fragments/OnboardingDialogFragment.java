/*
 * Shows a non-cancelable dialog where the user picks creatives to follow from a nested
 * CuratedFragment, then posts the picks and closes on success. The child fragment reports row taps
 * through onFollow and onUnfollow. These keep selectedIds as a list of string ids without
 * duplicates and update the Done button. The end of the child's load reaches onLoadComplete, which
 * hides the progress bar. Tapping Done shows the bar, disables the button and passes the list to
 * updateCreativesToFollow, whose OkHttp callback returns to the UI thread to either dismiss the
 * dialog or re-enable Done.
 */
package com.telvono.network.ui.fragments;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.becore.ui.components.InsetPaddedRecycler;
import com.telvono.becore.utils.UIUtils;
import com.telvono.network.R;
import com.telvono.network.interfaces.listeners.ILoadCompleteListener;
import com.telvono.network.ui.adapters.CuratedGalleryRecyclerViewAdapter;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.behancefoundation.networking.WebServiceUtility;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class OnboardingDialogFragment
        extends DialogFragment
        implements ILoadCompleteListener,
                   CuratedGalleryRecyclerViewAdapter.FollowUnfollowListener
{

    /**
     * Ids the user has chosen, as decimal strings in the order they were first followed;
     * updateButtonState enables Done only while this has entries, and this same list object is
     * what Done posts.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Both views are assigned in onCreateView, so methods that touch them assume the view has
     * already been created.
     */
    public TextView         doneButton;
    public ProgressBar      progressBar;

    static {
        LoggerFactory.getLogger(OnboardingDialogFragment.class);
    }

    /**
     * Stores the id as a string so it matches the posted form value; following the same id twice
     * keeps one entry, e.g. onFollow(5) twice leaves ["5"].
     */
    @Override
    public final void onFollow(int id)
    {
        ArrayList<String> list = selectedIds;
        if (!list.contains(String.valueOf(id))) {
            list.add(String.valueOf(id));
        }
        updateButtonState();
    }

    /**
     * Needs the fragment attached, since it reads getResources(); chooses between two color
     * resources for the disabled and enabled look.
     */
    public final void updateButtonState() {
        ArrayList<String> list = selectedIds;
        if (list.isEmpty()) {
            doneButton.setEnabled(false);
            doneButton.setTextColor(getResources().getColor(2131099946));
        } else {
            doneButton.setEnabled(true);
            doneButton.setTextColor(getResources().getColor(2131099945));
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme resource changes the dialog's
        // look.
        setStyle(0, 2132148708);
    }

    /**
     * Removes by String value; passing the raw int would call ArrayList.remove(int) and remove by
     * index instead. Unfollowing an id that was never followed only refreshes the button.
     */
    @Override
    public final void onUnfollow(int id)
    {
        ArrayList<String> list = selectedIds;
        if (list.contains(String.valueOf(id))) {
            list.remove(String.valueOf(id));
        }
        updateButtonState();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Back presses and outside touches don't close the dialog; in this class only a successful
        // Done request dismisses it.
        setCancelable(false);
        View inflate = inflater.inflate(R.layout.fragment_onboarding_dialog, container, false);
        progressBar = (ProgressBar) inflate.findViewById(R.id.itemsLoadingProgress);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A child left under the same tag, as when the view is rebuilt, is removed first so the
        // container never holds two curated lists.
        Fragment fragmentById = getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATIVES_TO_FOLLOW_CURATED_FRAGMENT");
        if (fragmentById != null) {
            transaction.remove(fragmentById);
        }
        transaction.addToBackStack(null);
        CuratedFragment curatedFragment = new CuratedFragment();
        // The child keeps a reference back to this dialog and gets it as its load-complete
        // listener, which is the path to onLoadComplete.
        curatedFragment.onboardingDialog = this;
        curatedFragment.showOnboarding = true;
        ArrayList<String> arrayList = new ArrayList<>();
        InsetPaddedRecycler recycler = curatedFragment.recyclerView;
        if (recycler != null && recycler.getAdapter() != null) {
            ((CuratedGalleryRecyclerViewAdapter) curatedFragment.recyclerView.getAdapter()).followUnfollowListener = this;
        }
        curatedFragment.loadCompleteDialog = this;
        transaction.add(R.id.creativesToFollowCuratedFrameLayout, curatedFragment, "FRAGMENT_TAG_CREATIVES_TO_FOLLOW_CURATED_FRAGMENT");
        // commit() only schedules the transaction, so the lines below run before the child's
        // onCreateView; the padding is therefore stored in recyclerPadding and applied directly
        // only when recyclerView is already set.
        transaction.commit();
        // Top padding is the status bar height plus two dimension resources, e.g. 24 + 56 + 16 =
        // 96 px.
        curatedFragment.recyclerPadding = UIUtils.getStatusBarHeight(getActivity()) + getResources().getDimensionPixelSize(2131166798) + getResources().getDimensionPixelSize(2131165971);
        if (curatedFragment.recyclerView != null) {
            curatedFragment.recyclerView.setVerticalPadding(curatedFragment.recyclerPadding, curatedFragment.progressView.getPaddingBottom());
        }
        this.doneButton = (TextView) inflate.findViewById(R.id.doneButton);
        // Starts disabled because selectedIds is empty until the user follows someone.
        doneButton.setEnabled(false);
        this.doneButton.setOnClickListener(new View.OnClickListener() {
            private final OnboardingDialogFragment fragment = OnboardingDialogFragment.this;
            
            @Override
            public final void onClick(View view) {
                View loadingView = this.fragment.progressBar;
                loadingView.setVisibility(View.VISIBLE);
                // Disabling before sending stops a second tap from posting the same selection
                // again while the request is in flight.
                fragment.doneButton.setEnabled(false);
                updateCreativesToFollow(fragment, fragment.selectedIds);
            }
        });
        return inflate;
    }

    /**
     * Joins the ids with '|' into one categories form field and posts it to the onboarding
     * endpoint, e.g. ["12","40","7"] becomes categories=12|40|7. A null or empty list returns
     * before any request is made, so no callback runs.
     */
    private static void updateCreativesToFollow(final OnboardingDialogFragment fragment, ArrayList<String> arrayList) {
        Callback callback = new Callback() {
            @Override
            public final void onResponse(Call call, Response response) {
                boolean success = response.isSuccessful();
                // Only the status is used, so the response is closed at once to release its
                // connection.
                response.close();
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity, and the result is then dropped instead of
                // touching its views.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new OnboardingRequestResultRunnable(fragment, success));
            }
            @Override
            public final void onFailure(Call call, IOException e) {
                if (fragment.getActivity() == null) {
                    return;
                }
                fragment.getActivity().runOnUiThread(new OnboardingRequestResultRunnable(fragment, false));
            }
        };
        Logger logger = BehanceUserManager.logger;
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < arrayList.size(); i++) {
            if (i > 0) {
                stringBuilder.append("|");
            }
            stringBuilder.append((String) arrayList.get(i));
        }
        // HttpUrl.get throws IllegalArgumentException if the joined base URL and path isn't a
        // valid http or https URL.
        HttpUrl url = HttpUrl.Companion.get(WebServiceUtility.getBaseUrl() + WebServiceUtility.pathFor("onboarding")).newBuilder().build();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("categories", stringBuilder.toString());
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(formBuilder.build());
        Request request = requestBuilder.build();
        // The request, with the user's token, runs on the AsyncTask background executor rather
        // than on the calling UI thread.
        OkHttpHelper.callWithAuth(request, callback);
    }

    /**
     * The outcome of the Done request, on the UI thread: a successful answer closes the dialog, a
     * failure or error status gives the selection back to the user to send again.
     */
    private static final class OnboardingRequestResultRunnable implements Runnable {
        private final OnboardingDialogFragment fragment;
        private final boolean success;

        OnboardingRequestResultRunnable(OnboardingDialogFragment fragment, boolean success) {
            this.fragment = fragment;
            this.success = success;
        }

        @Override
        public void run() {
            // The bar is hidden in both outcomes. dismissAllowingStateLoss still closes the dialog
            // after the activity has saved its state, which a late network answer can run into.
            fragment.progressBar.setVisibility(View.GONE);
            if (success) {
                fragment.dismissAllowingStateLoss();
            } else {
                fragment.updateButtonState();
            }
        }
    }

    @Override
    public final void onLoadComplete() {
        // GONE, so the hidden bar also stops taking layout space.
        progressBar.setVisibility(View.GONE);
    }

}
