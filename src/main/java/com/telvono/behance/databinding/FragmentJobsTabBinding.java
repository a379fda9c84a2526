/*
 * Declares typed handles for the jobs tab layout: two tab strips, a ViewPager2, header, message
 * and apply areas, an info row and an availability check row. The constructor takes 33 views by
 * position and stores 27 of them in final fields. inflate() leaves view creation to the data
 * binding library.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentJobsTabBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Every handle is final and set once by the constructor. titleText comes from slot 21 of the
     * concrete binding's 34-slot array.
     */
    public final android.widget.TextView titleText;

  /**
   * tabLayout, from slot 22, and jobSegmentTabs, from slot 2, are two separate TabLayout views.
   */
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The info row views take slots 23 to 27: the row, its divider, the jobs count text, the action
   * button and the filter indicator.
   */
  public final android.widget.LinearLayout infoRow;

  public final android.view.View infoRowDivider;

  public final android.widget.TextView jobsCountText;

  public final android.widget.ImageButton infoRowActionButton;

  public final android.view.View filterIndicator;

  /**
   * The availability views take slots 28 to 33: the row, the generic container, the single-check
   * container with its icon and title, and the edit button.
   */
  public final android.widget.LinearLayout availabilityCheckRow;

  public final android.widget.LinearLayout genericAvailabilityContainer;

  public final android.widget.LinearLayout singleAvailabilityCheckContainer;

  public final android.widget.ImageView singleAvailabilityCheckIcon;

  public final android.widget.TextView singleAvailabilityCheckTitle;

  public final android.widget.ImageButton editAvailabilityButton;

  /**
   * applyButtonContainer comes from slot 3 and applyHeader from slot 16. Both are
   * ConstraintLayouts.
   */
  public final ConstraintLayout applyButtonContainer;
    public final ConstraintLayout applyHeader;
    public final ImageView benefitImage1;
    public final ImageButton chevronButton;
    public final ConstraintLayout clickableArea;
    public final ConstraintLayout headerContainer;
    public final TextView jobApplyIndicator;
    public final TabLayout jobSegmentTabs;
    /**
     * A ViewPager2 from slot 20. This binding sets no adapter or tab mediator on it.
     */
    public final ViewPager2 viewPager;
    public final ConstraintLayout messageContainer;
    public final ImageView messageIcon;
    public final TextView messageText;
    public final ImageButton popupButton;
    /**
     * Comes from slot 1, the first view slot after the root.
     */
    public final TextView uploadCount;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters map by position to the concrete binding's casts. The thirteen trailing
     * parameters, titleText through editAvailabilityButton, line up in order with slots 21 to 33.
     */
    public FragmentJobsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout applyButtonContainer,
            ImageView applyArrowIcon,
            TextView applyTitleText,
            ImageView applyUserIcon,
            TextView applyUserText,
            ConstraintLayout applyHeader,
            ImageView benefitImage1,
            ImageButton chevronButton,
            ConstraintLayout clickableArea,
            ConstraintLayout headerContainer,
            TextView jobApplyIndicator,
            TabLayout jobSegmentTabs,
            ViewPager2 viewPager,
            ConstraintLayout messageContainer,
            ImageView messageUserIcon,
            TextView notificationText,
            ImageView messageIcon,
            TextView messageText,
            ImageButton popupButton,
            TextView uploadCount, android.widget.TextView titleText, com.google.android.material.tabs.TabLayout tabLayout, android.widget.LinearLayout infoRow, android.view.View infoRowDivider, android.widget.TextView jobsCountText, android.widget.ImageButton infoRowActionButton, android.view.View filterIndicator, android.widget.LinearLayout availabilityCheckRow, android.widget.LinearLayout genericAvailabilityContainer, android.widget.LinearLayout singleAvailabilityCheckContainer, android.widget.ImageView singleAvailabilityCheckIcon, android.widget.TextView singleAvailabilityCheckTitle, android.widget.ImageButton editAvailabilityButton) {
        super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, and Java rejects the constructor if one is
    // missed, so adding a field means adding its parameter and its assignment.
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.infoRow = infoRow;
    this.infoRowDivider = infoRowDivider;
    this.jobsCountText = jobsCountText;
    this.infoRowActionButton = infoRowActionButton;
    this.filterIndicator = filterIndicator;
    this.availabilityCheckRow = availabilityCheckRow;
    this.genericAvailabilityContainer = genericAvailabilityContainer;
    this.singleAvailabilityCheckContainer = singleAvailabilityCheckContainer;
    this.singleAvailabilityCheckIcon = singleAvailabilityCheckIcon;
    this.singleAvailabilityCheckTitle = singleAvailabilityCheckTitle;
    this.editAvailabilityButton = editAvailabilityButton;
        this.applyButtonContainer = applyButtonContainer;
        this.applyHeader = applyHeader;
        this.benefitImage1 = benefitImage1;
        this.chevronButton = chevronButton;
        this.clickableArea = clickableArea;
        this.headerContainer = headerContainer;
        this.jobApplyIndicator = jobApplyIndicator;
        this.jobSegmentTabs = jobSegmentTabs;
        this.viewPager = viewPager;
        this.messageContainer = messageContainer;
        this.messageIcon = messageIcon;
        this.messageText = messageText;
        this.popupButton = popupButton;
        this.uploadCount = uploadCount;
    }

    @NonNull
    public static FragmentJobsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fragment_jobs_tab through the library with the default component. When
        // attachToRoot is true, the view is also added to root.
        return ViewDataBinding.<FragmentJobsTabBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_jobs_tab, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
