/*
 * Holds a header row's view binding together with its HeaderConfig, and adds no binding logic of
 * its own.
 */
package com.telvono.communitygallery.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.communitygallery.databinding.ComGalleryHeaderItemBinding
import com.telvono.communitygallery.ui.HeaderConfig

class HeaderVH(
        val binding : ComGalleryHeaderItemBinding,
        val headerConfig: HeaderConfig
) : RecyclerView.ViewHolder(binding.root){

}
