/*
 * Turns an embed-transform result into a pending embed module at the end of the editor list. When
 * the result has an embed string, it queues a prepare job on the editor service if one exists,
 * inserts a matching placeholder into the adapter, notifies the headless fragment, refreshes and
 * scrolls down. When the result has no embed string, it only shows a short error toast.
 */
package com.telvono.sdk.ui.fragments

import android.os.Handler
import android.widget.Toast

import androidx.lifecycle.Observer

import com.telvono.sdk.R
import com.telvono.sdk.dto.ProjectEmbedTransformResponse
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleEmbed
import com.telvono.sdk.dto.editor.BehanceSDKModulePrepareDTO
import com.telvono.sdk.services.ServiceRunnable
import com.telvono.sdk.ui.adapters.BehanceSDKProjectEditorContentRecyclerAdapter

internal class ProjectEditorEmbedObserver(val fragment: BehanceSDKProjectEditorContentFragment) :
    Observer<ProjectEmbedTransformResponse> {
    override fun onChanged(embedTransformResponse: ProjectEmbedTransformResponse) {
        if (embedTransformResponse.originalEmbed != null) {
            val url = embedTransformResponse.originalEmbed!!
            // Post-decrement means the module takes the current nextModuleId and the counter then
            // drops by one. Example: -3 gives id -3 and leaves -4, so the next module gets a
            // different id.
            val moduleDto =
                BehanceSDKModulePrepareDTO(fragment.headlessFragment.nextModuleId--, url)
            val headlessFragment = fragment.headlessFragment
            val activityCallbacks = headlessFragment.activityCallbacks
            if (activityCallbacks != null && activityCallbacks.projectEditorService != null) {
                val service = headlessFragment.activityCallbacks.projectEditorService
                service.execute(ServiceRunnable(0, service, moduleDto))
            }
            // The placeholder shares the prepare job's id and is marked pending.
            val moduleEmbed = BehanceSDKEditProjectModuleEmbed()
            moduleEmbed.setEmbedContent(url)
            moduleEmbed.setId(moduleDto.id)
            moduleEmbed.setPending(true)
            if (fragment.recyclerView.adapter is BehanceSDKProjectEditorContentRecyclerAdapter) {
                val adapter =
                    fragment.recyclerView.adapter as BehanceSDKProjectEditorContentRecyclerAdapter
                val size = adapter.modules.size
                adapter.modules.add(size, moduleEmbed)
                adapter.notifyItemInserted(size)
            }
            fragment.headlessFragment.notifyModulesChanged()
            fragment.refreshModuleList()
            // The scroll is posted 100 ms later, after the insert and refresh.
            Handler().postDelayed({ fragment.scrollToModule(fragment.recyclerView.adapter!!.itemCount) },
                100)
            return
        }
        Toast.makeText(fragment.activity,
            R.string.bsdk_editor_error_message_short, Toast.LENGTH_SHORT).show()
    }
}
