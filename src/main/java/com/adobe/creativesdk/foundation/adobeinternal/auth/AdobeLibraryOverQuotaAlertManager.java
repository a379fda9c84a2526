package com.adobe.creativesdk.foundation.adobeinternal.auth;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.spectrum.spectrumtoast.SpectrumToastType;

import java.lang.ref.WeakReference;

/**
 * Holds what is needed to show the library over quota alert message to the user as a toast.
 */

public class AdobeLibraryOverQuotaAlertManager {

    /**
     * Interface to be implemented by a class to know action being performed by
     * User on the Library Over Quota Alert.
     */
    public interface AdobeLibraryOverQuotaAlertUserActionListener {

        /**
         * Invoked when an action receives a click from user on the Library Over Quota Alert
         */
        void onActionClicked();

        /**
         * Invoked when an action received a dismissal from User on the Library Over Quota Alert
         */
        void onDismissed();
    }

    /**
     * Interface to be implemented by a class to know the view status
     * of the Library Over Quota Alert View, in particular whether the View is attached to Window
     * or Detached from Window.
     */
    public interface AdobeLibraryOverQuotaAlertViewStateChangeListener {

        /**
         * Callback method to be notified when the view is attached to a window
         */
        void onViewAttached();

        /**
         * Callback method to be notified when the view is detached from window
         */
        void onViewDetached();
    }

    /**
     * WeakReferences of the Activity and View on which the toast needs to be shown
     */
    public final WeakReference<Activity> parentActivityRef;
    public final WeakReference<View> parentViewRef;

    /**
     * Tells whether the toast shows its call to action label
     */
    public final boolean hasSubtitle;

    /**
     * Implementer of caller to handle the user action
     */
    public final AdobeLibraryOverQuotaAlertUserActionListener userActionListener;

    /**
     * Duration of the alert
     */
    public final int toastDuration;

    /**
     * Type of the alert message which shows on the toast
     */
    public final SpectrumToastType toastType;

    /**
     * @param parentViewRef                       Reference to the view to show the toast on
     * @param parentActivityRef                   Reference to the activity to show the toast on
     * @param hasToastShown                       True if the call to action label is shown else false
     * @param nonNullAlertUserActionListener      Implementer of caller to handle the user action
     * @param nonNullAlertToastType               Type of the toast
     * @param nonZeroDuration                     Duration of the toast
     */
    private AdobeLibraryOverQuotaAlertManager(final @NonNull WeakReference<View> parentViewRef,
                                              final @NonNull WeakReference<Activity> parentActivityRef,
                                              final boolean hasToastShown,
                                              final @NonNull AdobeLibraryOverQuotaAlertUserActionListener nonNullAlertUserActionListener,
                                              final @NonNull SpectrumToastType nonNullAlertToastType,
                                              int nonZeroDuration) {

        // The fields are final and set only here. Activity and view are held weakly so they can be
        // collected while the manager lives on, so readers must expect get() to return null.
        this.parentViewRef = parentViewRef;
        this.parentActivityRef = parentActivityRef;
        // When true, the runnable fills the action label from occtd_header_label and makes it
        // visible.
        this.hasSubtitle = hasToastShown;
        // This listener is called without a null check on dismissal and on click, so a null
        // listener fails at those points rather than here.
        this.userActionListener = nonNullAlertUserActionListener;
        this.toastType = nonNullAlertToastType;
        this.toastDuration = nonZeroDuration;
    }

    public static class Builder {

        /**
         * Implementer of caller to handle the user action
         */
        public final AdobeLibraryOverQuotaAlertUserActionListener userActionListener;

        private final WeakReference<Activity> parentActivityRef;
        private final WeakReference<View> parentViewRef;
        private final boolean hasSubtitle;
        private final SpectrumToastType toastType;

        /**
         * Constructor for the Builder
         *
         * @param nullableView                   Nullable view instance to render the Toast on.
         * @param nullableActivity               Nullable activity instance to render the Toast on.
         * @param nonNullAlertUserActionListener Callback listener to be provided by user to capture user actions.
         */
        public Builder(final @Nullable View nullableView,
                       final @Nullable Activity nullableActivity,
                       final boolean hasToastShown,
                       final @NonNull AdobeLibraryOverQuotaAlertUserActionListener nonNullAlertUserActionListener) {

            this.parentActivityRef = new WeakReference<>(nullableActivity);
            this.parentViewRef = new WeakReference<>(nullableView);
            this.hasSubtitle = hasToastShown;
            this.userActionListener = nonNullAlertUserActionListener;
            this.toastType = SpectrumToastType.NEUTRAL;
        }

        public AdobeLibraryOverQuotaAlertManager build(int nonZeroDuration) {
            return new AdobeLibraryOverQuotaAlertManager(parentViewRef, parentActivityRef, hasSubtitle,
                    userActionListener, toastType, nonZeroDuration);
        }
    }
}
