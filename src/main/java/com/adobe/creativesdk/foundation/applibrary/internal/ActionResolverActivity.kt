/*
 * Shows a bottom sheet listing workflow actions, optionally narrowed by a filter passed in the
 * launching intent, and reports the outcome back as an activity result. onCreate reads the filter,
 * sets up the list and asks the shared Adobe360WorkflowActionsManager to fetch actions. The
 * success callback filters the fetched actions stage by stage, then hands names, types and actions
 * to ActionFilterAdapter, or shows a message when nothing is left; a fetch error shows an error
 * message instead. Back press returns RESULT_CANCELED. onPostResume returns RESULT_OK with an
 * action id once the package recorded in AppInstallUtil.pendingAction has a launch intent.
 */
package com.adobe.creativesdk.foundation.applibrary.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.tutti.android.bottomsheet.BottomSheetActivity
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.adobeinternal.adobe360.Adobe360WorkflowAction
import com.adobe.creativesdk.foundation.adobeinternal.adobe360.Adobe360WorkflowActionFilter
import com.adobe.creativesdk.foundation.adobeinternal.adobe360.Adobe360WorkflowActionInput
import com.adobe.creativesdk.foundation.adobeinternal.adobe360.Adobe360WorkflowActionOutput
import com.adobe.creativesdk.foundation.adobeinternal.adobe360.Adobe360WorkflowActionType
import com.adobe.creativesdk.foundation.adobeinternal.adobe360.Adobe360WorkflowActionsManager
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper

