/*
 * Uploads file attachments and reports progress as a flow of status events. For block multipart
 * uploads it sends a GraphQL finalize mutation, then polls the monitor URL that the mutation
 * returns until the response shows an asset-id. Both steps share the item's
 * blockMultiPartUploadData: finalize writes monitorHref into it, and the poller reads that value
 * back. So polling only makes sense after finalize has stored the URL. Results go back to the
 * caller through the emitStatus callback rather than through return values, except for the poll
 * code.
 */
package com.telvono.network.inbox.upload

import android.content.ContentResolver
import com.amazonaws.HttpMethod
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.SourceFileFinalizeBlockUploadMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FinalizeBlockUploadParams
import com.telvono.behancefoundation.type.FinalizeLinkInput
import com.telvono.behancefoundation.type.LinksInput
import com.telvono.behancefoundation.type.TransferLinkInput
import com.telvono.network.inbox.data.FileMediaItem
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class DefaultAttachmentUploader(
    val graphQl: GraphQlApi,
    val scope: CoroutineScope,
    val pollIntervalMs: Long = 250L
) : AttachmentUploader {

    /**
     * channelFlow is cold, so nothing runs until the flow is collected, and each collection runs
     * the producer block again with this uploader, the resolver and the directory.
     */
    override fun uploadAttachments(
        items: List<FileMediaItem>,
        contentResolver: ContentResolver,
        directory: File,
    ): Flow<UploadStatusEvent> = channelFlow {
        uploadProducerBlock(items, this@DefaultAttachmentUploader, contentResolver, directory)
    }

    // Returns 200 once the monitor response holds an asset-id, 1 while it does not yet,
    // the response code on any other status and 0 on a network error
    internal suspend fun confirmBlockMonitorURL(item: FileMediaItem, emitStatus: (FileMediaItem, UploadStatusValue, String?, Int?) -> Unit) : Int {
        // Stays 0 when an exception is caught, so callers treat 0 as a network failure.
        var successCode = 0
        try {
            // Waits 30 seconds before every request, so the 30 attempts in
            // blockFinalizeMultiPartUpload take at least 30 × 30 s = 900 s when the asset never
            // appears.
            delay(30000)
            // Reads the monitorHref that blockFinalizeMultiPartUpload stored on the same item just
            // before it started polling.
            val url = URL(item.blockMultiPartUploadData?.monitorHref)
            val urlConnection = withContext(Dispatchers.IO) {
                url.openConnection()
            } as HttpURLConnection
            val accessToken: String? = BehanceUserManager.getAccessToken()
            urlConnection.requestMethod = HttpMethod.GET.toString()
            urlConnection.setRequestProperty("X-api-key", "YOUR_API_KEY")
            urlConnection.setRequestProperty("Authorization", "Bearer $accessToken")
            // Reading responseCode is what actually sends the GET request.
            successCode = urlConnection.responseCode
            if (successCode == HttpURLConnection.HTTP_OK) {
                val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))

                var line: String? = reader.readLine()
                while (line != null) {
                    // This is a plain substring test on each line, so "asset-id" anywhere in the
                    // body counts as finished, with no JSON parsing.
                    if(line.contains("asset-id")) {
                        reader.close()
                        return successCode
                    }
                    line = reader.readLine()
                }
                reader.close()
                // A 200 response without asset-id becomes 1, the keep-polling signal.
                successCode = 1
            }
        } catch (exception : IOException) {
            // The failure is reported here and the method returns 0. The poll loop treats 0 as
            // neither success nor an error status and keeps polling, so one bad attempt can emit
            // several host-unreachable events.
            emitStatus(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)
            successCode = 0
        } catch (exception : ApolloNetworkException) {
            emitStatus(item, UploadStatusValue.GENERAL_UPLOAD_HOST_UNREACHABLE_EXCEPTION, exception.message, null)
            successCode = 0
        }
        return successCode
    }

    internal suspend fun blockFinalizeMultiPartUpload(
        item: FileMediaItem,
        emitStatus: (FileMediaItem, UploadStatusValue, String?, Int?) -> Unit,
    ) {
        // An item without block upload data returns without emitting any status.
        val blockMultiPartUploadData = item.blockMultiPartUploadData?: return

        val finalizeURL = blockMultiPartUploadData.links.finalize?.href
        val transferURL = blockMultiPartUploadData.links.transfer
        val transferFinalizeLinkInput = blockMultiPartUploadData.links.finalize

        // All three links are required, and a missing one also ends the method with no status.
        if(transferFinalizeLinkInput == null || finalizeURL == null || transferURL == null) return

        // The finalize link comes first and the transfer list second; null transfer entries are
        // dropped.
        val linksInput = LinksInput(Optional.present(FinalizeLinkInput(
            href = finalizeURL,
            templated = transferFinalizeLinkInput.templated
        )), Optional.present(transferURL.filterNotNull().map {
            TransferLinkInput(
                href = it.href
            )
        })
        )
        val finalizeBlockUploadParams = FinalizeBlockUploadParams(
            path = blockMultiPartUploadData.path,
            contentLength = blockMultiPartUploadData.contentLength,
            contentType = blockMultiPartUploadData.contentType,
            links = Optional.present(linksInput)
        )

        val sourceFileBlockFinalizeMutation =
            SourceFileFinalizeBlockUploadMutation(
                finalizeBlockUploadParams = finalizeBlockUploadParams
            )

        val apolloClient = ApolloGraphQlClient.client
        // Polling runs inside onEach, so collect() on this flow does not return until every
        // response has been polled to an outcome.
        val finalizeBlockUploadResponse = apolloClient.mutation(sourceFileBlockFinalizeMutation).toFlow()
        finalizeBlockUploadResponse.onEach { finalizeResponse ->
            if(finalizeResponse.hasErrors()) {
                // Only the first GraphQL error's message is reported.
                val errorMsg = finalizeResponse.errors?.get(0)?.message
                emitStatus(item, UploadStatusValue.MULTI_PART_FINALIZE_ERROR, errorMsg, null)

            } else {
                val monitorURL = finalizeResponse.data?.sourceFileFinalizeBlockUpload?.monitorHref ?: ""
                // Stored on the shared data object so confirmBlockMonitorURL can read it.
                blockMultiPartUploadData.monitorHref = monitorURL
                var success = false
                // Up to 30 attempts. A result of 200 marks success, a code above 1 reports that
                // code and stops, and 1 or 0 tries again.
                for(found in 1..30) {
                    //check poll url
                    val urlSuccess = confirmBlockMonitorURL(item, emitStatus)
                    //if 1, keep polling: the monitor response has no asset-id yet, still processing
                    if(urlSuccess != 1) {
                        if(urlSuccess == 200) {
                            //success path
                            success = true
                            break
                        } else if(urlSuccess > 1) {
                            //unsuccessful response path
                            emitStatus(item, UploadStatusValue.MULTI_PART_BLOCK_FINALIZE_MONITOR_URL_UNSUCCESSFUL_RESPONSE, null, urlSuccess)
                            break
                        }
                    }

                }
                // If all 30 attempts return 1 or 0, no success or failure status is emitted here.
                if(success) {
                    //success finalizing
                    emitStatus(item, UploadStatusValue.MULTI_PART_FINALIZE_SUCCESS, null, null)
                }
            }
        }.collect()


    }



}
