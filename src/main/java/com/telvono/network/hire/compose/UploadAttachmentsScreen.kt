/*
 * Builds the attachments upload screen. For each new uri list, it seeds the view model with one
 * item per uri. It then reads each uri's MIME type, extension, name and size from the content
 * resolver and passes the resulting FileMediaItem list to startUpload. The top bar shows a spinner
 * from canDone, and the body is handed to UploadAttachmentsScreenContent with onDone.
 * UploadAttachmentPreview picks an image or a document tile by MIME type.
 */
package com.telvono.network.hire.compose

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.telvono.network.inbox.data.FileMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Displays the upload progress and preview of the selected attachments, handling file uploads and completion callbacks.
 */
@Composable
fun UploadAttachmentsScreen(
    onBack: () -> Unit,
    onDone: () -> Unit,
    uris: List<Uri>?,
    vm: UploadAttachmentsViewModel = viewModel()
) {
    val context = LocalContext.current
    // Survives recreation, so a recreated screen whose view model already holds the items does
    // not start the same upload again.
    val started = rememberSaveable(uris) { mutableStateOf(false) }
    LaunchedEffect(uris) {
        // Skips a null list, and also skips a list already started whose items the view model
        // still holds; if started is true but the items are empty, the upload runs again.
        if (uris != null && !(started.value && vm.uploadItems.value.isNotEmpty())) {
            started.value = true
            // One UploadItem per uri, in the same order as the incoming list.
            vm.uploadItems.value = uris.map { UploadAttachmentsViewModel.UploadItem(it) }
            val app = vm.getApplication<Application>()
            val resolver = app.contentResolver
            val cacheDir = app.cacheDir
            val items = uris.map { uri ->
                val type = resolver.getType(uri) ?: "application/octet-stream"
                var ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: ""
                var name = uri.lastPathSegment ?: "attachment"
                // Only dotless names get the extension appended; a segment "1234" with type
                // image/png becomes "1234.png", while "photo.jpg" stays unchanged.
                if (!name.contains('.')) {
                    if (ext.isEmpty()) ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: ""
                    if (ext.isNotEmpty()) name = "$name.$ext"
                }
                var full = type
                // When the resolver gives only the generic type, the name's last extension is used
                // instead, so "report.pdf" maps to application/pdf; ext itself is left as computed
                // above.
                if (full == "application/octet-stream" && name.contains('.')) {
                    val extension = name.substringAfterLast('.')
                    full = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: full
                }
                // A null descriptor or any exception gives 0; statSize itself can be -1 when the
                // size is unknown, and that value passes through.
                val size = try {
                    resolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L
                } catch (e: Exception) { 0L }
                FileMediaItem(uri = uri, mimeTypeExtension = ext, mimeTypeFull = full, fileSize = size, fileName = name)
            }
            // Launched in viewModelScope on the IO dispatcher, so leaving the composition cancels
            // this effect but not the upload.
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.startUpload(items, resolver, cacheDir)
            }
        }
    }
    Scaffold(
        topBar = { UploadAttachmentsTopBar(canDone = vm.canDone.collectAsState().value, onBack = onBack) },
        backgroundColor = colorResource(id = R.color.bg_content_color)
    ) { innerPadding ->
        UploadAttachmentsScreenContent(innerPadding, vm, context, onDone)
    }
}

@Composable
fun UploadAttachmentPreview(uri: Uri, modifier: Modifier) {
    val context = LocalContext.current
    // Keyed on uri so the resolver is queried once per uri rather than on each recomposition; an
    // unknown type becomes "" and falls to the document tile.
    val mimeType = remember(uri) { context.contentResolver.getType(uri) ?: "" }
    val isImage = remember(mimeType) { mimeType.startsWith("image/") }
    if (isImage) {
        AsyncImage(model = uri, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    } else {
        val shape = RoundedCornerShape(4.dp)
        Box(
            modifier = modifier
                .background(Brush.linearGradient(colors = listOf(colorResource(id = R.color.drafts_gradient_dark), colorResource(id = R.color.drafts_gradient_light))), shape)
                .border(1.dp, SolidColor(colorResource(id = R.color.scroll_bg_2_color)), shape),
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(id = R.drawable.ic_doc_default), contentDescription = null, modifier = Modifier.size(57.dp).align(Alignment.Center), colorFilter = ColorFilter.tint(colorResource(id = R.color.onboarding_1_modal_dark)))
        }
    }
}

/** The upload screen's bar: back, the title, and a spinner until every upload has ended. */
@Composable
fun UploadAttachmentsTopBar(canDone: Boolean, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.bc_comp_hire_attachments_screen_title)) },
        navigationIcon = {
            TextButton(onClick = onBack) { Text(text = stringResource(id = R.string.bc_comp_hire_back)) }
        },
        actions = {
            if (!canDone) CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    )
}
