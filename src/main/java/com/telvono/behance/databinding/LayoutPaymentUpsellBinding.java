/*
 * Holds the root linear layout and the included toolbar binding of the payment upsell layout. The
 * constructor also receives a hero image and six text views, but keeps only rootLayout and
 * toolbarBinding as fields. toolbarBinding is a separate binding object for the included toolbar
 * layout, not a view.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackBinding;

public abstract class LayoutPaymentUpsellBinding extends ViewDataBinding {

    public LayoutPaymentUpsellBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, ImageView heroImage, TextView headlineText,
            TextView bodyText, TextView priceText, TextView featureText1,
            TextView featureText2, TextView featureText3, ItemToolbarWithBackBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }
    public final LinearLayout rootLayout;
    public final ItemToolbarWithBackBinding toolbarBinding;
    
}
