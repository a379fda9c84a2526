/*
 * Lets content drive the host activity's toolbar, covering show and hide, scroll tracking, the
 * shadow and container visibility, and registers a filter view with its click callback.
 */
package com.telvono.network.interfaces.listeners;

import android.support.annotation.Nullable;
import android.view.View;

public interface IMainActivityCallbacks {
    void showToolbar();

    void hideToolbar();

    void setToolbarScrollLimit(int toolbarScrollLimit);

    boolean isToolbarVisible();

    int onScroll(float scrollY);

    int onScrollFinished(int currentPosY);

    void resetToolbarAndLoginPos();

    void showToolbarShadow(boolean show);

    void setFilterContainer(@Nullable View filterContainer);

    void setFilterClickCallback(IFilterClickCallback callback);

    void setToolbarContainerVisible(boolean visible);

}