open class ActionResolverActivity : BottomSheetActivity() {
    /**
     * Null means every fetched action is shown; it is set in onCreate only when the intent carries
     * a non-null "filter-criteria" extra.
     */
    var actionFilter: Adobe360WorkflowActionFilter? = null
    /**
     * Assigned at the end of onCreate, after the fetch has started, so the fetch callbacks that
     * use it must run after onCreate returns; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageView: TextView
    lateinit var recyclerView: RecyclerView
    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump interceptors, such as the font interceptor
        // registered in onCreate, act on views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Does nothing when the layout has no progress bar; repeated calls have no further effect.
     */
    fun hideProgressView() {
        findViewById<View>(R.id.app_lib_progress_bar)?.let { progressBar ->
            progressBar.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        AdobeLogger.log(Level.DEBUG, "ActionResolverActivity", "Back pressed.", null)
        // The cancellation result is set before super handles the back press, so it is already in
        // place whenever the activity finishes.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras, or without a parcelable under "filter-criteria", actionFilter keeps its
        // current value, which is null on first creation.
        if (intent.extras != null) {
            val action: Adobe360WorkflowActionFilter? = if (intent.extras!!.containsKey("filter-criteria")) {
                intent.extras!!.getParcelable("filter-criteria")
            } else {
                null
            }
            if (action != null) {
                actionFilter = action
            }
        }
        setContentView(R.layout.action_resolver_activity)
        recyclerView = findViewById(R.id.action_list_recycler_view)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        findViewById<View>(R.id.app_lib_progress_bar)?.let { progressBar ->
            progressBar.visibility = View.VISIBLE
        }
        // The fetch is asynchronous, and its callbacks are given a Handler created on the main
        // thread that runs onCreate; the progress bar shown just above stays visible until a
        // callback hides it.
        Adobe360WorkflowActionsManager.getSharedInstance().fetchWorkflowActions(object : IAdobeGenericCompletionCallback<Void> {
            override fun onSuccess(ignoreResult: Void?) {
                // Each branch below copies the manager's actions into new lists, so removals never
                // touch the manager's own list.
                val actionInstance = Adobe360WorkflowActionsManager.getSharedInstance()
                val actionList: ArrayList<Adobe360WorkflowAction>
                val filterCriteria: Adobe360WorkflowActionFilter? = actionFilter
                if (filterCriteria == null) { // show everything
                    actionList = ArrayList(actionInstance.actions)
                } else {
                    val outputFilters: ArrayList<Adobe360WorkflowActionOutput>? = filterCriteria.outputs
                    val inputFilters: ArrayList<Adobe360WorkflowActionInput>? = filterCriteria.inputs
                    val bundleFilters: ArrayList<String>? = filterCriteria.bundleIds
                    // Filtering runs in stages: type, bundle id, input types, then output types.
                    // Each stage iterates the snapshot filteredList and removes misses from
                    // actionList, so the list being iterated is never modified. After a stage,
                    // filteredList is reset to the survivors, so the next stage checks only those.
                    // A null or empty filter list skips its stage.
                    val filteredList = ArrayList<Adobe360WorkflowAction>(actionInstance.actions)
                    actionList = ArrayList(filteredList)
                    val typeFilters: ArrayList<Adobe360WorkflowActionType>? = filterCriteria.actionTypes
                    if (typeFilters == null || typeFilters.size == 0) {
                    } else {
                        if (typeFilters != null && typeFilters.size > 0) {
                            AdobeLogger.log(Level.DEBUG, "Adobe360WorkflowActionsManager", typeFilters.toString(), null)
                            for (action in filteredList) {
                                var match = false
                                for (i in typeFilters.indices) {
                                    val type = typeFilters[i].toString()
                                    // Types are compared by their enum names, ignoring case; an
                                    // action survives if its type equals any one filter type.
                                    if (action.actionType.toString().compareTo(type, true) == 0) {
                                        match = true
                                        break
                                    }
                                }
                                if (!match) {
                                    actionList.remove(action)
                                }
                            }
                        }
                        filteredList.clear()
                        filteredList.addAll(actionList)
                    }
                    // Example: actions with bundle ids "a.b" and "c.d" and bundleFilters ["A.B"]
                    // keep only the first, since compareTo with ignoreCase returns 0 for "a.b".
                    if (bundleFilters != null && bundleFilters.size != 0) { // filter according to bundle IDs for filtering
                        for (action in filteredList) {
                            var match = false
                            for (i in bundleFilters.indices) {
                                val bundleFilter = bundleFilters[i]
                                if (action.bundleId.compareTo(bundleFilter, true) == 0) {
                                    match = true
                                    break
                                }
                            }
                            if (!match) {
                                actionList.remove(action)
                            }
                        }
                        filteredList.clear()
                        filteredList.addAll(actionList)
                    }
                    // An action survives if any type of any of its inputs equals, ignoring case,
                    // any type of any input filter. An action with no inputs, or only null or
                    // empty type lists, is removed, and a filter entry with null types matches
                    // nothing.
                    if (inputFilters != null && inputFilters.size != 0) { // filter according to input filters for filtering
                        for (action in filteredList) {
                            val filteredInputList: ArrayList<Adobe360WorkflowActionInput>? = action.inputs
                            var match = false
                            if (filteredInputList != null && filteredInputList.size > 0) {
                                loop1@ for (actionInput in filteredInputList) {
                                    val actionInputTypes: ArrayList<String>? = actionInput.types
                                    if (actionInputTypes != null && actionInputTypes.size > 0) {
                                        for (actionInputType in actionInputTypes) {
                                            for (i in inputFilters.indices) {
                                                val requiredTypes: ArrayList<String>? = (inputFilters[i]).types
                                                if (requiredTypes != null) {
                                                    for (j in requiredTypes.indices) {
                                                        val requiredType = requiredTypes[j]
                                                        if (actionInputType.compareTo(requiredType, true) == 0) {
                                                            match = true
                                                            break
                                                        }
                                                    }
                                                }
                                                if (match) {
                                                    break
                                                }
                                            }
                                            if (match) {
                                                break
                                            }
                                        }
                                        if (match) {
                                            break@loop1
                                        }
                                    }
                                }
                            }
                            if (!match) {
                                actionList.remove(action)
                            }
                        }
                        filteredList.clear()
                        filteredList.addAll(actionList)
                    }
                    // Uses the same any-type match as the input stage, applied to outputs; as the
                    // last stage it needs no reset of filteredList. For example, an output typed
                    // ["image/png"] matches a required ["IMAGE/PNG"].
                    if (outputFilters != null && outputFilters.size != 0) {
                        for (action in filteredList) {
                            val filteredOutputList: ArrayList<Adobe360WorkflowActionOutput>? = action.outputs
                            var match = false
                            if (filteredOutputList != null && filteredOutputList.size > 0) {
                                loop1@ for (actionOutput in filteredOutputList) {
                                    val actionOutputTypes: ArrayList<String>? = actionOutput.types
                                    if (actionOutputTypes != null && actionOutputTypes.size > 0) {
                                        for (actionOutputType in actionOutputTypes) {
                                            for (i in outputFilters.indices) {
                                                val requiredTypes: ArrayList<String>? = (outputFilters[i]).types
                                                if (requiredTypes != null) {
                                                    for (j in requiredTypes.indices) {
                                                        val requiredType = requiredTypes[j]
                                                        if (actionOutputType.compareTo(requiredType, true) == 0) {
                                                            match = true
                                                            break
                                                        }
                                                    }
                                                }
                                                if (match) {
                                                    break
                                                }
                                            }
                                            if (match) {
                                                break
                                            }
                                        }
                                        if (match) {
                                            break@loop1
                                        }
                                    }
                                }
                            }
                            if (!match) {
                                actionList.remove(action)
                            }
                        }
                    }
                }
                // A non-empty list fills the adapter and returns. An empty one, whether nothing
                // was fetched or every action was filtered out, falls through to the no-actions
                // message below.
                if (!actionList.isEmpty()) {
                    if (actionList.isEmpty()) {
                        AdobeLogger.log(Level.ERROR, "", "360 actions empty", null)
                    } else {
                        AdobeLogger.log(Level.DEBUG, "ActionResolverActivity", "Found actions : " + actionList.size, null)
                        // Distinct display names and type names, in first-seen order
                        val uniqueActions: MutableSet<String> = LinkedHashSet()
                        val uniqueActionTypes: MutableSet<String> = LinkedHashSet()
                        val actionNames = ArrayList<String>()
                        val actionTypes = ArrayList<String>()
                        AdobeLogger.log(Level.DEBUG, "ActionResolverActivity", "Filtered actions : " + actionList.size, null)
                        for (action in actionList) {
                            // Types without a display string map to "", which still counts as one
                            // distinct name.
                            val actionName = when (action.actionType) {
                                Adobe360WorkflowActionType.Adobe360WorkflowActionEdit -> resources.getString(R.string.string_name_edit_action)
                                Adobe360WorkflowActionType.Adobe360WorkflowActionCapture -> resources.getString(R.string.string_name_capture_action)
                                Adobe360WorkflowActionType.Adobe360WorkflowActionEmbed -> resources.getString(R.string.string_name_in_line_action)
                                Adobe360WorkflowActionType.Adobe360WorkflowActionCaptureN -> resources.getString(R.string.string_name_capture_n_action)
                                Adobe360WorkflowActionType.Adobe360WorkflowActionEmbedN -> resources.getString(R.string.string_name_card_action)
                                else -> {
                                    ""
                                }
                            }
                            // Names and types are deduplicated separately, so actionNames,
                            // actionTypes and actionList can differ in length: two Edit actions
                            // and one Capture action give two names, two types and three actions.
                            uniqueActions.add(actionName)
                            uniqueActionTypes.add(action.actionType.toString())
                        }
                        for (actionName in uniqueActions) {
                            actionNames.add(actionName)
                        }
                        for (actionType in uniqueActionTypes) {
                            actionTypes.add(actionType)
                        }
                        // The qualified this is needed because a bare this here is the anonymous
                        // callback.
                        recyclerView.adapter = ActionFilterAdapter(this@ActionResolverActivity, actionNames, actionList, actionTypes)
                    }
                    hideProgressView()
                    return
                }
                messageView.setText(R.string.string_action_resolver_activity_no_workflow_actions_found_message)
                messageView.visibility = View.VISIBLE
                hideProgressView()
            }
        }, object : IAdobeGenericErrorCallback<AdobeCSDKException> {
            // The exception is not inspected; every fetch failure shows the same message.
            override fun onError(exception: AdobeCSDKException?) {
                AdobeLogger.log(Level.ERROR, "ActionResolverActivity", "error in fetching actions.", null)
                hideProgressView()
                messageView.setText(R.string.string_action_resolver_activity_workflow_actions_fetch_error_message)
                messageView.visibility = View.VISIBLE
                hideProgressView()
            }
        }, Handler())
        AdobeLogger.log(Level.ERROR, "ActionResolverActivity", "workflow actions NULL.", null)
        b(false)
        // ViewPump.init installs a process-wide ViewPump whose Calligraphy interceptor applies the
        // bundled default font through the fontPath attribute.
        val viewPump = ViewPump.builder().addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder().setDefaultFontPath("fonts/AdobeClean-Light.otf").setFontAttrId(R.attr.fontPath).build())).build()
        ViewPump.init(viewPump)
        messageView = findViewById(R.id.tv_message)
        // Sent on every onCreate, including recreation after a configuration change.
        val uiStartEvent = ActionRegistryUIStartEvent()
        uiStartEvent.sendEvent()
    }

    override fun onPostResume() {
        super.onPostResume()
        // pendingAction is shared state held in AppInstallUtil. It is read on every resume and
        // cleared in both branches, so each pending entry is checked only once.
        AppInstallUtil.pendingAction?.let { pendingResolveInfo ->
            val actionBundleId = pendingResolveInfo.packageName
            val pm: PackageManager = packageManager
            // Having a launch intent for the package is taken as the sign it is now installed; a
            // package without a launcher entry counts as not installed.
            if (pm.getLaunchIntentForPackage(actionBundleId) != null) {
                AdobeLogger.log(Level.DEBUG, "", "installed $actionBundleId", null)
                val pendingResolveInfo = AppInstallUtil.pendingAction
                val bundle = Bundle()
                // The caller receives the pending actionId under the "ActionID" key together with
                // RESULT_OK.
                bundle.putString("ActionID", pendingResolveInfo!!.actionId)
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
                // finish() does not end this method, so the shared field is still cleared after
                // it.
                AppInstallUtil.pendingAction = null
            } else {
                AdobeLogger.log(Level.DEBUG, "", "!installed : $actionBundleId", null)
                AppInstallUtil.pendingAction = null
            }
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
