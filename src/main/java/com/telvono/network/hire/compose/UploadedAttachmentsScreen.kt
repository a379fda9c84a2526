/*
 * Shows a list of attachments on a Compose screen. The user can add more through an image or
 * document picker in a bottom sheet, remove one by swiping it left and confirming, and open one by
 * tap or long press. The incoming URIs drive the list: an effect turns them into AttachmentItem
 * values and writes them to the view model, and the screen draws whatever the model's attachments
 * flow emits. Picks and removals go back to the caller through onPicked and onRemove, so the
 * caller owns the URI list and passes in the updated one. openAttachment chooses between an in-app
 * lightbox and an external viewer.
 */
package com.telvono.network.hire.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberDismissState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImage
import com.telvono.network.R
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.ui.fragments.AttachmentLightBoxDialogFragment
import com.telvono.network.inbox.util.FileUploadUtil
import com.telvono.network.profile.util.PickImage

/**
 * Draws a 44dp rounded tile for one list row. It loads the image itself when the item is an image
 * with a URI; otherwise it shows a tinted document icon on a coloured tile.
 */
@Composable
fun AttachmentThumbnail(uri: Uri?, isImage: Boolean) {
    // A null URI falls through to the document tile even when isImage is true, so AsyncImage is
    // only given a non-null model.
    if (isImage && uri != null) {
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    } else {
        // The fallback tile covers every non-image MIME type alike; nothing here tells a PDF from
        // any other document.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = R.color.docs_pdf_tile_bg))
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_hire_document),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.tile_dark_slate_blue))
            )
        }
    }
}

