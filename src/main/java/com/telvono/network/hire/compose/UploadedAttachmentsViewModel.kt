/*
 * Holds the attachment list shown by the screen, building items from URIs that arrive in the saved
 * state under "uploaded_uris" and removing items by id on request. A coroutine started in init
 * collects that key, turns each URI into an item typed through the content resolver, and merges
 * the items into the current state. delete filters the same state flow, which is read through
 * attachments and also exposed writable through attachmentsState. ZeroState stands for no items.
 */
package com.telvono.network.hire.compose

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UploadedAttachmentsViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    private val _attachmentsState =
        MutableStateFlow<UploadedAttachmentsViewState>(UploadedAttachmentsViewState.ZeroState)

    val attachments: StateFlow<UploadedAttachmentsViewState> = _attachmentsState.asStateFlow()

    // The screen sets the list built from the URIs it is given.
    val attachmentsState: MutableStateFlow<UploadedAttachmentsViewState> get() = _attachmentsState

    init {
        // Listen for URIs from SavedStateHandle
        viewModelScope.launch {
            // getStateFlow emits the saved value first and then each later set, so a recreated
            // view model sees the same list again, and the merge below keeps it from doubling.
            savedStateHandle
                .getStateFlow<List<Uri>>("uploaded_uris", emptyList())
                .collect { uriList ->
                    if (uriList.isNotEmpty()) {
                        val context = getApplication<Application>()
                        val contentResolver = context.contentResolver

                        // Map URIs to AttachmentItem objects using ContentResolver for MIME type detection
                        val newItems = uriList.map { uri ->
                            val displayName = uri.lastPathSegment ?: "attachment"
                            // When the resolver reports no type, the item falls back to a generic
                            // binary type.
                            val mimeType = contentResolver.getType(uri) ?: "application/octet-stream"
                            // For example, "image/png" gives true and "application/pdf" gives
                            // false.
                            val isImage = mimeType.startsWith("image/")
                            AttachmentItem(
                                displayName = displayName,
                                mimeType = mimeType,
                                isImage = isImage,
                                uri = uri
                            )
                        }

                        val currentState = _attachmentsState.value
                        // Merge new items with existing state, avoiding duplicates by URI
                        val mergedList = when (currentState) {
                            is UploadedAttachmentsViewState.Content -> {
                                // Keys are URIs, so existing [a, b] plus incoming [b, c] yields
                                // [a, b, c], with existing order kept and new items appended.
                                val existingUris =
                                    currentState.items.associateBy { it.uri }.toMutableMap()
                                val merged = existingUris.values.toMutableList()
                                newItems.forEach { item ->
                                    if (!existingUris.containsKey(item.uri)) {
                                        merged.add(item)
                                    }
                                }
                                merged
                            }

                            UploadedAttachmentsViewState.ZeroState -> newItems
                        }

                        _attachmentsState.value = if (mergedList.isEmpty()) {
                            UploadedAttachmentsViewState.ZeroState
                        } else {
                            UploadedAttachmentsViewState.Content(mergedList)
                        }
                    }
                }
        }
    }

    fun delete(id: String) {
        viewModelScope.launch {
            // update applies the lambda atomically, re-running it if the state changed in between.
            _attachmentsState.update { currentState ->
                when (currentState) {
                    is UploadedAttachmentsViewState.Content -> {
                        // This removes every item with that id, and an unknown id leaves the same
                        // items in a new Content.
                        val updatedItems = currentState.items.filter { it.id != id }
                        if (updatedItems.isEmpty()) {
                            // Removing the last item returns to ZeroState.
                            UploadedAttachmentsViewState.ZeroState
                        } else {
                            UploadedAttachmentsViewState.Content(updatedItems)
                        }
                    }

                    UploadedAttachmentsViewState.ZeroState -> currentState
                }
            }
        }
    }
}
