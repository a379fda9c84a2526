package com.telvono.sdk.fragments.headless;

import androidx.fragment.app.Fragment;

import com.telvono.sdk.enums.BehanceSDKCopyrightOption;
import com.telvono.sdk.ui.fragments.BehanceSDKCopyrightSettingsDialog;
import com.telvono.sdk.ui.fragments.BehanceSDKCreativeFieldsFilterDialogOld;
import com.telvono.sdk.ui.fragments.BehanceSDKPublishProjectDetailsFragment;
import com.facebook.GraphRequest;
import com.facebook.c_2;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.List;

public class BehanceSDKPublishProjectHeadlessFragment extends Fragment
    implements BehanceSDKCreativeFieldsFilterDialogOld.Callbacks, BehanceSDKCopyrightSettingsDialog.Callbacks {
    public interface Callbacks {}

    public BehanceSDKPublishProjectDetailsFragment detailsFragment;
    public LoginResult loginResult = null;

    public BehanceSDKPublishProjectHeadlessFragment() {
        setRetainInstance(true);
    }

    public final void fetchFacebookUserName(LoginResult result) {
            c_2 callback = new c_2(new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public final void a(JSONObject obj) {
                    if (detailsFragment != null) {
                        if (obj != null) {
                            // optString returns an empty string, not null, when the object has no
                            // "name" field.
                            String username = obj.optString("name");
                            detailsFragment.setFacebookUserName(username);
                        } else {
                            detailsFragment.setFacebookUserName(null);
                        }
                    }
                }
            }, 1);
            new GraphRequest(result.a, "me", null, null, callback, null, 32, null).d();
    }

    @Override
    public final void onCopyrightChanged(BehanceSDKCopyrightOption option) {
        if (this.detailsFragment != null) {
            if (option != null) {
                this.detailsFragment.copyrightOption = option;
            }
            this.detailsFragment.copyrightView.setText(this.detailsFragment.copyrightOption.getDescription(this.detailsFragment.getActivity()));
            this.detailsFragment.updateViews();
        }
    }

    @Override
    public final void onCreativeFieldsChanged(List creativeFields) {
        if (this.detailsFragment != null) {
            // The new list replaces the previous creative fields outright before the views are
            // rebuilt.
            this.detailsFragment.creativeFields = creativeFields;
            this.detailsFragment.updateCreativeFields();
            this.detailsFragment.updateViews();
        }
    }
}
