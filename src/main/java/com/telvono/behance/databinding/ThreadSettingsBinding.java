/*
 * Holds typed references to the views of a large layout, among them a ComposeView, text and image
 * views, layouts, an ImageButton, a ProgressBar and a plain View. A subclass calls the constructor
 * with its views in a fixed positional order. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and copies the views into final fields, so each field is
 * set once and never reassigned. Nothing here reads or changes the views.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreadSettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * A ComposeView lets Jetpack Compose content be hosted inside this View-based layout.
     */
    public final ComposeView composeView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final ImageView avatarImage;
    public final ImageView statusImage;
    public final ImageView actionImageOne;
    public final ImageView actionImageTwo;
    public final TextView timeText;
    public final TextView dateText;
    public final ImageView menuImage;
    public final ImageButton closeButton;
    public final ImageView attachImage;
    public final TextView countText;
    public final LinearLayout headerLayout;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView roleText;
    public final TextView statusText;
    /**
     * Whether this ProgressBar spins or shows a level depends on its layout attributes, not on
     * this class.
     */
    public final ProgressBar loadingProgress;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final ImageView arrowImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView footerText;
    /**
     * Typed as View, so any view class can fill this slot, and callers needing a subtype must
     * cast.
     */
    public final View divider;
    public final TextView footerLabel;

    /**
     * Arguments are matched by position, and many neighbours share a type, such as titleText and
     * subtitleText or leftText and rightText. Swapping two same-typed parameters still compiles
     * but puts each view in the other's field, so any change to this list must be mirrored in the
     * subclass call.
     */
    public ThreadSettingsBinding(Object bindingComponent, View rootView, int localFieldCount,
            View placeholderOne, ComposeView composeView,
            TextView titleText, TextView subtitleText,
            ConstraintLayout contentLayout,
            ImageView avatarImage, ImageView statusImage,
            ImageView actionImageOne, ImageView actionImageTwo,
            TextView timeText, TextView dateText,
            ImageView menuImage,
            Barrier badgeBarrier,
            ImageButton closeButton, ImageView attachImage,
            TextView countText, CardView inquiryCard,
            LinearLayout headerLayout,
            TextView nameText, TextView emailText,
            TextView roleText, TextView statusText,
            ImageView dateIcon, ImageView timeIcon,
            ImageView checkOutIcon, ImageView checkInIcon,
            ProgressBar loadingProgress,
            TextView labelText, ConstraintLayout placeholderTwo,
            TextView valueText, TextView hintText,
            ImageView arrowImage,
            LinearLayout leftLayout, LinearLayout rightLayout,
            TextView leftText, TextView rightText,
            TextView footerText, View divider, ConstraintLayout placeholderThree,
            TextView footerLabel) {
        // localFieldCount sizes the base class's tracking of observable fields; a subclass passing
        // 0 watches none.
        super(bindingComponent, rootView, localFieldCount);
        // The order of these assignments has no effect on behaviour; only the pairing of argument
        // to field matters.
        this.composeView = composeView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.actionImageOne = actionImageOne;
        this.actionImageTwo = actionImageTwo;
        this.timeText = timeText;
        this.dateText = dateText;
        this.menuImage = menuImage;
        this.closeButton = closeButton;
        this.attachImage = attachImage;
        this.countText = countText;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.loadingProgress = loadingProgress;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.arrowImage = arrowImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.footerText = footerText;
        this.divider = divider;
        this.footerLabel = footerLabel;
    }

}
