/*
 * Shows each error message as a short toast, falling back to the editor's generic short error
 * string when the message is null or empty.
 */
package com.telvono.sdk.ui.fragments

import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.Observer

import com.telvono.sdk.R

internal class ProjectEditorErrorObserver(val fragment: BehanceSDKProjectEditorContentFragment) :
    Observer<String?> {
    override fun onChanged(message: String?) {
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(fragment.activity,
                R.string.bsdk_editor_error_message_short, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
