/*
 * Holds one app row's views and fills them from one app JSON object: name, description, developer
 * line, icon, launch button, and an optional alternating left/right placement. Views are looked up
 * once in the constructor, and bindApp runs again each time the row is reused. The icon comes from
 * the shared AppIconDownloadManager, and the button's click handling comes from AppViewHolder$1.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView developerView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final Button launchButton;
    public final Context context;
    public boolean alternateLayout = false;

    public static final int defaultFlag = 0;


    public AppViewHolder(final View itemView, final Context context) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.app_name_label);
        developerView = (TextView) itemView.findViewById(R.id.app_developer_label);
        descriptionView = (TextView) itemView.findViewById(R.id.app_description_label);
        iconView = (ImageView) itemView.findViewById(R.id.app_icon);
        launchButton = (Button) itemView.findViewById(R.id.app_launch_button);
        this.context = context;
    }

    /**
     * position matters only for the alternating layout. A missing "name" throws before the other
     * fields are bound, so they keep their earlier values.
     */
    public final void bindApp(final JSONObject app, final int position) {
        try {
            nameView.setText(app.getString("name"));

            // Description is set when present and cleared otherwise, so a recycled holder does not
            // keep the previous app's text.
            if (app.has("description")) {
                descriptionView.setText(app.getString("description"));
            } else {
                descriptionView.setText("");
            }

            bindDeveloper(app);
            bindIcon(app);
            configureLaunchButton(context, launchButton, app);

            // Even positions align right and odd positions align left; for example, position 2
            // goes right. addRule(verb, 0) removes the opposite rule that a recycled row's params
            // may still carry.
            if (alternateLayout == true) {
                View cardContainer = itemView.findViewById(R.id.app_card_container);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardContainer.getLayoutParams();

                if (position % 2 == 0) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }

                cardContainer.setLayoutParams(layoutParams);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without app_id or a valid URL, it logs and returns without a request, and the icon keeps its
     * current image. Each bind creates a new handler that retags the view, so results from earlier
     * requests for this row are ignored.
     */
    public final void bindIcon(final JSONObject app) {
        String appId = null;
        URL url = null;

        try {
            appId = app.getString("app_id");
            url = new URL(AppLibraryJSONManager.getIconUrl(appId));
        } catch (JSONException | MalformedURLException e) {
            AdobeLogger.log(Level.ERROR, "AppViewHolder",  "error in constructing URL. " + e.getMessage(), null);
            return;
        }

        if (AppIconDownloadManager.instance == null) {
            AppIconDownloadManager.instance = new AppIconDownloadManager();
        }

        AppIconDownloadManager downloadManager = AppIconDownloadManager.instance;
        String packageName = getAppPackage(app);
        AppIconDownloadManager.ImageAvailableHandler handler = new AppViewHolder$2(this);

        downloadManager.loadIcon(url, context, appId, packageName, handler);
    }

    /**
     * Returns null when package_name is absent or unreadable.
     */
    private String getAppPackage(final JSONObject app) {
        String packageName = null;

        if (app.has("package_name")) {
            try {
                packageName = app.getString("package_name");
            } catch (JSONException exp) {
                exp.printStackTrace();
                AdobeLogger.log(Level.ERROR, "AppLibraryJSONManager",  "Error in getting app package", null);
            }
        }

        return packageName;
    }

    /**
     * With no package name, the button's listener and label are left as they were. The label uses
     * the same launch-intent check as the click listener, so "launch" shows exactly when a tap
     * would open the app.
     */
    private void configureLaunchButton(final Context context, final Button launchButton, final JSONObject app) {
        final String packageName = getAppPackage(app);

        if (packageName != null) {
            launchButton.setOnClickListener(new AppViewHolder$1(this, packageName));

            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);

            if (intent == null) {
                launchButton.setText(context.getText(R.string.install));
            } else {
                launchButton.setText(context.getText(R.string.launch));
            }
        }
    }


    /**
     * Builds "<constructed_by> <developer>" with the prefix in the normal color and the name in
     * the bold color. For example, "by" and "Studio" give "by Studio": length 9 minus 6 means the
     * bold part starts at 3. Without developer_name, the view is left unchanged.
     */
    public final void bindDeveloper(final JSONObject app) {
        TextView developerLabelView = developerView;

        if (app.has("developer_name")) {
            Resources res = context.getResources();
            String constBy = res.getString(R.string.constructed_by) + " ";
            String developer;

            try {
                developer = app.getString("developer_name");
            } catch (JSONException exp) {
                exp.printStackTrace();
                AdobeLogger.log(Level.ERROR, "AppViewHolder",  "app developer details missing, hiding developer", null);
                developerLabelView.setVisibility(View.INVISIBLE);
                return;
            }

            String dev_built = constBy + developer;
            SpannableString spanString = new SpannableString(dev_built);

            int normalColorResId = R.color.cc_applib_app_desc_normal_text_color;
            int boldColorResId = R.color.cc_applib_app_desc_bold_text_color;

            int boldStartIndex = dev_built.length() - developer.length();
            spanString.setSpan(new ForegroundColorSpan(res.getColor(normalColorResId)), 0, boldStartIndex, 0);
            spanString.setSpan(new ForegroundColorSpan(res.getColor(boldColorResId)), boldStartIndex, spanString.length(), 0);

            developerLabelView.setText(spanString);
        }
    }
}
