/*
 * Declares the views of one job list item and inflates that item through the data binding library.
 * A subclass passes the views in a fixed positional order, and the constructor copies them into
 * final fields. Callers then read those fields to fill in titles, dates and budget, and to wire
 * the save and menu buttons. Many arguments share the TextView type, so reordering parameters
 * still compiles but binds views to the wrong fields.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Databinding for the jobs tab content item.
 */
public abstract class ItemJobsTabContentBinding extends ViewDataBinding {
    /**
     * The fields from name to jobAppliedDate match the last group of constructor parameters, even
     * though they are declared first here.
     */
    public final android.widget.TextView name;

  public final android.widget.TextView price;

  public final android.widget.TextView jobEndsInDate;

  public final android.widget.ImageView proBadgeVariant;

  public final android.widget.ImageButton save;

  public final android.widget.LinearLayout jobLayout;

  public final android.widget.TextView jobTypeLabel;

  public final android.widget.LinearLayout appliedRow;

  public final android.widget.TextView appliedLabel;

  public final android.widget.TextView jobAppliedDate;

  /**
   * The fields from jobTitle to jobMenuButton follow the same relative order as the leading
   * constructor parameters.
   */
  public final TextView jobTitle;
    public final LinearLayout jobContainer;
    public final ShapeableImageView jobImage;
    public final ConstraintLayout jobCard;
    public final TextView jobSubtitle;
    public final ImageView jobLogo;
    public final TextView jobDate;
    public final TextView jobBudget;
    public final TextView location;
    public final TextView jobStatus;
    public final TextView jobCategory;
    public final TextView jobCount;
    public final ImageView jobArrow;
    public final ImageButton jobMenuButton;

    public static final int sDefaultTagId = 0;

    /**
     * Arguments are matched purely by position, so the subclass must pass each view in exactly
     * this order. _localFieldCount goes to the base class unchanged. No argument is null-checked:
     * a view missing from the layout arrives as null and stays null in its field.
     */
    public ItemJobsTabContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView jobTitle, LinearLayout jobContainer, ShapeableImageView jobImage,
            ConstraintLayout jobCard, TextView jobSubtitle, ImageView jobLogo, TextView jobDate,
            TextView jobBudget, TextView location, TextView jobStatus, TextView jobCategory,
            ConstraintLayout jobFooterContainer, TextView jobCount, ImageView jobArrow,
            ImageButton jobMenuButton, View jobFooterDivider, android.widget.TextView name, android.widget.TextView price, android.widget.TextView jobEndsInDate, android.widget.ImageView proBadgeVariant, android.widget.ImageButton save, android.widget.LinearLayout jobLayout, android.widget.TextView jobTypeLabel, android.widget.LinearLayout appliedRow, android.widget.TextView appliedLabel, android.widget.TextView jobAppliedDate) {
        super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
    this.jobEndsInDate = jobEndsInDate;
    this.proBadgeVariant = proBadgeVariant;
    this.save = save;
    this.jobLayout = jobLayout;
    this.jobTypeLabel = jobTypeLabel;
    this.appliedRow = appliedRow;
    this.appliedLabel = appliedLabel;
    this.jobAppliedDate = jobAppliedDate;
        this.jobTitle = jobTitle;
        this.jobContainer = jobContainer;
        this.jobImage = jobImage;
        this.jobCard = jobCard;
        this.jobSubtitle = jobSubtitle;
        this.jobLogo = jobLogo;
        this.jobDate = jobDate;
        this.jobBudget = jobBudget;
        this.location = location;
        this.jobStatus = jobStatus;
        this.jobCategory = jobCategory;
        this.jobCount = jobCount;
        this.jobArrow = jobArrow;
        this.jobMenuButton = jobMenuButton;
    }

    /**
     * Inflates the job item layout and returns its binding. With a non-null root, that root's
     * layout params apply, and attachToRoot true also adds the item to it.
     */
    @NonNull
    public static ItemJobsTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemJobsTabContentBinding>inflateInternal(inflater, com.telvono.behance.R.layout.item_jobs_tab_content, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
