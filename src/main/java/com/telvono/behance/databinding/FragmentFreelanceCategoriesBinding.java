/*
 * Gives typed access to a SectionalListView, an empty-states view, a Group, a title and an
 * included ItemToolbarWithIconTitleDone binding. All are final and set once by a subclass's
 * constructor call. Because group holds a ConstraintLayout Group, changing its visibility applies
 * to every view the Group references.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding;
import com.google.listview.SectionalListView;

public abstract class FragmentFreelanceCategoriesBinding extends ViewDataBinding {
    
    public final SectionalListView listView;
    
    public final com.telvono.becore.ui.components.EmptyStatesView emptyStatesView;
    
    public final Group group;
    
    public final TextView title;
    public static final int layoutId = 0;
    /**
     * Arguments are positional. searchGroup is exposed as group. imageView,
     * progressBar, lineView and search are not stored.
     */
    public FragmentFreelanceCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SectionalListView listView
        , android.widget.ImageView imageView
        , com.telvono.becore.ui.components.EmptyStatesView emptyStatesView
        , android.widget.FrameLayout progressBar
        , android.view.View lineView
        , EditText search
        , Group searchGroup
        , TextView title
        , ItemToolbarWithIconTitleDoneBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyStatesView = emptyStatesView;
        this.group = searchGroup;
        this.title = title;
        this.toolbarBinding = toolbarBinding;
    }

    
    /**
     * Assigned in the constructor above its declaration; a final field only needs exactly one
     * assignment before the constructor ends.
     */
    public final ItemToolbarWithIconTitleDoneBinding toolbarBinding;
}
