package com.telvono.becore.utils

import android.widget.Toast
import com.telvono.beprojects.utils.ReportUtility
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Tells the user how a live stream report went: the report confirmation on 201, the report error
 * otherwise (the same texts as the other reports).
 */
class SubmitLiveReportCallback(private val reportUtility: ReportUtility) : Callback {

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        response.close()
        show(if (code == 201) 2132085193 else 2132085257)
    }

    override fun onFailure(call: Call, e: IOException) = show(2132085257)

    private fun show(textId: Int) {
        val activity = reportUtility.activity
        activity.runOnUiThread { Toast.makeText(activity, activity.getString(textId), Toast.LENGTH_SHORT).show() }
    }
}