/**
 * The screen takes no URI state of its own. uris is read only by the effect below, and the rows
 * come from model.attachments. A list change from the caller only shows up once that effect has
 * written the new state and the flow emits it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UploadedAttachmentsScreen(
    onBack: () -> Unit,
    model: UploadedAttachmentsViewModel,
    uris: List<Uri>,
    onRemove: (Uri) -> Unit,
    onPicked: (List<Uri>) -> Unit
) {
    // The context is captured once here and later passed to openAttachment, which needs it to be a
    // FragmentActivity to show anything.
    val context = LocalContext.current

    // Builds the attachment items from the URIs whenever they change.
    LaunchedEffect(uris) {
        // An empty list skips the whole block, so attachmentsState keeps whatever it last held
        // rather than being reset.
        if (uris.isNotEmpty()) {
            val contentResolver = context.contentResolver
            val resolved = uris.map { uri ->
                val displayName = uri.lastPathSegment ?: "attachment"
                // ContentResolver.getType returns null for URIs it cannot type, and the generic
                // binary type then stands in. That type never starts with "image/", so such files
                // get the document tile.
                val mimeType = contentResolver.getType(uri)
                    ?: "application/octet-stream"
                Triple(uri, displayName, mimeType)
            }
            // isImage is decided here only once, from the MIME prefix. For example, "image/png" is
            // true and "application/pdf" is false; the thumbnail and openAttachment both rely on
            // this flag later.
            val items = resolved.map { (uri, displayName, mimeType) ->
                AttachmentItem(
                    displayName = displayName,
                    mimeType = mimeType,
                    isImage = mimeType.startsWith("image/"),
                    uri = uri
                )
            }
            // The effect writes attachmentsState, while the UI below reads model.attachments. The
            // rows only update if the model exposes this write through that flow.
            model.attachmentsState.value = if (items.isEmpty()) {
                UploadedAttachmentsViewState.ZeroState
            } else {
                UploadedAttachmentsViewState.Content(items)
            }
        }
    }

    val attachments by model.attachments.collectAsState()
    // Holds the URI waiting for confirmation. A non-null value is what shows the remove dialog,
    // and every dialog path sets it back to null.
    val pendingRemoval = remember { mutableStateOf<Uri?>(null) }

    // Attachment type picker bottom sheet (Image vs Document).
    val showAttachmentSheet = remember { mutableStateOf(false) }
    // The sheet starts hidden; the two effects below keep it in step with showAttachmentSheet.
    val attachmentSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Opening and closing are driven by the flag so that the top bar button and the zero-state row
    // can ask for the sheet just by setting it to true.
    LaunchedEffect(showAttachmentSheet.value) {
        if (showAttachmentSheet.value) attachmentSheetState.show() else attachmentSheetState.hide()
    }
    // When the user closes the sheet by swiping or tapping the scrim, the flag is reset to false.
    // Without this the flag would stay true, and setting it to true again would not change the key
    // of the effect above, so the sheet would not reopen.
    LaunchedEffect(attachmentSheetState.currentValue) {
        if (attachmentSheetState.currentValue == ModalBottomSheetValue.Hidden)
            showAttachmentSheet.value = false
    }

    // remember keeps the same MIME type lists across recompositions, so the picker contract below
    // is built from stable arguments.
    val imageMimeTypes = remember { FileUploadUtil.IMAGE_MIME_TYPES }
    val documentMimeTypes = remember { FileUploadUtil.DOCUMENT_MIME_TYPES }

    // Both pickers ignore an empty result, as on cancel, and pass any non-empty selection straight
    // to onPicked. The screen itself does not add the new URIs to the list.
    val imagePicker = rememberLauncherForActivityResult(
        PickImage(20, imageMimeTypes),
        onResult = { uris -> if (uris.isNotEmpty()) onPicked(uris) }
    )

    // OpenMultipleDocuments takes its MIME filter when launched, so documentMimeTypes goes to the
    // sheet content rather than to this contract.
    val documentPicker = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(),
        onResult = { uris -> if (uris.isNotEmpty()) onPicked(uris) }
    )

    val sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The sheet wraps the whole Scaffold, so its scrim covers the top bar and list while it is
    // open. ComposeSheetContent gets both launchers and the flag.
    ModalBottomSheetLayout(
        sheetContent = {
            ComposeSheetContent(imagePicker, documentPicker, documentMimeTypes, showAttachmentSheet)
        },
        sheetState = attachmentSheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = colorResource(id = R.color.sheet_gray_bg),
        sheetContentColor = colorResource(id = R.color.black_primary)
    ) {
        // The body switches on the collected state: Content shows the swipeable list and the
        // remove dialog, and ZeroState shows a single tappable prompt.
        Scaffold(
        backgroundColor = colorResource(id = R.color.task_card_bg),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.bc_comp_hire_attachments_screen_title),
                        color = colorResource(id = R.color.black_primary),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp,
                        letterSpacing = (-0.2).sp
                    )
                },
                navigationIcon = {
                    TextButton(onClick = onBack) {
                        Text(
                            text = stringResource(id = R.string.bc_comp_hire_back),
                            color = colorResource(id = R.color.black_primarylightest),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                },
                actions = {
                    TextButton(onClick = { showAttachmentSheet.value = true }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_hire_add_attachment),
                            contentDescription = stringResource(id = R.string.bc_comp_hire_attach_file),
                            tint = colorResource(id = R.color.black_primary),
                            modifier = Modifier.size(width = 32.dp, height = 44.dp)
                        )
                    }
                },
                backgroundColor = colorResource(id = R.color.white_primary),
                contentColor = colorResource(id = R.color.black_primary)
            )
        }
    ) { padding ->
        when (val state = attachments) {
            is UploadedAttachmentsViewState.Content -> {
                // The dialog sits inside this Box, so it exists only while the state is Content.
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    LazyColumn(modifier = Modifier.fillMaxSize().background(color = colorResource(id = R.color.task_card_bg))) {
                        // rememberDismissState is called per item inside the lazy list, so each
                        // row keeps its own swipe state.
                        items(state.items) { item ->
                            val dismissState = rememberDismissState(
                                confirmStateChange = { value ->
                                    if (value == DismissValue.DismissedToStart) {
                                        // A swiped item with a null URI sets nothing, so no dialog
                                        // opens and the row just springs back.
                                        item.uri?.let { pendingRemoval.value = it }
                                        // Returning false rejects the dismiss, so the row slides
                                        // back instead of staying gone. The item is only removed
                                        // after the dialog's Delete button, and only by the caller
                                        // updating uris.
                                        false
                                    } else true
                                }
                            )
                            // Only a right-to-left swipe is allowed, and it reveals the red delete
                            // background aligned to the end of the row.
                            SwipeToDismiss(
                                state = dismissState,
                                directions = setOf(DismissDirection.EndToStart),
                                background = {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(colorResource(id = R.color.error))
                                            .padding(horizontal = 16.dp),
                                        contentAlignment = Alignment.CenterEnd
                                    ) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_hire_delete),
                                            contentDescription = stringResource(id = R.string.bc_hire_remove_attachment_cd),
                                            tint = colorResource(id = R.color.white_primary),
                                            modifier = Modifier.size(18.dp)
                                        )
                                    }
                                },
                                dismissContent = {
                                    val interactionSource = remember { MutableInteractionSource() }
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(colorResource(id = R.color.task_chip_bg))
                                            .padding(horizontal = 16.dp)
                                            .combinedClickable(
                                                interactionSource = interactionSource,
                                                indication = null,
                                                onLongClick = { openAttachment(context, item, false) },
                                                onClick = { openAttachment(context, item, true) }
                                            )
                                    ) {
                                        // Thumbnail
                                        AttachmentThumbnail(uri = item.uri, isImage = item.isImage)

                                        // Filename — append the extension from the MIME type if the name has none
                                        val resolvedDisplayName =
                                            if (item.displayName.contains('.')) item.displayName
                                            else {
                                                // MimeTypeMap knows only common types. For example,
                                                // a name "scan" with "application/pdf" becomes
                                                // "scan.pdf", while "application/octet-stream" may
                                                // give no extension and the bare name is kept. A
                                                // name that already holds a dot is left unchanged.
                                                val ext = MimeTypeMap.getSingleton()
                                                    .getExtensionFromMimeType(item.mimeType) ?: ""
                                                if (ext.isNotEmpty()) "${item.displayName}.$ext"
                                                else item.displayName
                                            }
                                        // weight(1f) gives the name all the space left after the
                                        // thumbnail, and a long name is cut to one line with an
                                        // ellipsis.
                                        Text(
                                            text = resolvedDisplayName,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight(590),
                                            lineHeight = 19.sp,
                                            color = colorResource(id = R.color.black_primary),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            modifier = Modifier.weight(1f)
                                        )
                                    }
                                }
                            )
                        }
                    }

                    // The dialog is read from state at recomposition, so any non-null
                    // pendingRemoval shows it over the list until one of its three paths clears
                    // it.
                    if (pendingRemoval.value != null) {
                        AlertDialog(
                            onDismissRequest = {
                                pendingRemoval.value = null
                            },
                            backgroundColor = colorResource(id = R.color.white_primary),
                            title = {
                                Text(
                                    text = stringResource(R.string.bc_hire_remove_attachment_title),
                                    fontWeight = FontWeight.Bold
                                )
                            },
                            text = {
                                Text(
                                    text = stringResource(R.string.bc_hire_remove_attachment_body),
                                    fontSize = 15.sp,
                                    color = colorResource(R.color.black_quaternary)
                                )
                            },
                            confirmButton = {
                                TextButton(onClick = {
                                    pendingRemoval.value?.let { uri ->
                                        val index = state.items.indexOfFirst { it.uri == uri }
                                        // Only the first item with a matching URI is deleted from
                                        // the model by its id. If no item matches, the model is
                                        // left alone.
                                        if (index >= 0) model.delete(state.items[index].id)
                                        // onRemove is called even when no matching item was found,
                                        // so the caller drops the URI either way.
                                        onRemove(uri)
                                    }
                                    pendingRemoval.value = null
                                }) {
                                    Text(
                                        text = stringResource(R.string.bc_delete),
                                        color = colorResource(R.color.error_text)
                                    )
                                }
                            },
                            dismissButton = {
                                TextButton(onClick = {
                                    pendingRemoval.value = null
                                }) {
                                    Text(
                                        text = stringResource(R.string.cancel),
                                        color = colorResource(R.color.black_primary)
                                    )
                                }
                            }
                        )
                    }
                }
            }

            is UploadedAttachmentsViewState.ZeroState -> {
                // With no attachments, the whole padded area is one clickable row that opens the
                // picker sheet.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .background(colorResource(id = R.color.task_card_bg))
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clickable { showAttachmentSheet.value = true }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_hire_add_attachment),
                        contentDescription = stringResource(id = R.string.bc_comp_hire_attach_file),
                        tint = colorResource(id = R.color.sheet_accent),
                        modifier = Modifier.size(24.dp).padding(2.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.bc_comp_hire_image_att_view_text),
                        color = colorResource(id = R.color.sheet_accent),
                        fontSize = 15.sp,
                        lineHeight = 19.sp,
                        letterSpacing = (-0.43).sp
                    )
                }
            }
        }
        } // Scaffold
    } // ModalBottomSheetLayout
}

/**
 * Opens one attachment. A tap always uses the in-app lightbox, and so does any image or video. A
 * long press on any other type hands the file to an external app through ACTION_VIEW.
 */
