/*
 * Holds the project info dialog's views. The constructor takes them in a long fixed argument list
 * and keeps a subset as final public fields: seven RecyclerViews, date and header texts, and
 * ConstraintLayout Groups that set visibility for whole blocks of views. The static inflate builds
 * an instance straight from the dialog layout with the default binding component.
 */
package com.telvono.beprojects.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.network.ui.components.InsetPaddedNestedScrollView;

public abstract class BeProjectsDialogFragmentProjectInfoBinding extends ViewDataBinding {
    public final LinearLayout infoContainer;
    public final RecyclerView toolsList;
    public final Group toolsGroup;
    public final RecyclerView categoriesList;
    public final RecyclerView fieldsList;
    public final RecyclerView tagsList;
    public final TextView publishedText;
    public final TextView createdText;
    public final TextView updatedText;
    public final Group licenseGroup;
    public final Group creditsGroup;
    public final ConstraintLayout headerLayout;
    public final ImageView headerImage;
    public final TextView headerTitleText;
    public final Group extrasGroup;
    public final Group footerGroup;
    public final TextView footerText;
    public final InsetPaddedNestedScrollView scrollView;
    public final RecyclerView mediaList;
    public final Group mediaGroup;
    public final TextView mediaCountText;
    public final Group descriptionGroup;
    public final RecyclerView descriptionList;
    public final RecyclerView sectionList;

    /**
     * Fields pick arguments by position within each type, not one field per argument. For
     * TextViews, publishedText is textView4, createdText textView6, updatedText textView7,
     * headerTitleText textView9, footerText textView10 and mediaCountText textView12. Reordering
     * parameters of one type shifts every field of that type.
     */
    public BeProjectsDialogFragmentProjectInfoBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, Group group, View view2, RecyclerView recyclerView2, TextView textView2, RecyclerView recyclerView3, TextView textView3, RecyclerView recyclerView4, TextView textView4, TextView textView5, TextView textView6, TextView textView7, Group group2, Group group3, TextView textView8, ConstraintLayout constraintLayout, ImageView imageView3, TextView textView9, Group group4, Group group5, TextView textView10, InsetPaddedNestedScrollView insetPaddedNestedScrollView, RecyclerView recyclerView5, TextView textView11, Group group6, TextView textView12, Group group7, RecyclerView recyclerView6, RecyclerView recyclerView7, TextView textView13, ImageView imageView4) {
        super(obj, view, i);
        this.infoContainer = linearLayout;
        // toolsList is the first RecyclerView and sectionList the seventh. Categories, fields,
        // tags, media and description lists fill the second to sixth positions in that order.
        this.toolsList = recyclerView;
        this.toolsGroup = group;
        this.categoriesList = recyclerView2;
        this.fieldsList = recyclerView3;
        this.tagsList = recyclerView4;
        this.publishedText = textView4;
        this.createdText = textView6;
        this.updatedText = textView7;
        // For Groups, group is toolsGroup, group2 licenseGroup, group3 creditsGroup, group4
        // extrasGroup, group5 footerGroup, group6 mediaGroup and group7 descriptionGroup.
        this.licenseGroup = group2;
        this.creditsGroup = group3;
        this.headerLayout = constraintLayout;
        // headerImage takes the third ImageView argument.
        this.headerImage = imageView3;
        this.headerTitleText = textView9;
        this.extrasGroup = group4;
        this.footerGroup = group5;
        this.footerText = textView10;
        this.scrollView = insetPaddedNestedScrollView;
        this.mediaList = recyclerView5;
        this.mediaGroup = group6;
        this.mediaCountText = textView12;
        this.descriptionGroup = group7;
        this.descriptionList = recyclerView6;
        this.sectionList = recyclerView7;
    }

    @NonNull
    public static BeProjectsDialogFragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates be_projects_dialog_fragment_project_info with the default component. With
        // attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
        // root, which may be null, only supplies layout params.
        return ViewDataBinding.<BeProjectsDialogFragmentProjectInfoBinding>inflateInternal(inflater, com.telvono.beprojects.R.layout.be_projects_dialog_fragment_project_info, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
