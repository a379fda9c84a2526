package com.telvono.network.ui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Gives the app's tab rows one look, after setupWithViewPager has created the tabs: tabs fill the
 * row and keep their titles as written (no all-caps). Tabs added later are not touched.
 */
public final class TabLayoutHelper {

    private TabLayoutHelper() {
    }

    public static void setupTabLayout(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                keepTitleCase(tab.view);
            }
        }
    }

    private static void keepTitleCase(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setAllCaps(false);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                keepTitleCase(group.getChildAt(i));
            }
        }
    }
}
