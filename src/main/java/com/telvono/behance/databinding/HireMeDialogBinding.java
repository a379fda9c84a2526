/*
 * Holds typed references to the views of the hire-me dialog: an avatar image, the user's name, and
 * four text entries for starting a conversation, a freelance inquiry, a full-time job and viewing
 * services, all under a LinearLayout root. Both inflate overloads end in bind, which also serves
 * an already inflated tree. bind resolves the six children in a fixed order and throws on the
 * first absent one, so every public field of a returned instance is non-null.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.behance.R;

public final class HireMeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView startConversation;

  @NonNull
  public final TextView freelanceInquiry;

  @NonNull
  public final TextView fullTimeJob;

  @NonNull
  public final TextView viewServices;

  private HireMeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView userName, @NonNull TextView startConversation, @NonNull TextView freelanceInquiry, @NonNull TextView fullTimeJob, @NonNull TextView viewServices) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userName = userName;
    this.startConversation = startConversation;
    this.freelanceInquiry = freelanceInquiry;
    this.fullTimeJob = fullTimeJob;
    this.viewServices = viewServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HireMeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HireMeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; the root stays detached until the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hire_me_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HireMeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: if user_name and view_services were both missing, id would hold
    // user_name's id at the break, so only that view is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.start_conversation;
      TextView startConversation = ViewBindings.findChildViewById(rootView, id);
      if (startConversation == null) {
        break missingId;
      }

      id = R.id.freelance_inquiry;
      TextView freelanceInquiry = ViewBindings.findChildViewById(rootView, id);
      if (freelanceInquiry == null) {
        break missingId;
      }

      id = R.id.full_time_job;
      TextView fullTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (fullTimeJob == null) {
        break missingId;
      }

      id = R.id.view_services;
      TextView viewServices = ViewBindings.findChildViewById(rootView, id);
      if (viewServices == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after every lookup has succeeded.
      return new HireMeDialogBinding((LinearLayout) rootView, avatar, userName, startConversation, freelanceInquiry, fullTimeJob, viewServices);
    }
    // getResourceName turns the integer id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
