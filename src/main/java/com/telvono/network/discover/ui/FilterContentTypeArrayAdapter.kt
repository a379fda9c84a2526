/*
 * Builds one dropdown row per FeedType, showing the item's label and a check mark only on the row
 * equal to selectedType. Every call to getView inflates a fresh row instead of reusing
 * convertView. A null item gives a row with the check mark hidden and the label text left as the
 * layout defines it.
 */
package com.telvono.network.discover.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telvono.behance.R
import com.telvono.network.dto.enums.FeedType

/** The rows of the content type filter; selectedType is the type chosen when the dialog opened. */
class FilterContentTypeArrayAdapter(
    context: Context,
    val selectedType: FeedType,
    contentTypes: Array<FeedType>,
) : ArrayAdapter<FeedType?>(context, 0, contentTypes) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val contentTypeRow: View =
            LayoutInflater.from(getContext()).inflate(R.layout.dropdown_filter_content_type, parent, false)
        val label = contentTypeRow.findViewById<View>(R.id.item_label) as TextView
        val checkMark = contentTypeRow.findViewById<View>(R.id.checkmark_icon_view) as ImageView
        val contentTypeEnum = getItem(position)
        if (null != contentTypeEnum) {
            val labelResourceId = contentTypeEnum.labelResourceId
            val labelText = getContext().getString(labelResourceId)
            label.text = labelText
            // The match uses equality with selectedType, so if selectedType sits at position 1,
            // only that row shows the check mark and every other row hides it with GONE.
            checkMark.visibility = if (contentTypeEnum == selectedType) View.VISIBLE else View.GONE

            label.setTextColor(ContextCompat.getColor(this.context, R.color.black))

            // The accessibility description comes from a format resource with the label text as
            // its argument, so screen readers hear more than the bare label.
            label.contentDescription = getContext().getString(R.string.radio_button_message_format_content_type, labelText)
        } else {
            // The black text colour is set on both branches, so null and non-null rows look the
            // same apart from the label and check mark.
            checkMark.visibility = View.GONE
            label.setTextColor(ContextCompat.getColor(this.context, R.color.black))
        }
        return contentTypeRow
    }
}
