/*
 * A RecyclerView adapter shows one row per typography item. Each row styles its body text with the
 * item's text appearance and labels it with the item's text size in sp. The items list is public
 * and mutable, and the adapter sends no change notifications itself. A caller that edits items
 * must notify the adapter for rows to refresh.
 */
package com.telvono.network.settings

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemTypographyBinding

class TypographyAdapter : RecyclerView.Adapter<TypographyAdapter.ViewHolder>() {

    val items = ArrayList<BeDeveloperTypographyItem>()

    class ViewHolder(val binding: ItemTypographyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemTypographyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_typography,
            parent,
            false,
            null
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.bodyView.setTextAppearance(item.styleResId)
        binding.bodyView.text = item.name
        val resources = binding.root.resources
        val displayMetrics = resources.displayMetrics
        // Applying COMPLEX_UNIT_PX returns the dimension's pixel value unchanged. Dividing by the
        // pixel size of 1sp converts it to sp. For example, where 1sp is 2px, a 32px dimension
        // gives 16.
        val textSizeDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(item.textSizeDimenRes), displayMetrics
        ) / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, displayMetrics)
        // %.0f rounds to a whole number and formats with the default locale. A value of 15.6
        // prints as "16sp".
        binding.titleView.text = String.format("%.0fsp", textSizeDp)
    }

    override fun getItemCount(): Int = items.size
}
