/*
 * Contract a list view uses to reach its container: navigation, opening a package one-up, coach
 * marks, list change and load notices, item menu clicks, edit permission and the host activity.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewNavigateCommands;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.AssetBrowserCoachMarkData;

public interface IAdobeAssetContainerListViewDelegate {
    void navigateTo(AdobeAssetViewNavigateCommands.NavBaseCommandData navCmd);
    /**
     * CompositionsListView passes a MobilePackageItemsOneUpData as this argument.
     */
    void openPackageOneUp(Object package_data);
    void showCoachMark(AssetBrowserCoachMarkData coachMarkData);
    void onListChanged();
    void onListLoaded();
    void onItemMenuClicked(View anchor, Object cellObject);
    boolean canEdit();
    FragmentActivity getHostActivity();
}
