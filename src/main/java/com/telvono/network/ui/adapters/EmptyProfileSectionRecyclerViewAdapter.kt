package com.telvono.network.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvono.network.R
import com.telvono.network.ui.adapters.viewholders.ProfileSectionEmptyViewHolder

/* EmptyProfileSectionRecyclerViewAdapter shows a single empty-state item with a message view */
open class EmptyProfileSectionRecyclerViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var message: String? = null
    private var body: String? = null

    /**
     * Shows [message], with [body] as a second line when given (the profile and team screens'
     * empty sections).
     */
    @JvmOverloads
    constructor(context: Context?, message: String?, body: String? = null) : this() {
        this.message = message
        this.body = body
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_projects_empty, parent, false)
        val holder = ProfileSectionEmptyViewHolder(view)
        // The message view is looked up once when the holder is created, so binding does not need
        // to search the layout again.
        holder.messageView = view.findViewById(2131428998)
        val actionView = view.findViewById<TextView>(2131428997)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileSectionEmptyViewHolder).messageView!!.text = message
        // The second line shows only when the section has one.
        val actionView = holder.itemView.findViewById<TextView>(2131428997)
        actionView?.text = body
        actionView?.visibility = if (body == null) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * There is always exactly one item, the empty-state message, whatever data the section has.
     */
    override fun getItemCount(): Int = 1

    /**
     * Only one view type exists, so every position maps to the same holder layout.
     */
    override fun getItemViewType(position: Int): Int = 0
}
