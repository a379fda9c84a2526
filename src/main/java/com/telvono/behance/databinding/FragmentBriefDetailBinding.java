/*
 * Exposes the views of a brief detail screen for code that fills them in: the header and footer,
 * cover image, attachment list, budget and deadline texts, owner details, action buttons, info
 * labels, stats, status, error and empty-state views, and an included toolbar binding. The
 * constructor receives more than sixty views and stores most of them in final public fields. The
 * static inflate() builds the binding from the brief detail layout with the default binding
 * component.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.telvono.becore.ui.components.EmptyStatesView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentBriefDetailBinding extends ViewDataBinding {

    /**
     * Each field holds whatever view its own constructor parameter receives. None of them is
     * looked up again later, so a field stays fixed for the life of the binding.
     */
    public final android.widget.Button cancel;

  /**
   * footerView and footerLayout come from separate parameters, so they need not be the same view.
   */
  public final android.widget.LinearLayout footerView;

  public final android.view.View footerViewSeparator;

  public final android.widget.TextView respondsQuicklyLabel;

  /**
   * loadProgress and loadingBar are both ProgressBars filled from different parameters.
   */
  public final android.widget.ProgressBar loadProgress;

  public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView footnoteText;
    public final TextView dateText;
    public final CardView cardView;
    public final ShapeableImageView coverImage;
    public final RecyclerView attachmentsList;
    public final TextView budgetText;
    public final TextView deadlineText;
    public final LinearLayout skillsLayout;
    public final ImageButton shareButton;
    public final TextView locationText;
    public final TextView categoryText;
    public final TextView typeText;
    public final ImageView avatarImage;
    public final TextView ownerText;
    public final LinearLayout actionsLayout;
    public final Button applyButton;
    public final Button saveButton;
    /**
     * The five info labels are stored from consecutive parameters in the same order as their
     * numbers.
     */
    public final TextView infoLabel1;
    public final TextView infoLabel2;
    public final TextView infoLabel3;
    public final TextView infoLabel4;
    public final TextView infoLabel5;
    public final EditText messageInput;
    public final LinearLayout questionsLayout;
    /**
     * statText1, statText2 and statText3 are stored, but the statLabel and statsLayout parameters
     * placed between and after them are not.
     */
    public final TextView statText1;
    public final TextView statText2;
    public final TextView statText3;
    public final Button declineButton;
    public final TextView statusText;
    public final Button reportButton;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final TextView summaryText;
    public final ProgressBar loadingBar;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    public final TextView errorText;
    /**
     * A nested binding for the included toolbar layout; its views are reached through it rather
     * than directly.
     */
    public final ItemToolbarWithBackTitleBinding toolbarBinding;
    /**
     * These fields are assigned at the top of the constructor, before the views declared above
     * them.
     */
    public final android.widget.LinearLayout additionalInfo;
    public final android.widget.LinearLayout additionalInfoValues;
    public final android.widget.LinearLayout buttonPanel;
    public final android.widget.Button createProposal;
    /**
     * decline and declineButton are both Buttons taken from different parameters.
     */
    public final android.widget.Button decline;
    public final android.widget.LinearLayout descriptionNote;
    public final android.widget.TextView descriptionNoteText;
    public final android.widget.Button editCancel;
    public final android.widget.Button editDescription;
    public final android.widget.Button editSave;
    public final android.widget.TextView hiringContactTitle;
    /**
     * avatar and avatarImage are separate ImageView fields, and so are budgetInfo and budgetText.
     */
    public final android.widget.ImageView avatar;
    public final android.widget.TextView budgetInfo;
    public final android.widget.TextView deliveryTimeInfo;
    public final android.widget.TextView attachmentsDescription;
    public final android.widget.EditText description;
    /**
     * Parameters do not follow field declaration order. For example, footnoteText comes right
     * after toolbarBinding in the list, although its field is declared beside footerLayout. Many
     * neighbouring parameters share a type, such as TextView or Button, so a caller that swaps two
     * of them still compiles. The barrier, scrollView, statLabel, statsLayout and emptyStatesView
     * parameters are accepted but not stored.
     */
    public FragmentBriefDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, LinearLayout headerLayout, LinearLayout footerLayout, TextView dateText, CardView cardView, ShapeableImageView coverImage, RecyclerView attachmentsList, TextView budgetText, TextView deadlineText, LinearLayout skillsLayout, ImageButton shareButton, TextView locationText, TextView categoryText, TextView typeText, ImageView avatarImage, TextView ownerText, Barrier barrier, LinearLayout actionsLayout, ScrollView scrollView, Button applyButton, Button saveButton, TextView infoLabel1, TextView infoLabel2, TextView infoLabel3, TextView infoLabel4, TextView infoLabel5, EditText messageInput, LinearLayout questionsLayout, TextView statText1, TextView statLabel, TextView statText2, TextView statText3, LinearLayout statsLayout, Button declineButton, TextView statusText, Button reportButton, EmptyStatesView emptyStatesView, ConstraintLayout contentLayout, View divider, TextView summaryText, ProgressBar loadingBar, ConstraintLayout emptyLayout, TextView emptyText, TextView errorText, ItemToolbarWithBackTitleBinding toolbarBinding, TextView footnoteText, android.widget.Button cancel, android.widget.LinearLayout footerView, android.view.View footerViewSeparator, android.widget.TextView respondsQuicklyLabel, android.widget.ProgressBar loadProgress, android.widget.LinearLayout additionalInfo, android.widget.LinearLayout additionalInfoValues, android.widget.LinearLayout buttonPanel, android.widget.Button createProposal, android.widget.Button decline, android.widget.LinearLayout descriptionNote, android.widget.TextView descriptionNoteText, android.widget.Button editCancel, android.widget.Button editDescription, android.widget.Button editSave, android.widget.TextView hiringContactTitle, android.widget.ImageView avatar, android.widget.TextView budgetInfo, android.widget.TextView deliveryTimeInfo, android.widget.TextView attachmentsDescription, android.widget.EditText description) {
        // Passes only the component, root and local field count up; every view is kept in this
        // class's own fields.
        super(bindingComponent, root, localFieldCount);
        this.additionalInfo = additionalInfo;
        this.additionalInfoValues = additionalInfoValues;
        this.buttonPanel = buttonPanel;
        this.createProposal = createProposal;
        this.decline = decline;
        this.descriptionNote = descriptionNote;
        this.descriptionNoteText = descriptionNoteText;
        this.editCancel = editCancel;
        this.editDescription = editDescription;
        this.editSave = editSave;
        this.hiringContactTitle = hiringContactTitle;
        this.avatar = avatar;
        this.budgetInfo = budgetInfo;
        this.deliveryTimeInfo = deliveryTimeInfo;
        this.attachmentsDescription = attachmentsDescription;
        this.description = description;
    // The order of assignment has no effect, because each statement writes a different final field
    // from its own parameter.
    this.cancel = cancel;
    this.footerView = footerView;
    this.footerViewSeparator = footerViewSeparator;
    this.respondsQuicklyLabel = respondsQuicklyLabel;
    this.loadProgress = loadProgress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.dateText = dateText;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.attachmentsList = attachmentsList;
        this.budgetText = budgetText;
        this.deadlineText = deadlineText;
        this.skillsLayout = skillsLayout;
        this.shareButton = shareButton;
        this.locationText = locationText;
        this.categoryText = categoryText;
        this.typeText = typeText;
        this.avatarImage = avatarImage;
        this.ownerText = ownerText;
        this.actionsLayout = actionsLayout;
        this.applyButton = applyButton;
        this.saveButton = saveButton;
        this.infoLabel1 = infoLabel1;
        this.infoLabel2 = infoLabel2;
        this.infoLabel3 = infoLabel3;
        this.infoLabel4 = infoLabel4;
        this.infoLabel5 = infoLabel5;
        this.messageInput = messageInput;
        this.questionsLayout = questionsLayout;
        this.statText1 = statText1;
        this.statText2 = statText2;
        this.statText3 = statText3;
        this.declineButton = declineButton;
        this.statusText = statusText;
        this.reportButton = reportButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.summaryText = summaryText;
        this.loadingBar = loadingBar;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.toolbarBinding = toolbarBinding;
        this.footnoteText = footnoteText;
    }
    /**
     * The root view sits at slot 0 of the bindings array.
     */
    public static final int rootIndex = 0;

    /**
     * Inflates the brief detail layout with the default binding component. When attachToRoot is
     * true the new view is added to root, which may be null.
     */
    @NonNull
    public static FragmentBriefDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FragmentBriefDetailBinding>inflateInternal(inflater, com.telvono.behance.R.layout.fragment_brief_detail, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
