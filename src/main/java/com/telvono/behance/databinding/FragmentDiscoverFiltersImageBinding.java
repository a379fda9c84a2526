/*
 * Holds final references to the views of a layout with four sets named first, second, third and
 * last, each with a ConstraintLayout, an ImageView and two TextViews, plus a divider and a Group.
 * A subclass passes every view positionally to the constructor. The constructor keeps only the
 * layouts, the text views and the group; the icons, titles and divider are accepted and then
 * dropped.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoverFiltersImageBinding extends ViewDataBinding {
    
    public final ConstraintLayout firstLayout;

    
    public final Group group;
    
    public final ConstraintLayout lastLayout;
    
    public final TextView lastText;
    
    public final ConstraintLayout secondLayout;
    
    public final TextView secondText;
    
    public final ConstraintLayout thirdLayout;
    
    public final TextView thirdText;
    
    /**
     * Declared last but assigned second in the constructor; Java only asks that each final field
     * be set exactly once there.
     */
    public final TextView firstText;
    public FragmentDiscoverFiltersImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout firstLayout
        , android.widget.ImageView firstIcon
        , android.widget.TextView firstTitle
        , TextView firstText
        , ConstraintLayout secondLayout
        , android.widget.ImageView secondIcon
        , android.widget.TextView secondTitle
        , TextView secondText
        , ConstraintLayout thirdLayout
        , android.widget.ImageView thirdIcon
        , android.widget.TextView thirdTitle
        , TextView thirdText
        , android.view.View divider
        , Group group
        , ConstraintLayout lastLayout
        , android.widget.ImageView lastIcon
        , android.widget.TextView lastTitle
        , TextView lastText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.firstText = firstText;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.thirdLayout = thirdLayout;
        this.thirdText = thirdText;
        this.group = group;
        this.lastLayout = lastLayout;
        this.lastText = lastText;
    }

}
