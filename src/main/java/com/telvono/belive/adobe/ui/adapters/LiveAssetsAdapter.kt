package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvono.belive.adobe.models.response.Asset
import com.telvono.belive.databinding.ItemLiveAboutAssetsBinding

/**
 * @Description: Adapter for assets
 */
class LiveAssetsAdapter(
    private val assets: List<Asset>,
    val assetListener: LiveAssetListener?
) : RecyclerView.Adapter<LiveAssetsAdapter.LiveAssetsHolder>() {
    inner class LiveAssetsHolder(val binding: ItemLiveAboutAssetsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveAssetsHolder {
        val binding = ItemLiveAboutAssetsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LiveAssetsHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveAssetsHolder, position: Int) {
        // Position indexes the constructor list directly, so the row count and content follow that
        // list's size and order.
        val asset = assets[position]
        val binding = holder.binding

        binding.titleText.text = asset.name

        // Only the subtitle is clickable, not the whole row. With a null listener the tap does
        // nothing, and so does an asset without a url.
        binding.subtitleText.setOnClickListener {
            asset.url?.let { assetListener?.openAssetUrl(it) }
        }
    }

    override fun getItemCount(): Int {
        return assets.size
    }
}
