/*
 * Acts as the completion callback for a Graph request that uploaded either one instrument record
 * or a batch of error reports. The mode chosen at construction decides how the untyped payload is
 * cast and cleared. Nothing is cleared unless the response has no error and a true success flag.
 */
package app.dispatch

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.errorreport.ErrorReportData

import org.json.JSONException

/**
 * Deletes the sent instrument data (mode 0) or error reports (any other mode) once the server reports success.
 */
class InstrumentResponseCallback(private val payload: Any, private val mode: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (mode) {
            0 -> {
                // Mode 0 needs an InstrumentData payload; any other type throws ClassCastException
                // here, outside the try.
                val data=payload as InstrumentData
                try {
                    // A null jsonObject makes the safe call yield null, which fails the == true
                    // test, so an empty body keeps the data.
                    if (response.error == null
                        && response.jsonObject?.getBoolean("success") == true) {
                        data.clear()
                    }
                } catch (e: JSONException) {
                    // malformed response: keep the data
                }
            }
            else -> {
                // The element type is unchecked, so a wrong element would fail only when next()
                // returns it.
                val reports=payload as ArrayList<ErrorReportData>
                try {
                    // getBoolean throws JSONException if the key is missing or not a boolean,
                    // which lands in the catch below.
                    if (response.error == null && response.jsonObject?.getBoolean(
                            "success"
                        ) == true
                    ) {
                        // The list itself keeps its entries; only each report is cleared.
                        val iterator=reports.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().clear()
                        }
                    }

                } catch (e: JSONException) {
                    // malformed response: keep the reports
                }
            }
        }
    }

}
