/*
 * Shows categories as cards in a RecyclerView, each with an image and a name, and passes the
 * tapped Category to the listener given at construction. Callers fill the public items list
 * directly, and the adapter never calls a notify method itself, so whoever changes items must tell
 * the RecyclerView.
 */
package com.telvono.belive.adobe.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.Category
import com.telvono.belive.adobe.models.response.CategoryType
import com.telvono.belive.databinding.ItemLiveTabCategoryBinding
import com.bumptech.glide.Glide

class CategoriesAdapter (val listener: (Category) -> Unit):
        RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {

    /**
     * Backing list read by position in onBindViewHolder; its size is the item count, so an empty
     * list shows no cards.
     */
    val items: ArrayList<Category> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLiveTabCategoryBinding.inflate(inflater, parent, false)
        return CategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val category = items[position]
        holder.binding.apply {
            // The listener captures the category from this bind, so a recycled card always reports
            // the item it currently shows.
            cardView.setOnClickListener {
                listener(category)
            }

            // Language items show the bundled language icon instead of imageUrl; both branches use
            // the loadingColor placeholder and center-crop into the same view.
            if (category.type == CategoryType.LANGUAGE_ITEM) {
                (Glide.with(root.context) as GlideRequests)
                    .load(R.drawable.ic_language_white_24dp)
                    .placeholder(ColorDrawable(ContextCompat.getColor(root.context, R.color.loadingColor)))
                    .centerCrop()
                    .into(imageView)
            } else {
                (Glide.with(root.context) as GlideRequests)
                    .load(category.imageUrl)
                    .placeholder(ColorDrawable(ContextCompat.getColor(root.context, R.color.loadingColor)))
                    .centerCrop()
                    .into(imageView)
            }

            textView.text = category.name
        }
    }

    inner class CategoriesViewHolder(val binding: ItemLiveTabCategoryBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
