/*
 * Handles the buttons and links on the about-settings screen, with the kind choosing the target.
 * Kind 0 runs the system back behaviour. Kinds 1 and 3 open localized privacy and terms pages, and
 * kind 2 starts the third-party notice activity. Any other kind opens the unlocalized rights page.
 */
package com.telvono.network.settings;

import android.content.Intent;
import android.view.View;

import com.telvono.behance.ThirdPartyNoticeActivity;
import com.telvono.behancefoundation.utils.BeUrlUtils;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

public final class SettingsAboutClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingsAboutActivity activity;

    public SettingsAboutClickListener(SettingsAboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: // Back Button
                // Going through the dispatcher lets any registered back callbacks run before the
                // default behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1: // Privacy
                // localizeUrl receives a pattern with a %s slot and a plain fallback address, and
                // BeUrlUtils decides which address comes back.
                BehanceActivityLauncher.openWebPage(this.activity, BeUrlUtils.INSTANCE.localizeUrl("https://www.company.example/%s/privacy.html", "https://www.company.example/privacy.html"), this.activity.getString(2132083299));
                break;
            case 2: // Third Party
                Intent intent = new Intent(this.activity, ThirdPartyNoticeActivity.class);
                // Setting the package limits the intent to components inside this app.
                intent.setPackage(this.activity.getPackageName());
                this.activity.startActivity(intent);
                break;
            case 3:
                BehanceActivityLauncher.openWebPage(this.activity, BeUrlUtils.INSTANCE.localizeUrl("https://www.company.example/%s/legal/terms-linkfree.html", "https://www.company.example/legal/terms-linkfree.html"),this.activity.getString(2132083285));
                break;
            default:
                BehanceActivityLauncher.openWebPage(this.activity, "https://www.company.example/privacy/ca-rights-linkfree.html",this.activity.getString(2132084129));
                break;
        }
    }
}
