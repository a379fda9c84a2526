/*
 * Feeds a sectioned list in which each section is one FreelanceCategory and each row is one of its
 * FreelanceCategoryChild entries, with a tick on rows whose id appears in selectedChildren. The
 * constructor copies the categories into an insertion-ordered map from category name to children.
 * getItem, getCount, getSectionForPosition and getPositionForSection each walk that map in order,
 * summing list sizes to turn a flat position into a section and an offset. Once selectedChildren
 * reaches maxLimit, unselected rows are greyed and disabled while selected rows stay active.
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
 * selectedChildren is a var that the caller can replace, but rows show the new selection only once
 * they are rebound. With the default maxLimit of Int.MAX_VALUE, the disabled state in practice
 * never triggers.
 */
class FreelanceCategoriesAdapter(
    val context: Context,
    freelanceCategories: List<FreelanceCategory>,
    var selectedChildren: List<FreelanceCategoryChild>?,
    val maxLimit: Int = Int.MAX_VALUE
) : SectionalBaseAdapter() {
    /**
     * Keyed by category name in insertion order. If a later category has the same name, it
     * replaces the earlier one's children but keeps the earlier one's slot, so those earlier
     * children are no longer listed.
     */
    private val childrenBySection: MutableMap<String, List<FreelanceCategoryChild>> = linkedMapOf()
    private val categories = freelanceCategories.toMutableList()

    init {
        categories.forEach {
            childrenBySection[it.name] = it.categories
        }
    }

    /**
     * The base adapter decides show. When it is true, the badge shows the name of the section
     * holding this position; otherwise the badge is removed from layout with GONE. Views without a
     * TextView txt_badge are left untouched.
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
     * convertView is reused when given, so text, colour, enabled state, alpha and tick are all set
     * on every call to overwrite what an earlier row left behind.
     */
    override fun getAmazingView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = convertView ?: inflater.inflate(R.layout.dropdown_item_alerts, parent, false)

        val tvTitle = view.findViewById<View>(R.id.text) as TextView
        val imgTick = view.findViewById<View>(R.id.check_mark) as ImageView

        val item = getItem(position)
        // Selection matches by id, not by object: with selected ids [4, 9], the row whose child
        // has id 9 is ticked. A null selectedChildren ticks nothing.
        val isCategorySelected = selectedChildren?.map { it.id }?.contains(item?.id) ?: false
        // With maxLimit 3 and three children selected, every other row is disabled, while the
        // three ticked rows stay enabled.
        val isDisabled =
            ((selectedChildren?.size ?: 0) >= maxLimit) && !isCategorySelected

        tvTitle.text = item?.name

        tvTitle.setTextColor(
            if (isDisabled) ContextCompat.getColor(
                context,
                R.color.color_cccccc
            ) else ContextCompat.getColor(context, R.color.black)
        )

        view.isEnabled = !isDisabled
        view.alpha = if (isDisabled) 0.4f else 1f
        imgTick.visibility = if (isCategorySelected) View.VISIBLE else View.INVISIBLE

        return view
    }

    override fun getPinnedHeaderState(section: Int): Int {
        // The first section always reports state 0, whatever the base adapter would return; other
        // sections defer to it.
        return if (section == 0) 0 else super.getPinnedHeaderState(section)
    }


    /**
     * Walks the sections in map order, keeping a count of the rows before the current section.
     * With section sizes 3 and 2, position 4 passes the first section (count 3) and returns index
     * 1 of the second. Positions outside 0 until getCount() return null.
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
     * Sum of all children list sizes, recomputed on each call with one pass over the sections.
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
     * The id is just the flat position, so it does not stay with a child if the categories change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Clamps sectionIndex into range: -2 becomes 0, and with three sections 7 becomes 2. With
     * section sizes 3, 2 and 4, section 2 starts at position 5. With no sections the clamp gives
     * -1, no iteration matches, and 0 is returned.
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
     * Inverse of getPositionForSection: with sizes 3, 2 and 4, positions 3 and 4 map to section 1.
     * Positions past the last row, or negative ones, return -1.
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
