/*
 * Keeps six text views of the job availability checklist dialog as final fields. The constructor
 * assigns them once, after ViewDataBinding receives the binding component, root and local field
 * count. inflate builds R.layout.dialog_job_availability_checklist through the data binding
 * library and returns it typed as this class.
 */
package com.telvono.behance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogJobAvailabilityChecklistBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final android.widget.TextView editAvailability;

  public final android.widget.TextView connectToPayment;

  public final android.widget.TextView haveMinProjects;

  public final TextView titleText;

    @NonNull
    public final TextView firstItem;

    @NonNull
    public final TextView secondItem;

    static {
        NONE = 0;
    }

    /**
     * The last three parameters, editAvailability, connectToPayment and haveMinProjects, follow
     * the six checklist views. DialogJobAvailabilityChecklistBindingImpl fills them from slots 7
     * to 9.
     */
    public DialogJobAvailabilityChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView firstItem, TextView secondItem, ImageView thirdItemCheck, TextView thirdItem, android.widget.TextView editAvailability, android.widget.TextView connectToPayment, android.widget.TextView haveMinProjects) {
        super(_bindingComponent, _root, _localFieldCount);
    this.editAvailability = editAvailability;
    this.connectToPayment = connectToPayment;
    this.haveMinProjects = haveMinProjects;
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    /**
     * root may be null, and attachToRoot decides, as in LayoutInflater, whether the inflated
     * layout is added to root.
     */
    @NonNull
    public static DialogJobAvailabilityChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<DialogJobAvailabilityChecklistBinding>inflateInternal(inflater, com.telvono.behance.R.layout.dialog_job_availability_checklist, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
