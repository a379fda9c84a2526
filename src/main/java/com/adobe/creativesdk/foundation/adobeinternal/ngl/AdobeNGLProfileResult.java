/*
 * Turns a licensing profile JSON into a workflow, a status and an optional list of accessible
 * items. The two-argument constructor keeps the raw JSON and status and derives the workflow from
 * the JSON. It then reads appProfile.accessibleItems from the app session payload and converts it
 * through the shared Gson into AccessibleItem objects. The no-argument constructor leaves every
 * field null.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.internal.ngl.DAO.AccessibleItem;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.Util.NGLProfileHelper;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdobeNGLProfileResult {
    public Workflow workflow;
    public AdobeNextGenerationLicensingManager.ProfileStatus status;

    @Nullable
    public List accessibleItems;

    public JSONObject profileJson;

    public AdobeNGLProfileResult()
    {

    }

    public AdobeNGLProfileResult(@Nullable AdobeNextGenerationLicensingManager.ProfileStatus status, @Nullable JSONObject profileJson)
    {
        workflow = null;
        this.status = status;
        this.profileJson = profileJson;
        accessibleItems = null;

        workflow = Workflow.fromWorkflowJson(profileJson);

        JSONArray itemsJsonArray = null;

        try
        {
            // A null payload skips the lookup and leaves itemsJsonArray null.
            JSONObject appSessionPayload = NGLProfileHelper.getAppSessionPayload(profileJson);
            if (appSessionPayload != null) {
                // getJSONObject and getJSONArray throw JSONException when a key is missing or of
                // the wrong type. For example, a payload with appProfile but no accessibleItems
                // throws on the next line, so the list stays null.
                JSONObject appProfileJson = appSessionPayload.getJSONObject("appProfile");
                itemsJsonArray = appProfileJson.getJSONArray("accessibleItems");
            }

        } catch (JSONException e) {
            // Logged only at debug level, and construction goes on with the workflow and status
            // already set.
            AdobeLogger.log(Level.DEBUG, "AdobeNGLProfileResult", "getAccessibleItemsListFromProfileJSON(): " + e.getMessage(), null);
        }

        //If accessible items array is found, build list of accessible items from it.
        if(itemsJsonArray != null)
            accessibleItems = NGLProfileHelper.getSharedInstance().gson.fromJson(itemsJsonArray.toString(), new TypeToken<ArrayList<AccessibleItem>>() {}.getType());
    }
}