fun openAttachment(context: Context, item: AttachmentItem, fromTap: Boolean) {
    // If the context is not a FragmentActivity, the call returns without any feedback.
    val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager ?: return
    // Items without a URI cannot be opened and are ignored silently.
    val uri = item.uri ?: return
    val mimeType = item.mimeType
    // Video is recognised only by its "video/" prefix, while images use the isImage flag set when
    // the items were built.
    val isImageOrVideo = item.isImage || mimeType.startsWith("video/")
    // fromTap is true for a normal tap and false for a long press, so a long press on an image or
    // video still opens the lightbox.
    if (fromTap || isImageOrVideo) {
        // The extension is the part after the slash, so "image/jpeg" gives "jpeg" and
        // "application/pdf" gives "pdf". fileSize is passed as 0 because the size is not read
        // here.
        val fileMediaItem = FileMediaItem(
            uri = uri,
            mimeTypeExtension = mimeType.substringAfter('/'),
            mimeTypeFull = mimeType,
            fileSize = 0L,
            fileName = item.displayName
        )
        AttachmentLightBoxDialogFragment.showChosenFile(fileMediaItem, fragmentManager)
    } else {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // The read grant lets the receiving app open a content URI that this app can read.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // startActivity throws ActivityNotFoundException when no installed app handles the URI
            // and type pair.
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // When no app can open the file, a short toast takes the place of the viewer.
            Toast.makeText(context, R.string.bc_hire_no_app_to_open_file, Toast.LENGTH_SHORT).show()
        }
    }
}
