package com.telvono.network.ui.components.edge_effect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list view that the app's lists extend; it draws the platform's overscroll edge effect.
 */
public class EdgeEffectListView extends ListView {

    public EdgeEffectListView(Context context) {
        super(context);
    }

    public EdgeEffectListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeEffectListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
