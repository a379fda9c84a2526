/*
 * Binds a fixed list of creative field view items into rows where each item's name becomes the
 * text of that row's button. The adapter only creates the row binding and sets that text.
 */
package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.adobe.models.viewItem.CreativeFieldsViewItem
import com.telvono.belive.databinding.ItemLiveAboutCreativeFieldBinding

class LiveCreativeFieldsAdapter(private val creativeFields:List<CreativeFieldsViewItem>) :RecyclerView.Adapter<LiveCreativeFieldsAdapter.LiveCreativeFieldsHolder>(){
    inner class LiveCreativeFieldsHolder(val binding : ItemLiveAboutCreativeFieldBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCreativeFieldsHolder {
        val binding = ItemLiveAboutCreativeFieldBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return LiveCreativeFieldsHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveCreativeFieldsHolder, position: Int) {
        val item = creativeFields[position]
        val binding = holder.binding

        // Only the name is bound. The button gets no click listener here, so this adapter reports
        // no taps.
        binding.actionButton.text = item.name

    }

    override fun getItemCount(): Int {
        return creativeFields.size
    }
}
