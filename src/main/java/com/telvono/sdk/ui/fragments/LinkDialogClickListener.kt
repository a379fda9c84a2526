/*
 * Handles the link dialog's positive button. An empty field removes the current link; otherwise
 * the URL is wrapped in a JSON object and passed to the editor's createLink script.
 */
package com.telvono.sdk.ui.fragments

import android.content.DialogInterface
import android.widget.EditText

import com.telvono.sdk.util.BehanceSDKPublishTextUtils

import org.json.JSONException
import org.json.JSONObject

internal class LinkDialogClickListener(private val fragment: BehanceSDKProjectEditorContentFragment, private val text: EditText) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val webView = this.fragment.webView
        val url = this.text.getText().toString()
        // An empty field is taken as a request to unlink, not to create an empty link.
        if (url == null || url.isEmpty()) {
            BehanceSDKPublishTextUtils.runScript(webView, "removeLink()")
            return
        }
        val linkObject = JSONObject()
        try {
            linkObject.put("href", url)
            linkObject.put("target", "_blank")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The JSONObject's string form is a JSON literal, so the script receives an object with
        // href and target keys, and target is "_blank" for every link.
        BehanceSDKPublishTextUtils.runScript(webView, "createLink(" + linkObject + ")")
    }
}
