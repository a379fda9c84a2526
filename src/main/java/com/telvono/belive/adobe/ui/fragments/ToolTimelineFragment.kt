/*
 * Turns the Chapter list from the arguments into chapter rows, all closed at first, and keeps them
 * in chapters; showRows flattens that list into the adapter's rows. Tapping a chapter flips its
 * isOpen flag and rebuilds the rows, while tapping an action marks it as the only selected one.
 * Both taps then report the start second through onChapterSelected. That method forwards it to the
 * activity only when the activity is itself a ListActionListener.
 */
package com.telvono.belive.adobe.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telvono.belive.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.belive.adobe.models.response.Chapter
import com.telvono.belive.adobe.models.viewItem.BaseToolTimelineViewItem
import com.telvono.belive.adobe.models.viewItem.ChapterViewItem
import com.telvono.belive.adobe.models.viewItem.ToolActionViewItem
import com.telvono.belive.adobe.ui.adapters.ChapterViewHolder
import com.telvono.belive.adobe.ui.adapters.ListActionListener
import com.telvono.belive.adobe.ui.adapters.LiveToolTimelineAdapter
import com.telvono.belive.adobe.ui.adapters.ToolViewHolder
import com.telvono.belive.databinding.FragmentToolTimelineBinding

/**
 * The tool timeline of a replay: its chapters (ARG_CHAPTERS), each opening to the tool actions used
 * in it. A tapped chapter or action is handed to the host activity as the second it starts at.
 */
class ToolTimelineFragment : Fragment(), ListActionListener {

    private lateinit var binding: FragmentToolTimelineBinding
    private val adapter = LiveToolTimelineAdapter(this)
    private var chapters: List<ChapterViewItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tool_timeline, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No arguments or no chapter list gives an empty list, and a chapter without actions gets
        // an empty action list.
        chapters = arguments?.getParcelableArrayList<Chapter>("ARG_CHAPTERS").orEmpty().map { chapter ->
            ChapterViewItem(chapter.id, chapter.title, chapter.secondsIn, false, chapter.thumbnail,
                chapter.actions.orEmpty().map {
                    ToolActionViewItem(null, it.imageUrl, it.label, it.mobileImageUrl, it.secondsIn, it.eventValue, it.shortcuts)
                })
        }
        binding.timelineList.layoutManager = LinearLayoutManager(context)
        binding.timelineList.adapter = adapter
        if (chapters.isEmpty()) {
            binding.emptyStatesView.visibility = View.VISIBLE
            binding.timelineList.visibility = View.GONE
        } else {
            binding.emptyStatesView.visibility = View.GONE
            showRows()
        }
    }

    /** Each chapter, followed by its tool actions while it is open. */
    private fun showRows() {
        // For chapter A open with actions a1 and a2, followed by chapter B closed, the rows are A,
        // a1, a2, B.
        val rows = mutableListOf<BaseToolTimelineViewItem>()
        for (chapter in chapters) {
            rows.add(chapter)
            if (chapter.isOpen) rows.addAll(chapter.actions.orEmpty())
        }
        adapter.submitList(rows)
        // Open and selected flags change on the same item objects, so a comparison of old and new
        // rows can miss them; this call redraws every row anyway.
        adapter.notifyDataSetChanged()
    }

    override fun onChapterSelected(timeStamp: String) {
        (activity as? ListActionListener)?.onChapterSelected(timeStamp)
    }

    override fun onItemSelect(holder: ChapterViewHolder, item: ChapterViewItem) {
        item.isOpen = !item.isOpen
        showRows()
        // Seeks on every tap, whether the chapter just opened or closed; a start of 95 seconds is
        // sent as "95".
        onChapterSelected(item.secondsIn.toString())
    }

    override fun onToolItemSelect(holder: ToolViewHolder, item: ToolActionViewItem) {
        // Compares by identity, so only the tapped action ends up selected across all chapters,
        // even if another action holds equal values.
        for (chapter in chapters) chapter.actions.orEmpty().forEach { it.isSelected = it === item }
        adapter.notifyDataSetChanged()
        onChapterSelected(item.secondsIn.toString())
    }
}
