package com.telvono.sdk.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.telvono.network.inbox.repositories.TaskDispatcherRunnable
import java.io.File

/**
 * Lets the user pick one of the photos on the device's storage. The storage is scanned off the UI
 * thread when the dialog starts; the list fills in when the scan ends.
 */
class BehanceSDKImagePickerDialogFragment : DialogFragment() {

    fun interface Callbacks {
        fun onImageSelected(file: File)
    }

    var callbacks: Callbacks? = null

    var photos: List<File> = emptyList()
        private set

    private var listView: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        list.setOnItemClickListener { _, _, position, _ ->
            callbacks?.onImageSelected(photos[position])
            dismiss()
        }
        listView = list
        showPhotos()
        return list
    }

    override fun onStart() {
        super.onStart()
        if (photos.isEmpty()) {
            Thread(TaskDispatcherRunnable(this, 4)).start()
        }
    }

    override fun onDestroyView() {
        listView = null
        super.onDestroyView()
    }

    fun setPhotos(photos: List<File>) {
        this.photos = photos
        showPhotos()
    }

    private fun showPhotos() {
        val list = listView ?: return
        list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, photos.map { it.name })
    }
}
