/*
 * Lets one object stand in for many unrelated callback interfaces from RxJava, AndroidX, Material
 * Components, Firebase, datatransport, Gson and the Facebook SDK, with the constructor's kind
 * steering only the methods that branch on it. apply, construct, extract, f and
 * onApplyWindowInsets switch on kind, each with its own ranges and a fallback branch, while a, b,
 * c and e behave the same for every instance. No state is shared between methods beyond kind, so
 * each instance must be built with the kind meant for the interface it is handed to. The other
 * interface methods on that instance still answer through their fallback branches.
 */
package com.telvono.network.profile.repository

import android.content.Context
import android.text.Editable
import android.util.Log
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.telvono.network.profile.data.ProfileError
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.ui.fragments.ProfileTabMilestonesFragment
import com.telvono.network.services.ReviewReplyDialogFragment
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.cloudbridge.a_2
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Logger
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor

import io.reactivex.functions.Function

import org.json.JSONException

import tasks.AnalyticsFlushTask
import app.dispatch.MultiCallback

// One callback class for many interfaces; kind selects the behaviour of each method
class SwitchCallback(val kind: Int) : Function<Any?, Any?>, OnApplyWindowInsetsListener,
    LabelFormatter, FacebookSdk.GraphRequestCreator, FeatureManager.Callback,
    TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Any?>, Transformer<Any?, Any?>,
    ObjectConstructor<Any?> {

    /**
     * Material corner operator: an absolute corner size is replaced by a ClampedCornerSize built
     * from its value, and every other CornerSize is returned unchanged; kind plays no part here.
     */
    override fun a(cornerSize: CornerSize): CornerSize {
        val maskableValue = MaskableFrameLayout.q
        return if (cornerSize is AbsoluteCornerSize) {
            ClampedCornerSize((cornerSize as AbsoluteCornerSize).a)
        } else cornerSize
    }

    /**
     * apply serves both the Rx Function and the datatransport Transformer. Kind 0 logs a Throwable
     * and turns it into a ProfileState network error carrying ProfileError.Generic, so the error
     * becomes a value instead of a failure. Every other kind expects a CrashlyticsReport and
     * returns what DataTransportCrashlyticsReportSender.a makes of it.
     */
    @Throws(Exception::class)
    override fun apply(tResponse: Any?): Any? {
        when (kind) {
            0 -> {
                val ex = tResponse as Throwable
                // A Throwable may have no message, and an empty string is logged in that case.
                Log.e("TeamRepository", ex.message ?: "")
                ex.printStackTrace()
                Log.e("TeamRepository", Unit.toString())
                return ProfileState.GetNetworkError<Nothing>(ProfileError.Generic)
            }
            else -> return DataTransportCrashlyticsReportSender.a(tResponse as CrashlyticsReport?)
        }
    }

    /**
     * Length counter for TextInputLayout: the count is the number of characters in the Editable,
     * or 0 when it is null; for example, "hello" gives 5.
     */
    override fun b(editable: Editable?): Int {
        val stateSets = TextInputLayout.g1
        return editable?.length ?: 0
    }

    /**
     * Scheduling results are dropped: whether or not an Exception is passed in, nothing is retried
     * or logged.
     */
    override fun c(e: Exception?) {
        // no-op
    }

    /**
     * Object factory: kinds 25 to 28 each pick one ConstructorConstructor factory and every other
     * kind uses b. The result is returned as is, so the caller must expect the type that factory
     * produces.
     */
    override fun construct(): Any? {
        return when (kind) {
            25 -> ConstructorConstructor.c()
            26 -> ConstructorConstructor.i()
            27 -> ConstructorConstructor.o()
            28 -> ConstructorConstructor.s()
            else -> ConstructorConstructor.b()
        }
    }

    /**
     * Slider label text with one decimal and an x suffix; for example, 1.5f gives "1.5x" and 2f
     * gives "2.0x". The default locale is used, so some locales print a comma, as in "1,5x".
     */
    override fun e(value: Float): String {
        return String.format("%.1fx", value)
    }

    /**
     * Version extractor: the argument is cast to a nullable Context and passed to one
     * FirebaseCommonRegistrar function, chosen by kinds 20 to 22 with a as the fallback. A null
     * context is passed through unchanged.
     */
    override fun extract(tContext: Any?): String? {
        val context = tContext as Context?
        return when (kind) {
            20 -> FirebaseCommonRegistrar.c(context)
            21 -> FirebaseCommonRegistrar.b(context)
            22 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Feature callback: enabled tells whether the feature is on, and kind picks which SDK
     * subsystem to switch on. In each guarded branch the work runs only while CrashShieldHandler.b
     * returns false for that class, and any Throwable inside is handed to CrashShieldHandler.a
     * rather than thrown. For kinds 5 to 15, a false value does nothing.
     */
    override fun f(enabled: Boolean) {
        when (kind) {
            5 -> {
                val sdk = FacebookSdk.a
                if (enabled) {
                    val instrumentId = InstrumentManager.a
                    // The three report features get their callbacks only when
                    // UserSettingsManager.b() also returns true.
                    if (UserSettingsManager.b()) {
                        val featureManager = FeatureManager.a
                        val crashReport = FeatureManager.Feature.CrashReport
                        FeatureManager.a(MultiCallback(0), crashReport)
                        val errorReport = FeatureManager.Feature.ErrorReport
                        FeatureManager.a(MultiCallback(1), errorReport)
                        val anrReport = FeatureManager.Feature.AnrReport
                        FeatureManager.a(MultiCallback(2), anrReport)
                    }
                }
            }
            6 -> {
                val sdk = FacebookSdk.a
                if (enabled) {
                    val appEventsId = AppEventsManager.a
                    if (!CrashShieldHandler.b(AppEventsManager::class.java)) {
                        try {
                            val fetchedSettings = FetchedAppSettingsManager.a
                            val startCallback = `AppEventsManager$start$1`()
                            // The start callback is queued on FetchedAppSettingsManager.f before
                            // c() is called, so it is already registered when that call runs.
                            FetchedAppSettingsManager.f.add(startCallback)
                            FetchedAppSettingsManager.c()
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(AppEventsManager::class.java, e)
                        }
                    }
                }
            }
            7 -> {
                val sdk: FacebookSdk
                if (enabled) {
                    // Kinds 7, 8 and 9 only ever set their FacebookSdk flag to true; a false value
                    // leaves the flag as it was.
                    FacebookSdk.n = true
                } else {
                    sdk = FacebookSdk.a
                }
            }
            8 -> {
                val sdk: FacebookSdk
                if (enabled) {
                    FacebookSdk.o = true
                } else {
                    sdk = FacebookSdk.a
                }
            }
            9 -> {
                val sdk: FacebookSdk
                if (enabled) {
                    FacebookSdk.p = true
                } else {
                    sdk = FacebookSdk.a
                }
            }
            10 -> {
                if (enabled) {
                    val metadataIndexer = MetadataIndexer.a
                    if (!CrashShieldHandler.b(MetadataIndexer::class.java)) {
                        try {
                            // A failure to get the SDK executor or to submit the task is swallowed
                            // here, so it never reaches the crash shield.
                            try {
                                val executor = FacebookSdk.e()
                                val analyticsFlushTask = AnalyticsFlushTask(23)
                                executor.execute(analyticsFlushTask)
                            } catch (e: Exception) {
                                val utility = Utility.a
                                val sdk = FacebookSdk.a
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(MetadataIndexer::class.java, e)
                        }
                    }
                }
            }
            11 -> {
                if (enabled) {
                    val restrictiveManager = RestrictiveDataManager.a
                    if (!CrashShieldHandler.b(RestrictiveDataManager::class.java)) {
                        try {
                            // The flag is set before the load call, as in kinds 13 and 14, so it
                            // stays set even if that call throws.
                            RestrictiveDataManager.b = true
                            RestrictiveDataManager.a.b()
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(RestrictiveDataManager::class.java, e)
                        }
                    }
                }
            }
            12 -> {
                if (enabled) {
                    val modelManager = ModelManager.a
                    if (!CrashShieldHandler.b(ModelManager::class.java)) {
                        try {
                            val task = AnalyticsFlushTask(4)
                            val utility = Utility.a
                            try {
                                FacebookSdk.e().execute(task)
                            } catch (e: Exception) {
                                //ignore
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(ModelManager::class.java, e)
                        }
                    }
                }
            }
            13 -> {
                if (enabled) {
                    val deactivationManager = EventDeactivationManager.a
                    if (!CrashShieldHandler.b(EventDeactivationManager::class.java)) {
                        try {
                            EventDeactivationManager.b = true
                            EventDeactivationManager.a.a()
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(EventDeactivationManager::class.java, e)
                        }
                    }
                }
            }
            14 -> {
                if (enabled) {
                    val purchaseManager = InAppPurchaseManager.a
                    if (!CrashShieldHandler.b(InAppPurchaseManager::class.java)) {
                        try {
                            InAppPurchaseManager.b.set(true)
                            InAppPurchaseManager.a()
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(InAppPurchaseManager::class.java, e)
                        }
                    }
                }
            }
            15 -> {
                if (enabled) {
                    val tag = AppEventsCAPIManager.b
                    try {
                        val callback = a_2(0)
                        // Builds a GET request to the cloudbridge_settings path under
                        // FacebookSdk.b(), with a_2(0) as its callback, logs the request and then
                        // calls d() on it.
                        val request = GraphRequest(
                            null,
                            FacebookSdk.b() + "/cloudbridge_settings",
                            null,
                            HttpMethod.GET,
                            callback
                        )
                        val logger = Logger.d
                        val behavior = LoggingBehavior.APP_EVENTS
                        // Only JSONException is caught below, so a null tag raises a
                        // NullPointerException out of this method in both the request path and the
                        // error path.
                        if (tag == null) {
                            throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                        }
                        val os = arrayOf<Any?>(request)
                        // The request's string form fills the %s slot of the log template.
                        Logger.Companion.b(behavior, tag, " \n\nCreating Graph Request: \n=============\n%s\n\n ", os)
                        request.d()
                    } catch (e: JSONException) {
                        val logger = Logger.d
                        val behavior = LoggingBehavior.APP_EVENTS
                        if (tag == null) {
                            throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                        }
                        val os = arrayOf<Any?>(e.stackTraceToString())
                        Logger.Companion.b(behavior, tag, " \n\nGraph Request Exception: \n=============\n%s\n\n ", os)
                    }
                }
            }
            else -> {
                // Any other kind, including 0 to 4 and 16 upward, mirrors enabled into
                // CodelessManager.f. This is the only branch that also acts on false.
                val tracker = ActivityLifecycleTracker.a
                if (enabled) {
                    val codeless = CodelessManager.a
                    if (!CrashShieldHandler.b(CodelessManager::class.java)) {
                        try {
                            CodelessManager.f.set(true)
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(CodelessManager::class.java, e)
                        }
                    }
                } else {
                    val codeless = CodelessManager.a
                    if (!CrashShieldHandler.b(CodelessManager::class.java)) {
                        try {
                            CodelessManager.f.set(false)
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(CodelessManager::class.java, e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Insets handler: the view's bottom padding is set to the inset, not added to it, so repeated
     * dispatches do not stack, and left, top and right padding are kept. Kind 1 uses the system
     * bars only. Every other kind uses the larger of the keyboard and system bar insets; for
     * example, a keyboard of 800 with a navigation bar of 48 gives 800, and a hidden keyboard
     * gives 48. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                val companion = ProfileTabMilestonesFragment.Companion
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
                return windowInsets
            }
            else -> {
                val companion = ReviewReplyDialogFragment.Companion
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val max = Math.max(imeInsets.bottom, systemInsets.bottom)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, max)
                return windowInsets
            }
        }
    }
}
