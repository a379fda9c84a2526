package com.telvono.network.inbox.repositories

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.telvono.becore.utils.NetworkUtils
import com.telvono.network.profile.ui.viewmodels.CompositeCallback
import com.telvono.network.settings.SettingsBehanceProActivity
import com.telvono.network.settings.SettingsDataManagementActivity
import com.telvono.sdk.services.DispatchRunnable
import com.telvono.sdk.ui.dialogs.BehanceSDKImagePickerDialogFragment
import com.telvono.sdk.util.BehanceSDKGalleryUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Util
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.stripe.android.camera.scanui.ViewFinderBackground
import com.stripe.android.camera.scanui.util.a
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.HCaptchaException
import com.stripe.hcaptcha.task.Task

// Runs one of several deferred tasks on target, selected by taskType.
class TaskDispatcherRunnable : Runnable {

    /**
     * Which class target must be depends on taskType; a mismatched pair throws ClassCastException
     * inside run().
     */
    private val target: Any
    private val taskType: Int

    constructor(target: Any, typeTask: Int) {
        this.target = target
        this.taskType = typeTask
    }

    override fun run() {
        // Any taskType outside 0 to 13 falls through to the ConstraintTrackingWorker branch rather
        // than doing nothing.
        when (taskType) {
            0 -> {
                var messagesLoader = target as MessagesLoader
                // Skipping while a poll is in progress keeps polls from overlapping.
                if (!messagesLoader.isPolling) {
                    messagesLoader.pollNewMessage()
                }
            }

            1 -> {
                var settingsBehanceProActivity = target as SettingsBehanceProActivity
                // The message resource is chosen by whether a network is currently available.
                Toast.makeText(
                    settingsBehanceProActivity,
                    if (!NetworkUtils.isNetworkAvailable(
                            settingsBehanceProActivity
                        )
                    ) 2132084918 else 2132084359,
                    Toast.LENGTH_SHORT
                ).show()
            }

            2 -> {
                val context = target as SettingsDataManagementActivity
                val glide = Glide.get(context.applicationContext)
                // Clearing the disk cache is only allowed off the main thread
                if (!Util.isOnBackgroundThread()) {
                    throw IllegalArgumentException("You must call this method on a background thread")
                }
                glide.clearDiskCache()
            }

            3 -> {
                val activity = target as Activity
                Toast.makeText(
                    activity,
                    "Error syncing Adobe Profile to Behance",
                    Toast.LENGTH_SHORT
                ).show()
            }

            4 -> {
                val behanceSDKImagePickerDialogFragment =
                    target as BehanceSDKImagePickerDialogFragment
                // The directory scan runs on the calling thread. The result is posted to the UI
                // thread only while the fragment is still added, since requireActivity throws once
                // it is detached.
                val photosList =
                    BehanceSDKGalleryUtils.getFlatFiles(Environment.getExternalStorageDirectory().absolutePath)
                if (behanceSDKImagePickerDialogFragment.isAdded) {
                    behanceSDKImagePickerDialogFragment.requireActivity().runOnUiThread(
                        DispatchRunnable(
                            1,
                            behanceSDKImagePickerDialogFragment,
                            photosList
                        )
                    )
                }
            }

            5 -> {
                val flushReason = target as FlushReason
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    // Any Throwable from the flush is handed to CrashShieldHandler instead of
                    // escaping run().
                    try {
                        AppEventQueue.d(flushReason)
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, throwable)
                    }
                }
            }

            6 -> {
                val codelessMatcher = target as CodelessMatcher
                if (!CrashShieldHandler.b(CodelessMatcher::class.java)) {
                    try {
                        codelessMatcher.b()
                    } catch (throwable: Throwable) {
                        CrashShieldHandler.a(CodelessMatcher::class.java, throwable)
                    }
                }
            }

            7 -> {
                val initializer = target as WorkInitializer
                initializer.d.c(
                    CompositeCallback(
                        initializer,
                        17
                    )
                )
            }

