/*
 * Static helpers that read typed values out of bundles and intents by fixed keys. They use the
 * class-taking getSerializable, getParcelable, getParcelableArrayList and getParcelableExtra
 * overloads, which exist only from API level 33. Each returns whatever the platform call returns,
 * which is null when the key is absent. Most are typed as Object, so callers cast the result.
 */
package com.telvono.network.inbox.ui.fragments;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;

import com.telvono.behancefoundation.data.profile.ProfileUserMilestoneItem;
import com.telvono.behancefoundation.data.services.FreelanceProjectReview;
import com.telvono.behancefoundation.type.JobType;
import com.telvono.network.inbox.data.InboxOpeningThread;
import com.telvono.network.jobs.data.JobsFilter;
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem;
import com.telvono.network.services.data.ServiceInfoArgs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Abstract, and every member is static, so it is used without instances.
 */
public abstract class FragmentArgs {
    public static Serializable getJobType(Bundle bundle) {
        // Returns Serializable rather than JobType, so the caller still casts the result.
        return bundle.getSerializable("ARG_JOB_TYPE", JobType.class);
    }

    public static Object getOpeningThreadExtra(Intent intent) {
        return intent.getParcelableExtra("freelance_user_open_thread", InboxOpeningThread.class);
    }

    public static Object getOpeningThreadResult(Bundle bundle) {
        return bundle.getParcelable("RESULT_ARG_OPENING_THREAD", InboxOpeningThread.class);
    }

    public static ArrayList getMilestones(Bundle bundle) {
        return bundle.getParcelableArrayList("INTENT_EXTRA_MILESTONES", ProfileUserMilestoneItem.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getFulltimeFilter(Bundle bundle) {
        return bundle.getParcelable("ARG_FULLTIME_FILTER", JobsFilter.class);
    }

    public static Object getChosenComponent(Intent intent) {
        // Reads the platform's chosen-component extra key, which the system fills with the
        // selected target when a chooser reports the user's pick.
        return intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
    }

    public static Object getFreelanceFilter(Bundle bundle) {
        return bundle.getParcelable("ARG_FREELANCE_FILTER", JobsFilter.class);
    }

    public static Object getJobsFilterResult(Bundle bundle) {
        return bundle.getParcelable("ARG_JOBS_FILTER_RESULT", JobsFilter.class);
    }

    public static Object getProfileInfo(Bundle bundle) {
        return bundle.getParcelable("profileInfo", ProfileInfoViewItem.class);
    }

    public static Object getReviewObject(Bundle bundle) {
        // This key and the key in getReview both read a FreelanceProjectReview under different
        // names, so a value written under one key is not found by the other getter.
        return bundle.getParcelable("arg_review_obj", FreelanceProjectReview.class);
    }

    public static Object getReview(Bundle bundle) {
        return bundle.getParcelable("arg_review", FreelanceProjectReview.class);
    }

    public static Object getServiceInfo(Bundle bundle) {
        return bundle.getParcelable("ARG_SERVICE_INFO", ServiceInfoArgs.class);
    }
}
