/*
 * Holds final references to a grid card's three images and its title, and inflates the card view
 * grids layout through the data binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardViewGridsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView gridImageOne;

    public final ImageView gridImageTwo;

    public final TextView gridTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are renamed when stored: gridIconOne becomes gridImageOne, gridIconTwo becomes
     * gridImageTwo, gridIconThree becomes gridImageThree and gridIconTitle becomes gridTitle.
     */
    public CardViewGridsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView gridIconOne
        , android.widget.ImageView gridIconTwo
        , android.widget.ImageView gridIconThree
        , android.widget.TextView gridIconTitle
        , android.widget.ImageView gridIconFour
        , android.view.View addListLayout
        , android.widget.LinearLayout gridTwoIcons
        ) {
        super(bindingComponent, root, localFieldCount);
        this.gridImageOne = gridIconOne;
        this.gridImageTwo = gridIconTwo;
        this.gridTitle = gridIconTitle;
        this.gridImageThree = gridIconThree;
    }

    /**
     * Declared after the constructor, but still assigned there from the third argument.
     */
    public final ImageView gridImageThree;

    public static CardViewGridsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates card_view_grids into root, attaching it only when attachToRoot is true, using
        // the default binding component.
        return ViewDataBinding.<CardViewGridsBinding>inflateInternal(inflater, com.telvono.behance.R.layout.card_view_grids, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

}
