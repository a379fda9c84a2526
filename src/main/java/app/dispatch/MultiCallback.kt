/*
 * One class stands in for a dozen library callback interfaces, and its one field, mode, picks
 * which variant a multi-variant method runs. Feature-manager completions switch on crash, error
 * and ANR instrumentation. The Rx functions give a retry delay, map a throwable to a fallback
 * value, and merge three profile responses into one profile state. Other methods supply colour
 * transfer curves and window-inset margins, and single-variant methods such as createEncoder or
 * shouldPause act the same in every mode. No method reads or changes state beyond mode and the
 * library singletons it calls, so instances need no call order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.encoder.EncoderConfig
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.compose.runtime.ShouldPauseCallback
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import coil.EventListener
import coil.request.ImageRequest
import com.adobe.marketing.mobile.services.HttpConnecting
import com.adobe.marketing.mobile.services.NetworkCallback
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.GetBehanceUserResponse
import com.telvono.behancefoundation.data.user.TeamResponse
import com.telvono.behancefoundation.data.user.WorkExperienceResponse
import com.telvono.network.branch.BranchManager
import com.telvono.network.profile.data.ProfileError
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.data.toProfileState
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// The library callbacks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** Centralized object for multiple inline types that don't have their own file. */
class MultiCallback(@JvmField val mode: Int) :
    FeatureManager.Callback,
    BiFunction<Any?, Any?, Any?>,
    BehanceUserManager.AccessTokenErrorListener,
    Branch.LogoutStatusListener,
    EncoderFactory,
    DoubleFunction,
    ShouldPauseCallback,
    EventListener.Factory,
    OnApplyWindowInsetsListener,
    NetworkCallback,
    Function<Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 0 starts crash reporting, crash shield and thread check, mode 1 uploads error reports,
     * and any other mode starts ANR handling; every branch does nothing when enabled is false.
     */
    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            0 -> if (enabled) {
                // Sends the stored crash reports, then wraps the previous default handler rather
                // than replacing it; its lock and null check keep a second call from wrapping the
                // handler around itself.
                CrashHandler.enable()
                if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                    // ExceptionAnalyzer is a Kotlin object, so the singleton itself is the
                    // receiver whose private flag is set; this happens before the stored reports
                    // are read.
                    libraryField(ExceptionAnalyzer::class.java, "enabled").setBoolean(ExceptionAnalyzer, true)
                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                        // When auto-logging is off or data processing is restricted, no requests
                        // are built, but CrashShieldHandler.enable() below still runs.
                        if (!Utility.isDataProcessingRestricted) {
                            val files = InstrumentUtility.listExceptionAnalysisReportFiles()
                            val requests = ArrayList<GraphRequest>()
                            for (file in files) {
                                // Each stored file is parsed back into report data, and only
                                // reports that pass isValid become requests.
                                val report = InstrumentData.Builder.load(file)
                                if (report.isValid) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", report.toString())
                                        val graphCallback = InstrumentResponseCallback(report, 0)
                                        // The null access token and the "<application
                                        // id>/instruments" path send each report as its own POST,
                                        // with the report text under the crash_shield key.
                                        val request = GraphRequest.newPostRequest(
                                            null,
                                            String.format("%s/instruments", FacebookSdk.getApplicationId()),
                                            params,
                                            graphCallback
                                        )
                                        requests.add(request)
                                    } catch (e: JSONException) {
                                        // a report that cannot be serialized is skipped
                                    }
                                }
                            }
                            // All requests go out together in one asynchronous batch, and no batch
                            // is made when no file produced a valid report.
                            if (!requests.isEmpty()) {
                                GraphRequestBatch(requests).executeAsync()
                            }
                        }
                    }
                    CrashShieldHandler.enable()
                }
                // Thread checking depends only on its own feature flag, not on CrashShield being
                // enabled.
                if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                    ThreadCheckHandler.enable()
                }
            }
            1 -> {
                if (enabled) {
                    if (FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted) {
                        // Mode 1 follows the same gating as mode 0 but sends one combined upload
                        // instead of one request per file.
                        val reports: Array<File> = ErrorReportHandler.listErrorReportFiles()
                        val validReports = ArrayList<ErrorReportData>()
                        for (report in reports) {
                            val data = ErrorReportData(report)
                            // Reports missing their message or timestamp are dropped before sorting.
                            if (data.isValid) {
                                validReports.add(data)
                            }
                        }
                        // Sorting happens before the cap below, so the report order decides which
                        // reports survive when there are more than 1000.
                        validReports.sortWith { first, second -> first.compareTo(second) }
                        val jsonArray = JSONArray()
                        var i = 0
                        // With 1,500 valid reports, indices 0 to 999 go into the array, while the
                        // callback still receives the full list of 1,500.
                        while (i < validReports.size && i < 1000) {
                            jsonArray.put(validReports[i])
                            i++
                        }
                        // The capped array is sent under the error_reports key, and the callback
                        // is built in mode 1 with the list of valid reports.
                        InstrumentUtility.sendReports(
                            "error_reports",
                            jsonArray,
                            InstrumentResponseCallback(validReports, 1)
                        )
                    }
                }
            }
            else -> if (enabled) {
                // Locking on the ANRHandler class object keeps two completions on different
                // threads from running the check-and-start sequence at the same time.
                synchronized(ANRHandler::class.java) {
                    // Once crash shield has marked ANRHandler as crashing, this whole block is
                    // skipped on every later call.
                    if (!CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                        // failures are handed to CrashShieldHandler instead of being thrown
                        try {
                            // getAndSet returns the old value, so only the first call that sees
                            // false goes on; every later call finds true and does nothing.
                            val anrEnabled = libraryField(ANRHandler::class.java, "enabled")
                                .get(ANRHandler) as java.util.concurrent.atomic.AtomicBoolean
                            if (!anrEnabled.getAndSet(true)) {
                                if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    ANRHandler.sendANRReports()
                                }
                                // The detector gets its own crash-shield check and catch, so a
                                // failure there is recorded against ANRDetector rather than
                                // ANRHandler.
                                if (!CrashShieldHandler.isObjectCrashing(ANRDetector::class.java)) {
                                    try {
                                        // Runs the detector at once, then every 500 ms.
                                        ANRDetector.start()
                                    } catch (e: Throwable) {
                                        CrashShieldHandler.handleThrowable(e, ANRDetector::class.java)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the block, including a failed field lookup or
                            // cast, is passed to crash shield under ANRHandler instead of reaching
                            // the caller.
                            CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every mode takes this branch: the arguments are cast to a throwable and a retry count, and
     * counts 0, 1 and 2 give a five-second timer, while 3 or more give an error Flowable carrying
     * the original throwable; for example, retries 2 waits and retries 3 fails.
     */
    override fun apply(t1: Any, t2: Any): Any =
        when (mode) {
            else -> {
                val throwable = t1 as Throwable
                val retries = t2 as Int
                if (retries < 3) {
                    Flowable.timer(5, TimeUnit.SECONDS)
                } else {
                    Flowable.error<Long>(throwable)
                }
            }
        }

    /**
     * Only the status is logged, under BranchManager's tag; the error argument is not read.
     */
    override fun onLogoutFinished(logoutStatus: Boolean, error: BranchError?) {
        Log.i(BranchManager.TAG, "Branch loggedOut:$logoutStatus")
    }

    /**
     * Every mode builds the encoder straight from the given executor, config and session type, and
     * an InvalidConfigException from the constructor reaches the caller.
     */
    @Throws(InvalidConfigException::class)
    override fun createEncoder(
        executor: Executor,
        config: EncoderConfig,
        sessionType: Int
    ): EncoderImpl = EncoderImpl(executor, config, sessionType)

    /**
     * The mode picks a transfer curve, and any mode not listed returns the input unchanged.
     */
    override fun invoke(v: Double) =
        when (mode) {
            8 -> {
                // The curve runs on the absolute value and copySign restores the sign, so f(-v)
                // equals -f(v); for example, v = -0.5 takes the power branch, 0.5^0.41667 ≈
                // 0.7492, minus 0.0521 and divided by 0.9479 gives ≈ 0.7354, so the result is ≈
                // -0.7354.
                val x = if (v < 0.0) -v else v
                Math.copySign(
                    if (x >= 0.0031308049535603718)
                        (Math.pow(x, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else
                        x / 0.07739938080495357,
                    v
                )
            }
            // Mode 9 inverts mode 8: 0.7354 goes back to about 0.5. Also, 0.04045 times the linear
            // factor 0.0774 is about 0.0031308, mode 8's threshold, so both sets of pieces switch
            // at matching points.
            9 -> {
                val x = if (v < 0.0) -v else v
                Math.copySign(
                    if (x >= 0.04045)
                        Math.pow(0.9478672985781991 * x + 0.05213270142180095, 2.4)
                    else
                        x * 0.07739938080495357,
                    v
                )
            }
            // Modes 10 and 11 form one pair and modes 12 and 13 another, each pair using one fixed
            // Compose parameter set for both directions.
            10 -> ColorSpaces.transferHlgEotf(ColorSpaces.Bt2020HlgTransferParameters, v)
            11 -> ColorSpaces.transferHlgOetf(ColorSpaces.Bt2020HlgTransferParameters, v)
            12 -> ColorSpaces.transferSt2048Eotf(ColorSpaces.Bt2020PqTransferParameters, v)
            13 -> ColorSpaces.transferSt2048Oetf(ColorSpaces.Bt2020PqTransferParameters, v)
            else -> v
        }

    /**
     * Every request gets the shared no-op listener, so no image-loading events are observed.
     */
    override fun create(request: ImageRequest) = EventListener.NONE

    override fun call(connecting: HttpConnecting?) {
        // The connection is closed without being read, and a null connection is ignored.
        connecting?.close()
    }

    /**
     * Every mode answers false, so the caller is never asked to pause.
     */
    override fun shouldPause(): Boolean = false

    /**
     * The view's layout params must be MarginLayoutParams or the cast throws; each branch writes
     * margins, reassigns the params so the new margins take effect, and returns CONSUMED so the
     * insets are not passed further.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        when (mode) {
            17 -> {
                val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = navBarInsets.bottom
                v.layoutParams = layoutParams
                WindowInsetsCompat.CONSUMED
            }
            18 -> {
                // Mode 18 differs from 17 only in using the tappable-element inset for the bottom
                // margin.
                val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = navBarInsets.bottom
                v.layoutParams = layoutParams
                WindowInsetsCompat.CONSUMED
            }
            else -> {
                val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = statusBars.top
                // With a 48 px system-bar bottom and an 800 px keyboard the margin becomes 800,
                // and once the keyboard closes (ime bottom 0) it drops back to 48.
                layoutParams.bottomMargin = max(statusBars.bottom, imeInsets.bottom)
                v.layoutParams = layoutParams
                WindowInsetsCompat.CONSUMED
            }
        }

    /**
     * A throwable becomes a value the stream can carry: modes 21 to 23 give empty responses, mode
     * 25 gives a ResultState error without logging, and every other mode, 26 to 28 included, gives
     * the same generic network error.
     */
    override fun apply(t: Any): Any? =
        when (mode) {
            21 -> {
                val error = t as Throwable
                // A throwable with a null message logs an empty string.
                Log.e("ProfileRepository", error.message ?: "")
                Log.e("ProfileRepository", error.printStackTrace().toString())
                WorkExperienceResponse(emptyList())
            }
            22 -> {
                val error = t as Throwable
                Log.e("ProfileRepository", error.message ?: "")
                Log.e("ProfileRepository", error.printStackTrace().toString())
                TeamResponse(emptyList())
            }
            23 -> {
                val error = t as Throwable
                Log.e("ProfileRepository", error.message ?: "")
                Log.e("ProfileRepository", error.printStackTrace().toString())
                GetBehanceUserResponse(BehanceUser())
            }
            25 -> {
                val error = t as Throwable
                ResultState.Error<BehanceUser>(error.message)
            }
            26, 27, 28 -> {
                val error = t as Throwable
                Log.e("TeamRepository", error.message ?: "")
                Log.e("TeamRepository", error.printStackTrace().toString())
                ProfileState.GetNetworkError<BehanceUser>(ProfileError.Generic)
            }
            else -> {
                val error = t as Throwable
                Log.e("TeamRepository", error.message ?: "")
                Log.e("TeamRepository", error.printStackTrace().toString())
                ProfileState.GetNetworkError<BehanceUser>(ProfileError.Generic)
            }
        }

    /**
     * The fallbacks from modes 21 to 23 have exactly these three types, so a failed source is
     * merged as an empty work list, an empty team list or a default user.
     */
    override fun apply(
        getBehanceUser: Any,
        workExperience: Any,
        team: Any
    ): Any =
        when (mode) {
            else -> {
                val userResponse = getBehanceUser as GetBehanceUserResponse
                val experience = workExperience as WorkExperienceResponse
                val teams = team as TeamResponse
                val user = userResponse.user
                // The user from the first response is changed in place, gaining the work
                // experience and teams, not copied.
                user.resume = experience.workExperienceResponse
                user.teams = teams
                // Only the user response's HTTP code decides the state; the other two responses
                // carry no status into it.
                toProfileState(userResponse.httpCode, user)
            }
        }
}