            8 -> {
                val button = target as MaterialButton
                MaterialButton.a(button)
            }

            9 -> {
                val layoutManager = target as CarouselLayoutManager
                layoutManager.notifyItemSizeChanged()
            }

            10 -> {
                val orchestrator = target as MaterialBackOrchestrator
                orchestrator.a(true)
            }

            11 -> {
                val firebaseInstallations = target as FirebaseInstallations
                FirebaseInstallations.d(firebaseInstallations)
            }

            12->{
                val cardScanActivity = target as CardScanActivity
                (cardScanActivity.z.value as ViewFinderBackground).setViewFinderRect(
                    (cardScanActivity.x.value as View).a()
                )
                cardScanActivity.w0()
            }

            13->{
                (target as Task<*>).d.forEach { it.b0(HCaptchaException(
                    HCaptchaError.TOKEN_TIMEOUT)) }
            }

            else -> {
                val worker = target as ConstraintTrackingWorker
                // A cancelled worker returns without setting any result.
                if (worker.n.isCancelled) {
                    return
                }
                val className =
                    worker.b.b.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
                val log = Logger.get()
                // A missing or empty delegate class name is a permanent Failure, never a Retry.
                if (className == null || className.isEmpty()) {
                    log.c(androidx.work.impl.workers.a, "No worker to delegate to.")
                    worker.n.i(ListenableWorker.Result.Failure())
                    return
                }
                // If the delegate cannot be created, the result is Failure.
                worker.p = worker.b.f.b(worker.applicationContext, className, worker.e)
                if (worker.p == null) {
                    log.a(androidx.work.impl.workers.a, "No worker to delegate to.")
                    worker.n.i(ListenableWorker.Result.Failure())
                    return
                }
                val workManagerImpl = WorkManagerImpl.getInstance(
                    worker.applicationContext
                )
                val workDao = workManagerImpl.c.w()
                val workSpec = workDao.m(
                    worker.id.toString()
                )
                // With no stored spec for this worker id, the result is Failure and nothing is
                // logged.
                if (workSpec == null) {
                    val taskExecutor = worker.n
                    val tag = androidx.work.impl.workers.a
                    taskExecutor.i(ListenableWorker.Result.Failure())
                    return
                }
                val trackers = workManagerImpl.trackers
                val workConstraintsTrackerImpl =
                    WorkConstraintsTrackerImpl(trackers, worker)
                // The tracker is given only this worker's spec, so the check below concerns this
                // id alone.
                workConstraintsTrackerImpl.a(listOf(workSpec))
                if (workConstraintsTrackerImpl.d(
                        worker.id.toString()
                    )
                ) {
                    log.a(androidx.work.impl.workers.a, "Constraints met for delegate $className")
                    try {
                        // On success, the listener running on worker.b.d sets the result later.
                        // The return skips the retry and failure paths.
                        val settableFuture = worker.p!!.startWork()
                        settableFuture.addListener(
                            DispatchRunnable(
                                22,
                                worker,
                                settableFuture
                            ), worker.b.d
                        )
                        return
                    } catch (throwable: Throwable) {
                        val tag = androidx.work.impl.workers.a
                        log.b(
                            tag,
                            "Delegated worker $className threw exception in startWork.",
                            throwable
                        )
                        // The lock on worker.g keeps k consistent while choosing between Retry and
                        // Failure after startWork throws.
                        synchronized(worker.g) {
                            if (worker.k) {
                                log.a(tag, "Constraints were unmet, Retrying.")
                                worker.n.i(ListenableWorker.Result.Retry())
                            } else {
                                worker.n.i(ListenableWorker.Result.Failure())
                            }
                        }
                    }
                } else {
                    log.a(
                        androidx.work.impl.workers.a,
                        "Constraints not met for delegate $className. Requesting retry."
                    )
                    // Unmet constraints request a Retry rather than a Failure, so the work is
                    // attempted again.
                    worker.n.i(ListenableWorker.Result.Retry())
                }
            }
        }
    }
}
