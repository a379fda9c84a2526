package com.adobe.creativesdk.foundation.internal.storage.model.resources

import android.text.TextUtils
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils
import com.adobe.creativesdk.foundation.internal.storage.model.util.ParsingDataException
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode
import com.adobe.creativesdk.foundation.storage.AdobeCollaborationRoleType
import com.adobe.creativesdk.foundation.storage.AdobeCollaborationType
import com.google.gson.Gson
import java.net.URI
import java.net.URISyntaxException
import org.json.JSONObject

/**
 * Parser for data stored in [org.json.JSONObject]
 */
object AdobeStorageResourceParser {
    // known keys that are handled directly
    // any key not included here is treated as optional metadata
    @JvmField
    val reservedKeys: Set<String> = setOf(
        "repo:id",
        "repo:repositoryId",
        "repo:path",
        "repo:name",
        "repo:etag",
        "repo:createDate",
        "repo:modifyDate",
        "storage:deviceCreateDate",
        "storage:deviceModifyDate",
        "ordinal",
        "_links"
    )

    /**
     * Created on first use, when the first non-directory child is parsed.
     */
    @JvmField
    val gson: kotlin.Lazy<Gson> = lazy {
        Gson()
    }

    /**
     * Populates the item with the given data and validates its metadata
     *
     * @param item The item to populate
     * @param data The [JSONObject] holding the data to populate with
     */
    @JvmStatic
    @Throws(ParsingDataException::class)
    fun populateItem(item: AdobeStorageResourceItem, data: JSONObject) {
        item.internalID = data.optString("repo:id")
        item.repositoryId = data.optString("repo:repositoryId")
        item.pathFromRapi = data.optString("repo:path")
        item.name = data.optString("repo:name")
        item.etag = data.optString("repo:etag")
        item.created = data.optString("repo:createDate")
        item.modified = data.optString("repo:modifyDate")
        item.deviceCreatedDate = data.optString("storage:deviceCreateDate")
        item.deviceModifiedDate = data.optString("storage:deviceModifyDate")
        item.ordinal = data.optInt("ordinal")
        item.type = data.optString("dc:format")
        // _links must be present and a JSON object, otherwise the cast throws. Missing string keys
        // become empty strings, which validateAndUpdateMetadata then rejects for name, type and
        // modified.
        item.links = data.opt("_links") as JSONObject

        validateAndUpdateMetadata(item, data)
    }

    /**
     * Parses the response for page data from RAPI
     *
     * The created [AdobeStorageResourcePageInfo] will contain the next page for the request
     *
     * @param data The [JSONObject] holding the page info
     * @return The created [AdobeStorageResourcePageInfo]
     */
    @JvmStatic
    @Throws(org.json.JSONException::class)
    fun parsePageInfo(data: JSONObject?): AdobeStorageResourcePageInfo {
        val pageInfo = AdobeStorageResourcePageInfo()

        // Null data gives a page info with nothing set.
        data?.let {
            if (it.has("orderBy")) {
                it.getString("orderBy")
            }

            if (it.has("count")) {
                it.getString("count")
            }

            if (it.has("start")) {
                it.getString("start")
            }

            if (it.has("next")) {
                pageInfo.next = it.getString("next")
            }
        }

        return pageInfo
    }

    /**
     * This method applies the discarded or invalid state and the archived category
     * to the collection object
     *
     * @param data The [JSONObject] holding the top level collection name
     * @param collection The [AdobeStorageResource] to apply the state to
     */
    @JvmStatic
    @Throws(org.json.JSONException::class)
    fun applyCollectionState(data: JSONObject, collection: AdobeStorageResource) {
        // getString throws when the name key is missing. The category is always ARCHIVED, whatever
        // the name.
        val name = data.getString("creative_cloud_toplevel_collection_name")
        if (name == "cloud-content") {
            collection.a = RepoState.DISCARDED
        } else if (name == "cloud-content-archive") {
            collection.a = RepoState.DISCARDED
        } else {
            collection.a = RepoState.INVALID
        }
        collection.n = AdobeAssetCategory.ARCHIVED
    }

