/*
 * Feeds a single-choice sectioned list in which each FreelanceCategory becomes a section and each
 * FreelanceCategoryChild becomes a row. The only row ticked is the one whose id equals
 * selectedChild's. Categories are copied into an insertion-ordered map keyed by name. Every
 * position lookup walks that map in order, summing children list sizes to convert between flat
 * positions, sections and offsets. Rows are never disabled; the header methods show the section
 * name for the row's position.
 */
package com.telvono.network.hire.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telvono.behance.R
import com.telvono.behancefoundation.data.hireme.FreelanceCategory
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.google.listview.SectionalBaseAdapter

/**
 * selectedChild is a var, and assigning it moves the tick only once the rows are rebound.
 */
class HireCategoryFilterAdapter(
    val context: Context,
    freelanceCategories: List<FreelanceCategory>,
    var selectedChild: FreelanceCategoryChild?
) : SectionalBaseAdapter() {
    /**
     * Keyed by category name in insertion order. A duplicate name keeps the first slot but holds
     * the last category's children.
     */
    private val childrenBySection: MutableMap<String, List<FreelanceCategoryChild>> = linkedMapOf()
    private val categories = freelanceCategories.toMutableList()

    init {
        categories.forEach {
            childrenBySection[it.name] = it.categories
        }
    }

    /**
     * When show is true, the badge shows the name of the section containing this position;
     * otherwise it is set to GONE. If txt_badge is missing or is not a TextView, nothing happens.
     */
    override fun bindSectionHeader(view: View, position: Int, show: Boolean) {
        val tvwBadge = view.findViewById<View>(R.id.txt_badge)
        val badge = tvwBadge as? TextView
        if (badge != null) {
            if (show) badge.also {
                it.visibility = View.VISIBLE
                it.text = sections[getSectionForPosition(position)]
            } else badge.visibility = View.GONE
        }
    }

    override fun configurePinnedHeader(view: View?, position: Int, alpha: Int) {
        val tvHeader = view as? TextView
        tvHeader?.text = sections[getSectionForPosition(position)]
        tvHeader?.setPadding(
            tvHeader.paddingLeft,
            tvHeader.paddingTop,
            tvHeader.paddingRight,
            tvHeader.paddingBottom
        )
    }


    /**
     * convertView is reused when present, so the title, colour and tick are set on every bind to
     * replace the previous row's state.
     */
    override fun getAmazingView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = convertView ?: inflater.inflate(R.layout.dropdown_item_alerts, parent, false)

        val tvTitle = view.findViewById<View>(R.id.text) as TextView
        val imgTick = view.findViewById<View>(R.id.check_mark) as ImageView

        val item = getItem(position)

        tvTitle.text = item?.name
        tvTitle.setTextColor(
            ContextCompat.getColor(context, R.color.black)
        )
        // Compares ids with ==. If selectedChild is null and the item is also null (position out
        // of range), both sides are null and the tick shows.
        imgTick.visibility =
            if (selectedChild?.id == item?.id) View.VISIBLE else View.INVISIBLE

        return view
    }


    /**
     * Converts a flat position by skipping whole sections: with sizes 2 and 5, position 3 passes
     * the first section (count 2) and returns index 1 of the second. Out-of-range positions give
     * null.
     */
    override fun getItem(position: Int): FreelanceCategoryChild? {
        var cumulativeSize = 0
        for (key in childrenBySection.keys) {
            val list = childrenBySection[key]
            if (list != null) {
                if (position >= cumulativeSize && position < cumulativeSize + list.size) {
                    return list[position - cumulativeSize]
                }
                cumulativeSize += list.size
            }
        }
        return null
    }

    override fun getSections(): Array<String> {
        return childrenBySection.keys.toTypedArray()
    }

    /**
     * Total rows across all sections, recomputed by a full pass on each call.
     */
    override fun getCount(): Int {
        var totalCount = 0
        for (key in childrenBySection.keys) {
            val list = childrenBySection[key]
            if (list != null) {
                totalCount += list.size
            }
        }
        return totalCount
    }

    /**
     * Uses the flat position as the id, so ids shift whenever the categories change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The index is clamped to 0 until the section count, then the sizes of the preceding sections
     * are summed. With sizes 2, 5 and 1, section 2 starts at 7. An empty map yields 0.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        var correctedSectionIndex = sectionIndex
        if (correctedSectionIndex < 0) {
            correctedSectionIndex = 0
        }
        if (correctedSectionIndex >= childrenBySection.keys.size) {
            correctedSectionIndex = childrenBySection.keys.size - 1
        }

        var currentSection = 0
        var cumulativeSize = 0
        for (key in childrenBySection.keys) {
            if (correctedSectionIndex == currentSection) {
                return cumulativeSize
            }
            val list = childrenBySection[key]
            if (list != null) {
                cumulativeSize += list.size
            }
            currentSection++
        }
        return 0
    }

    /**
     * Finds the section whose row range contains position: with sizes 2, 5 and 1, position 6 is in
     * section 1. Returns -1 when no section contains it.
     */
    override fun getSectionForPosition(position: Int): Int {
        val keys = childrenBySection.keys
        var cumulativeSize = 0
        var sectionIndex = 0
        for (key in keys) {
            val list = childrenBySection[key]
            if (list != null) {
                if (position >= cumulativeSize && position < cumulativeSize + list.size) {
                    return sectionIndex
                }
                cumulativeSize += list.size
            }
            sectionIndex++
        }
        return -1
    }

}
