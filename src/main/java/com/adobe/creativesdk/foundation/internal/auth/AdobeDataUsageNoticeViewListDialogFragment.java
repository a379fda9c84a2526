/*
 * Shows a consent notice dialog and records the user's acceptance. legalConsentLayout can replace
 * the default layout, and it is saved to and restored from the instance state under
 * "LEGAL_CONSENT_LAYOUT" so a recreated dialog keeps the same layout. Tapping the action button
 * marks the current user as consenting in the identity service's consent map, stores the whole map
 * as JSON in the keychain, refreshes analytics consent, dismisses the dialog and notifies the
 * observer held in observerRef.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSSession;
import com.adobe.spectrum.spectrumbutton.SpectrumButton;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdobeDataUsageNoticeViewListDialogFragment extends DialogFragment {
    /**
     * Held weakly; the click handler casts its referent to AdobeDataUsageNoticeDialogObserver, so
     * the observer must be set before the button is tapped.
     */
    public WeakReference observerRef;
    /**
     * Layout resource ID; -1 and 0 both leave the default layout in place, and a fresh instance
     * starts at 0.
     */
    public int legalConsentLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Default data usage notice layout
        int legalViewId = 2131624329;

        // -1 skips the lookup. 0 with a saved bundle reads the saved value, and only a result
        // other than 0 or -1 replaces the default.
        if (this.legalConsentLayout != -1) {
            if (this.legalConsentLayout == 0 && savedInstanceState != null) {
                this.legalConsentLayout = savedInstanceState.getInt("LEGAL_CONSENT_LAYOUT");
            }
            if (this.legalConsentLayout != -1 && this.legalConsentLayout != 0) {
                legalViewId = this.legalConsentLayout;
            }
        }
        View view = inflater.inflate(legalViewId, container, false);

        SpectrumButton actionButton = view.findViewById(R.id.oobe_action_btn);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AdobeAuthManager.sharedAuthManager();
                AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
                String userId = service.getAdobeID();
                if (userId == null) {
                    userId = service.getDeviceID();
                }
                // With neither an account ID nor a device ID, consent is stored under the literal
                // key "null".
                String consentKey = userId == null ? "null" : userId;
                // Record the consent for this user and persist the whole map
                Map consentMap = service.getDataUsageConsent();
                // This changes the map returned by the service, so entries already in it are
                // written back together with this one.
                consentMap.put(consentKey, Boolean.TRUE);
                Gson gson = new Gson();
                service.keychain.saveValue(gson.toJson(consentMap), "DataUsageConsent");
                AdobeAnalyticsETSSession.getSharedInstance();
                AdobeAnalyticsETSSession.updateConsent();
                // dismissAllowingStateLoss dismisses without throwing even if the host state was
                // already saved.
                AdobeDataUsageNoticeViewListDialogFragment.this.dismissAllowingStateLoss();
                ((AdobeDataUsageNoticeDialogObserver)AdobeDataUsageNoticeViewListDialogFragment.this.observerRef.get()).onDataUsageNoticeAccepted();
            }
        });

        TextView textView = (TextView) view.findViewById(R.id.legal_link);
        // LinkMovementMethod makes the links in this text clickable.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("LEGAL_CONSENT_LAYOUT", this.legalConsentLayout);
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Runs after onCreateView, so the restored value applies to the next creation of the
            // view.
            this.legalConsentLayout = savedInstanceState.getInt("LEGAL_CONSENT_LAYOUT");
        }
    }


    public interface AdobeDataUsageNoticeDialogObserver {
        void onDataUsageNoticeAccepted();
    }
}