    /**
     * Populates the resource with the given data and adds children
     * This helper function sets the contents of children based on the given boolean
     * [append]. If `true`, the data will be appended to the end of any existing
     * children, otherwise, the data will overwrite any existing children.
     *
     * @param dir The collection to populate
     * @param data The [JSONObject] holding the data to populate with
     * @param append Whether the parsed children are appended to the existing ones
     * @param requireEtag Whether a missing etag is treated as an error
     */
    @JvmStatic
    @Throws(ParsingDataException::class)
    fun populateCollection(
        dir: AdobeStorageResourceCollection,
        data: JSONObject,
        append: Boolean,
        requireEtag: Boolean
    ) {
        dir.internalID = data.optString("repo:id")
        dir.repositoryId = data.optString("repo:repositoryId")
        dir.pathFromRapi = data.optString("repo:path")
        dir.name = data.optString("repo:name")
        dir.etag = data.optString("repo:etag")
        dir.created = data.optString("repo:createDate")
        dir.modified = data.optString("repo:modifyDate")
        dir.deviceCreatedDate = data.optString("storage:deviceCreateDate")
        dir.deviceModifiedDate = data.optString("storage:deviceModifyDate")
        dir.ordinal = data.optInt("ordinal")
        dir.type = data.optString("dc:format")
        dir.links = data.opt("_links") as JSONObject

        // A malformed _page is logged and leaves s unchanged rather than failing the parse.
        if (data.has("_page")) {
            try {
                val pageData = data.optJSONObject("_page")
                dir.s = parsePageInfo(pageData).next
            } catch (e: org.json.JSONException) {
                AdobeLogger.log(
                    Level.ERROR,
                    "Issue parsing page data",
                    e.message,
                    null
                )
            }
        }

        val childJsonArray = data.optJSONArray("children")
        if (childJsonArray != null) {
            // v counts every entry in the array, including children later skipped for a bad path,
            // so it can exceed the size of t.
            dir.v = childJsonArray.length()
        } else {
            dir.v = 0
        }

        // Checks run in this order and the first failure throws, after all fields above are
        // already assigned. etag is checked only when requireEtag is set.
        if (TextUtils.isEmpty(dir.name)) {
            val error = AdobeStorageErrorUtils.d(
                AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                "Collection doesn't have a name."
            )
            throw ParsingDataException(error)
        } else if (requireEtag && TextUtils.isEmpty(dir.etag)) {
            val error = AdobeStorageErrorUtils.d(
                AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                "Collection doesn't have an etag."
            )
            throw ParsingDataException(error)
        } else if (TextUtils.isEmpty(dir.modified)) {
            val error = AdobeStorageErrorUtils.d(
                AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                "Collection doesn't have a modified time."
            )
            throw ParsingDataException(error)
        }

        val collaboration = data.optString("collaboration",null)
        // Role defaults to OWNER. No collaboration gives PRIVATE; "outgoing" gives SHAREDBYUSER;
        // "incoming" gives SHAREDWITHUSER with EDITOR when no role, VIEWER when the role contains
        // "VIEWER", and OWNER otherwise. Any other value leaves e as it was.
        dir.g = AdobeCollaborationRoleType.ADOBE_COLLABORATION_ROLE_TYPE_OWNER
        if (collaboration == null) {
            dir.e = AdobeCollaborationType.ADOBE_COLLABORATION_TYPE_PRIVATE
        } else {
            if (collaboration.contains("outgoing")) {
                dir.e = AdobeCollaborationType.ADOBE_COLLABORATION_TYPE_SHAREDBYUSER
            } else {
                if (collaboration.contains("incoming")) {
                    dir.e = AdobeCollaborationType.ADOBE_COLLABORATION_TYPE_SHAREDWITHUSER
                    val role = data.optString("collaboration_role",null)
                    dir.g = if (role == null) AdobeCollaborationRoleType.ADOBE_COLLABORATION_ROLE_TYPE_EDITOR
                    else {
                        if (role.contains("VIEWER")) AdobeCollaborationRoleType.ADOBE_COLLABORATION_ROLE_TYPE_VIEWER
                        else {
                            dir.g
                        }
                    }
                }
            }
        }

        if (childJsonArray != null) {
            // we have children to parse, do it!
            val childList = ArrayList<AdobeStorageResource>()
            val numChildren = childJsonArray.length()
            for (i in 0 until numChildren) {
                // Only URISyntaxException is caught per child; a ParsingDataException from any
                // child aborts the whole collection.
                try {
                    val childInfo = childJsonArray.optJSONObject(i)
                    // Spaces are encoded so URI accepts the path, e.g. "/a b" becomes "/a%20b".
                    // Other illegal characters still raise URISyntaxException, which skips just
                    // this child.
                    val childPath = childInfo.optString("repo:path").replace(" ", "%20")
                    val childType = childInfo.optString("dc:format")

                    val child: AdobeStorageResource

                    val isDirectoryType = childType != null && (
                        childType == "application/vnd.adobe.library+dcx" || childType == "application/vnd.adobe.directory+json" ||
                        childType == "application/vnd.adobecloud.directory+json")
                    
                    if (isDirectoryType) {
                        // Directory URIs get a trailing "/". Nested directories are parsed
                        // recursively with append false and no etag requirement.
                        val childCollection =
                            AdobeStorageResourceCollection.d(URI("$childPath/"), dir.n)
                        childCollection.k = dir.a()
                        populateCollection(childCollection, childInfo, false, false)

                        child = childCollection
                    } else {
                        val item = gson.value.fromJson<AdobeStorageResourceItem>(
                            childInfo.toString(),
                            AdobeStorageResourceItem::class.java
                        )
                        // manually populate a few things
                        item.c = URI(childPath)
                        item.n = dir.n

                        item.k = dir.a()
                        validateAndUpdateMetadata(item, childInfo)

                        child = item
                    }

                    childList.add(child)

                } catch (e: URISyntaxException) {
                    AdobeLogger.log(
                        Level.ERROR,
                        "Issue parsing child data of the directory",
                        e.message,
                        null
                    )
                }

            }

            // assign collection accordingly
            if (append && dir.t != null) {
                // Appending needs an existing list; otherwise the parsed list replaces t.
                dir.t!!.addAll(childList)
            } else {
                dir.t = childList
            }
        } else {
            // Without a children array t becomes null even when append is true.
            dir.t = null
        }
    }

