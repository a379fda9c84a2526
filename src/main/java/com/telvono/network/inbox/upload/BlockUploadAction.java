/*
 * Kotlin no-argument action that starts the block upload of one file attachment. It checks the
 * item's block multipart upload data and then either reports an empty-links status to the listener
 * or hands the uploader, item and listener to launchBlockUploadPutRequests.
 */
package com.telvono.network.inbox.upload;

import com.telvono.behancefoundation.SourceFileInitializeBlockUploadMutation;
import com.telvono.network.inbox.data.FileMediaItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;


public final class BlockUploadAction implements Function0 {
    public final DefaultAttachmentUploader uploader;
    public final FileMediaItem item;
    public final Function4 listener;

    public BlockUploadAction(DefaultAttachmentUploader uploader, FileMediaItem item, Function4 listener) {
        this.uploader = uploader;
        this.item = item;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DefaultAttachmentUploader uploader = this.uploader;
        FileMediaItem item = this.item;
        Function4 listener = this.listener;
        BlockMultiPartUploadData blockMultiPartUploadData = item.getBlockMultiPartUploadData();
        SourceFileInitializeBlockUploadMutation.Links links;
        List transfer;
        // An empty list of block upload links cannot be uploaded
        if ((blockMultiPartUploadData == null || (links = blockMultiPartUploadData.getLinks()) == null || (transfer = links.getTransfer()) == null || !transfer.isEmpty()) ? false : true) {
            listener.invoke(item, UploadStatusValue.MULTI_PART_HANDLE_MULTI_UPLOAD_BLOCK_LINKS_EMPTY, null, null);
        } else {
            DefaultAttachmentUploaderBlockUploadPutRequestsKt.launchBlockUploadPutRequests(uploader, item, listener);
        }
        return Unit.INSTANCE;
    }
}
