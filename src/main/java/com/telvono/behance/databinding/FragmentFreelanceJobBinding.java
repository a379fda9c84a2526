/*
 * Holds typed references to the freelance-job form's views: a toolbar binding, labels, message,
 * budget and timeline inputs, two plain View fields and a send button. inflate creates the layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one not found. Every field is final and set once by the private constructor, which
 * only bind calls.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvono.behance.R;

public final class FragmentFreelanceJobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: bind builds it from the view found under
   * toolbar_container.
   */
  @NonNull
  public final ToolbarWithBackIconTitleBinding toolbarContainer;

  @NonNull
  public final TextView freelanceLabel;

  @NonNull
  public final TextInputLayout message;

  @NonNull
  public final View messageClickable;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextInputLayout minBudget;

  @NonNull
  public final TextInputEditText minBudgetInput;

  @NonNull
  public final TextView budgetDetails;

  @NonNull
  public final TextInputLayout timeline;

  @NonNull
  public final TextInputEditText timelineInput;

  @NonNull
  public final View timelineClickable;

  @NonNull
  public final Button sendInquiry;

  private FragmentFreelanceJobBinding(@NonNull LinearLayout rootView, @NonNull ToolbarWithBackIconTitleBinding toolbarContainer, @NonNull TextView freelanceLabel, @NonNull TextInputLayout message, @NonNull View messageClickable, @NonNull TextView currency, @NonNull TextInputLayout minBudget, @NonNull TextInputEditText minBudgetInput, @NonNull TextView budgetDetails, @NonNull TextInputLayout timeline, @NonNull TextInputEditText timelineInput, @NonNull View timelineClickable, @NonNull Button sendInquiry) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.freelanceLabel = freelanceLabel;
    this.message = message;
    this.messageClickable = messageClickable;
    this.currency = currency;
    this.minBudget = minBudget;
    this.minBudgetInput = minBudgetInput;
    this.budgetDetails = budgetDetails;
    this.timeline = timeline;
    this.timelineInput = timelineInput;
    this.timelineClickable = timelineClickable;
    this.sendInquiry = sendInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreelanceJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflated root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreelanceJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when asked, so the returned binding
    // wraps the layout's own root, not the parent. Passing attachToParent as true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_freelance_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreelanceJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: each step stores its id before searching, so a break leaves id naming the
    // first missing view. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. If
      // a later lookup fails, it is discarded along with the exception.
      ToolbarWithBackIconTitleBinding binding_toolbarContainer = ToolbarWithBackIconTitleBinding.bind(toolbarContainer);

      id = R.id.freelance_label;
      TextView freelanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (freelanceLabel == null) {
        break missingId;
      }

      id = R.id.message;
      // findChildViewById is generic, so a view of another type under this id fails here with a
      // ClassCastException rather than a missing-id error.
      TextInputLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_clickable;
      View messageClickable = ViewBindings.findChildViewById(rootView, id);
      if (messageClickable == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.min_budget;
      TextInputLayout minBudget = ViewBindings.findChildViewById(rootView, id);
      if (minBudget == null) {
        break missingId;
      }

      id = R.id.min_budget_input;
      TextInputEditText minBudgetInput = ViewBindings.findChildViewById(rootView, id);
      if (minBudgetInput == null) {
        break missingId;
      }

      id = R.id.budget_details;
      TextView budgetDetails = ViewBindings.findChildViewById(rootView, id);
      if (budgetDetails == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextInputLayout timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timeline_input;
      TextInputEditText timelineInput = ViewBindings.findChildViewById(rootView, id);
      if (timelineInput == null) {
        break missingId;
      }

      id = R.id.timeline_clickable;
      View timelineClickable = ViewBindings.findChildViewById(rootView, id);
      if (timelineClickable == null) {
        break missingId;
      }

      id = R.id.send_inquiry;
      Button sendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (sendInquiry == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast requires the inflated
      // layout's root to be a LinearLayout.
      return new FragmentFreelanceJobBinding((LinearLayout) rootView, binding_toolbarContainer, freelanceLabel, message, messageClickable, currency, minBudget, minBudgetInput, budgetDetails, timeline, timelineInput, timelineClickable, sendInquiry);
    }
    // For example, if timeline_input is absent, id still holds R.id.timeline_input, and the
    // message ends with that resource's full name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