    /**
     * Verifies item or directory and sets metadata
     *
     *
     * This is a convenience method since the information is similar in certain areas
     * and details can be checked and metadata can be set regardless of [AdobeStorageResourceCollection]
     * or [AdobeStorageResourceItem]
     *
     * @param item The [AdobeStorageResourceItem] to check and set metadata on
     * @throws ParsingDataException - Parsing error
     */
    @JvmStatic
    @Throws(ParsingDataException::class)
    fun validateAndUpdateMetadata(item: AdobeStorageResourceItem, paramDict: JSONObject) {
        val metadataJson = JSONObject()

        for (key in paramDict.keys()) {
            // _links is read before the reserved-key skip, since it is reserved and would
            // otherwise never be read here. The cast throws if it isn't a JSON object.
            if (key == "_links") {
                item.links = paramDict.opt(key) as JSONObject
            }

            // Every non-reserved key is copied into metadata, including dc:format and
            // repo:assetId.
            if (reservedKeys.contains(key)) {
                continue
            }

            try {
                metadataJson.put(key, paramDict.opt(key))
            } catch (e: org.json.JSONException) {
                AdobeLogger.log(
                    Level.ERROR,
                    "validateAndUpdateOptionalMetaData: issue parsing metadata",
                    e.message,
                    null
                )
            }

        }

        if (paramDict.has("repo:assetId")) {
            // repo:assetId is kept under its own key too, so it appears twice.
            metadataJson.put("urn", paramDict.opt("repo:assetId"))
        }

        // item.links must be non-null here; when paramDict has no _links, the value set earlier is
        // used. b is only ever set to true here.
        if (item.links.has("http://ns.adobe.com/adobecloud/rel/rendition")) {
            item.b = true
        }

        // Any present page value is replaced by 1.
        if (metadataJson.opt("page") != null) {
            try {
                metadataJson.put("page", 1)
            } catch (e: org.json.JSONException) {
                AdobeLogger.log(
                    Level.ERROR,
                    "validateAndUpdateOptionalMetaData: issue parsing page key",
                    e.message,
                    null
                )
            }

        }

        // Missing height and width default to 0.
        if (metadataJson.opt("tiff:imageLength") == null) {
            try {
                metadataJson.put("tiff:imageLength", 0)
            } catch (e: org.json.JSONException) {
                AdobeLogger.log(
                    Level.ERROR,
                    "validateAndUpdateOptionalMetaData: issue parsing height key",
                    e.message,
                    null
                )
            }

        }

        if (metadataJson.opt("tiff:imageWidth") == null) {
            try {
                metadataJson.put("tiff:imageWidth", 0)
            } catch (e: org.json.JSONException) {
                AdobeLogger.log(
                    Level.ERROR,
                    "validateAndUpdateOptionalMetaData: issue parsing  width key",
                    e.message,
                    null
                )
            }

        }

        // Metadata is assigned before the checks, so an item that fails still carries it. Checks
        // run name, type, modified; the first failure throws.
        item.s = metadataJson
        if (TextUtils.isEmpty(item.name)) {
            val error = AdobeStorageErrorUtils.d(
                AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                "Item doesn't have a name."
            )
            throw ParsingDataException(error)
        } else if (TextUtils.isEmpty(item.type)) {
            val error = AdobeStorageErrorUtils.d(
                AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                "Item doesn't have a type."
            )
            throw ParsingDataException(error)
        } else if (TextUtils.isEmpty(item.modified)) {
            val error = AdobeStorageErrorUtils.d(
                AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse,
                "Item doesn't have a modified time."
            )
            throw ParsingDataException(error)
        }
    }
}
