/*
 * Converts one source's block of a Gson-deserialized search response into SearchData models.
 * buildSearchDataList walks the items, and getFileType classifies each by source name, entity type
 * and MIME type. A per-category builder then turns the item into a file, library, mobile-creation
 * or Lightroom model. Stock items, unclassified items and items whose builder returns null are
 * dropped. The builders read hrefs from the item's JsonObject field d, build storage resource
 * objects from the resulting URIs, and attach metadata built from field g.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.ParseModule;

import android.net.Uri;
import android.util.Log;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudException;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudManager;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataSource;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchCompData;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchData;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchFileData;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchLRData;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchLibraryData;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchLibraryElementData;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchMCData;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Models.SearchPhotoCatalog;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.SearchAssetType.SearchResultAssetFile;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Utils.SearchResultParseUtil;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Utils.SearchResultTypeUtil;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetCompFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetDrawFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetPSFixFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetPSMixFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.asset.AdobeAssetSketchbookInternal;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.storage.photo.AdobePhotoAssetInternal;
import com.adobe.creativesdk.foundation.internal.storage.photo.AdobePhotoCollectionInternal;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackagePages;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryElement;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryManager;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultSet {
    private static final String TAG = "SearchResultParseUtil";

    // Search response specific data
    @SerializedName("name")
    private String mSourceName;

    @SerializedName("total_items")
    private int mTotalItems;

    @SerializedName("total_hits")
    private int mTotalHits;

    // Actual search result items
    @SerializedName("items")
    private List<SearchResultItem> mSearchResultItemSet;

    private HashMap<String, Object> mDetailsMetadata;

    public SearchResultSet() {
        mDetailsMetadata = new HashMap<>();
    }

    /**
     * Maps the raw "name" value to the enum, so the same string that drives getFileType also
     * becomes the key in SearchResultsDataHolder's result map.
     */
    public final SearchDataSource getDataSource() {
        return SearchDataSource.fromString(mSourceName);
    }

    public final int getTotalHits() {
        return mTotalHits;
    }

    /**
     * A response with no "items" array leaves the list null; that case counts as zero rather than
     * throwing.
     */
    public final int getItemCount() {
        if (mSearchResultItemSet != null) {
            return mSearchResultItemSet.size();
        } else {
            return 0;
        }
    }


    /**
     * Output keeps the items' order but can be shorter than getItemCount(), because every null
     * result from a builder or from the switch is dropped.
     */
    public final ArrayList<SearchData> buildSearchDataList() {

        ArrayList<SearchData> resultSet = new ArrayList<>();

        Iterator<SearchResultItem> iterator = mSearchResultItemSet.iterator();

        while (iterator.hasNext()) {
            SearchData searchDataItem = null;

            SearchResultItem searchResultItem = iterator.next();

            // Fields c and e fill the entityType and mimeType parameters; the returned category
            // string picks the builder in the switch below.
            String fileType = getFileType(mSourceName, searchResultItem.c, searchResultItem.e);

            if (fileType != null) {
                switch (fileType) {
                    case "dcx":

                        SearchResultAssetFile file = createAdobeAssetFile(searchResultItem);

                        if (file != null) {
                            searchDataItem = new SearchFileData(file);
                        }
                        break;

                    case "mobile_creations":
                        searchDataItem = createMobileCreationData(searchResultItem);
                        break;

                    case "files":
                        searchDataItem = SearchResultParseUtil.c(searchResultItem);
                        break;

                    case "lightroom":
                        searchDataItem = createLightroomData(searchResultItem);
                        break;

                    case "library":
                        // Only the values "composite" and "element" of field h produce an entry;
                        // any other value falls through with no entry.
                        if (searchResultItem.h.equals("composite")) {
                            AdobeLibraryComposite composite = getLibraryComposite(searchResultItem);
                            if (composite != null) {
                                searchDataItem = new SearchLibraryData(composite);
                            }
                        } else if (searchResultItem.h.equals("element")) {
                            // The composite comes from the library manager using field b and the
                            // element from that composite using field f. If either is null, the
                            // item is skipped.
                            AdobeLibraryComposite mComposite = AdobeLibraryManager.h().g(searchResultItem.b);
                            if (mComposite != null) {
                                AdobeLibraryElement element = mComposite.q(searchResultItem.f);
                                if (element != null) {
                                    searchDataItem = new SearchLibraryElementData(element, mComposite);
                                }
                            }
                        }
                        break;

                    case "stock":
                        // stock results produce no entry
                        break;

                    default:
                        searchDataItem = SearchResultParseUtil.c(searchResultItem);
                        break;
                }
            }

            if (searchDataItem != null) {
                resultSet.add(searchDataItem);
            }
        }
        return resultSet;
    }

    /**
     * The checks run in a fixed order and the first match wins. For example, a "creative_cloud"
     * item with entity type "dcx" whose MIME type is in both the library and mobile-creation lists
     * returns "library". A "creative_cloud"/"dcx" item whose MIME type is in neither list reaches
     * the final "dcx" branch. sourceName and entityType must be non-null because equalsIgnoreCase
     * is called on them directly.
     */
    private static String getFileType(String sourceName, String entityType, String mimeType) {
        if (sourceName.equalsIgnoreCase("creative_cloud")
                && (entityType.equalsIgnoreCase("asset") || entityType.equalsIgnoreCase("collection"))) {
            return "files";
        }

        if (sourceName.equalsIgnoreCase("creative_cloud") && entityType.equalsIgnoreCase("dcx")) {
            if ("application/vnd.adobe.library+dcx".equalsIgnoreCase(mimeType)) {
                return "library";
            }
            // Only the first 18 entries of SearchResultTypeUtil.a are compared, so the array must
            // hold at least that many.
            String[] libraryMimeTypes = SearchResultTypeUtil.a;
            for (int i = 0; i < 18; i++) {
                if (mimeType.equalsIgnoreCase(libraryMimeTypes[i])) {
                    return "library";
                }
            }
        }

        // A "lightroom" source returns here whatever its entity or MIME type is.
        if (sourceName.equalsIgnoreCase("lightroom")) {
            return "lightroom";
        }

        if (sourceName.equalsIgnoreCase("creative_cloud") && entityType.equalsIgnoreCase("dcx")) {
            for (String mobileCreationMimeType : SearchResultTypeUtil.b) {
                if (mimeType.equalsIgnoreCase(mobileCreationMimeType)) {
                    return "mobile_creations";
                }
            }
        }

        // For "creative_cloud" this is reached only with entity type "dcx" and a MIME type found
        // in neither list; other sources that are not "stock" get null and are dropped.
        if (sourceName.equalsIgnoreCase("stock")) {
            return "stock";
        } else if (sourceName.equalsIgnoreCase("creative_cloud") && entityType.equalsIgnoreCase("dcx")) {
            return "dcx";
        }
        return null;
    }

    /**
     * Takes the library id from the path link's href through AdobeStorageLastPathComponentUtil.a.
     * When there are no links, the util gets null instead of an href.
     */
    private AdobeLibraryComposite getLibraryComposite(SearchResultItem searchResultItem) {
        JsonObject links = searchResultItem.d;
        String libraryId;
        if (links != null) {
            JsonObject pathLink = links.getAsJsonObject("http://ns.adobe.com/ccapi/path");
            libraryId = AdobeStorageLastPathComponentUtil.a(pathLink != null
                    ? pathLink.get("href").getAsString() : null);
        } else {
            libraryId = null;
        }
        // A null id, from missing links or from the util, falls back to field f before the library
        // manager lookup.
        if (libraryId == null) {
            libraryId = searchResultItem.f;
        }
        return AdobeLibraryManager.h().g(libraryId);
    }

    /**
     * Needs a directory link plus either a path link or an id link. Without them it returns null,
     * and the caller then adds no entry.
     */
    private SearchData createMobileCreationData(SearchResultItem searchResultItem) {
        JsonObject links = searchResultItem.d;
        if (links == null) {
            return null;
        }

        JsonObject directoryLink = links.getAsJsonObject("http://ns.adobe.com/ccapi/directory");
        JsonObject pathLink = links.getAsJsonObject("http://ns.adobe.com/ccapi/path");

        String directoryPath = directoryLink != null ? directoryLink.get("href").getAsString() : null;
        String compositePath = pathLink != null ? pathLink.get("href").getAsString() : null;

        // The id link's href is used only when the path link is absent.
        if (compositePath == null) {
            JsonObject idLink = links.getAsJsonObject("http://ns.adobe.com/ccapi/id");
            compositePath = idLink != null ? idLink.get("href").getAsString() : null;
        }

        if (compositePath == null || directoryPath == null) {
            return null;
        }

        // The trailing slash also lets a composite path ending in an app folder match below. For
        // example, ".../adobedraw" becomes ".../adobedraw/", which contains "/adobedraw/".
        String directoryHref = directoryPath + "/";
        String compositeHref = compositePath + "/";

        AdobeAssetPackagePages mobileCreationAssetPackage;
        try {
            URI compositeUri = new URI(compositeHref);
            URI directoryUri = new URI(directoryHref);
            AdobeStorageResourceCollection compositeCollection = AdobeStorageResourceCollection.d(compositeUri, null);
            AdobeStorageResourceCollection parentCollection = AdobeStorageResourceCollection.d(directoryUri, null);

            // the package kind is derived from the application folder in the composite path
            if (compositeHref.contains("/adobedraw/") || compositeHref.contains("/adobedrawandroid/")) {
                mobileCreationAssetPackage = new AdobeAssetDrawFileInternal(compositeCollection, parentCollection);
            } else if (compositeHref.contains("/adobesketch/")
                    || compositeHref.contains("/adobesketch-android/")) {
                mobileCreationAssetPackage = new AdobeAssetSketchbookInternal(compositeCollection, parentCollection);
            } else if (compositeHref.contains("/adobe-psmix/") || compositeHref.contains("/adobeclsmix/")) {
                mobileCreationAssetPackage = new AdobeAssetPSMixFileInternal(compositeCollection, parentCollection);
            } else if (compositeHref.contains("/adobe-layup/")
                    || compositeHref.contains("/adobecompandroid/")) {
                mobileCreationAssetPackage = new AdobeAssetCompFileInternal(compositeCollection, parentCollection);
            } else if (compositeHref.contains("/adobe-psfix/")
                    || compositeHref.contains("/adobefixandroid/")
                    || compositeHref.contains("/adobe-psfix-cls/")) {
                mobileCreationAssetPackage = new AdobeAssetPSFixFileInternal(compositeCollection, parentCollection);
            } else {
                mobileCreationAssetPackage = null;
            }
        } catch (URISyntaxException e) {
            mobileCreationAssetPackage = null;
        }

        // An unrecognised folder or an unparsable href leaves the package null, and it is still
        // passed on and wrapped. Only PSFix, PSMix and Sketches get SearchCompData; every other
        // type, including null, gets SearchMCData.
        AdobeAssetDataSourceType packageType = SearchResultParseUtil.a(mobileCreationAssetPackage);
        if (packageType == AdobeAssetDataSourceType.AdobeAssetDataSourcePSFix ||
                packageType == AdobeAssetDataSourceType.AdobeAssetDataSourcePSMix ||
                packageType == AdobeAssetDataSourceType.AdobeAssetDataSourceSketches) {
            return new SearchCompData(mobileCreationAssetPackage);
        } else {
            return new SearchMCData(mobileCreationAssetPackage);
        }
    }

    /**
     * Builds a Lightroom-style asset JSON by hand from the search item and loads it into a new
     * AdobePhotoAssetInternal. It returns null when there is no album id or when a JSONException
     * or AdobePhotoException occurs.
     */
    private SearchData createLightroomData(SearchResultItem searchResultItem) {
        try {
            JSONObject metadataJson = AdobePhotoUtils.a(searchResultItem.g);
            JSONArray albumIds = metadataJson.getJSONArray("lightroom_album_id");
            // Only the first album id is used, to build selfHref below.
            if (albumIds.length() == 0) {
                return null;
            }

            // Worked example with assetPath "h/catalogs/c/assets/a/revisions/r/master". basePath
            // is "h/catalogs/c/", masterBasePath is "h/catalogs/c/assets/a/revisions/r/",
            // assetHref is "assets/a" (the "- 1" drops the slash before "revisions"), and
            // masterHref is "assets/a/revisions/r/master". The path must contain "assets",
            // "revisions" and "master", or substring throws StringIndexOutOfBoundsException, which
            // neither catch below handles.
            String assetPath = searchResultItem.b();
            String basePath = assetPath.substring(0, assetPath.indexOf("assets"));
            String masterBasePath = assetPath.substring(0, assetPath.indexOf("master"));
            String selfHref = SearchResultParseUtil.b(assetPath, albumIds.getString(0));
            String assetHref = assetPath.substring(assetPath.indexOf("assets"), assetPath.indexOf("revisions") - 1);
            String masterHref = assetPath.substring(assetPath.indexOf("assets"));
            String renditionUrl = searchResultItem.d.getAsJsonArray("rendition").get(0).getAsJsonObject()
                    .get("href").getAsString();
            // Keeps everything from "catalogs" onward. For example,
            // "h/v2/catalogs/c/assets/a/renditions/x" becomes
            // "v1.0/catalogs/c/assets/a/renditions/x". This one href then serves the 2048, 1280,
            // 640 and thumbnail2x links.
            String renditionHref = "v1.0/" + renditionUrl.substring(renditionUrl.indexOf("catalogs"));

            JSONObject assetJson = new JSONObject();
            // Field f fills both "id" and "_id". The subtype is fixed to "jpeg" whatever the
            // item's content type is; that content type goes only into the master link.
            assetJson.put("id", searchResultItem.f);
            assetJson.put("_id", searchResultItem.f);
            assetJson.put("created", metadataJson.get("repository_created_date"));
            assetJson.put("updated", metadataJson.get("repository_last_modified_date"));
            assetJson.put("subtype", "jpeg");
            assetJson.put("base", basePath);

            JSONObject linksJson = new JSONObject();
            JSONObject selfJson = new JSONObject();
            selfJson.put("href", selfHref);
            JSONObject assetLinkJson = new JSONObject();
            assetLinkJson.put("href", assetHref);
            JSONObject rendition2048Json = new JSONObject();
            rendition2048Json.put("href", renditionHref);
            JSONObject rendition1280Json = new JSONObject();
            rendition1280Json.put("href", renditionHref);
            JSONObject rendition640Json = new JSONObject();
            rendition640Json.put("href", renditionHref);
            JSONObject thumbnailJson = new JSONObject();
            thumbnailJson.put("href", renditionHref);
            new JSONObject().put("href", renditionHref);
            JSONObject masterJson = new JSONObject();
            masterJson.put("href", masterHref);
            masterJson.put("content_type", searchResultItem.e);
            linksJson.put("self", selfJson);
            linksJson.put("/rels/asset", assetLinkJson);
            linksJson.put("/rels/rendition_type/2048", rendition2048Json);
            linksJson.put("/rels/rendition_type/1280", rendition1280Json);
            linksJson.put("/rels/rendition_type/640", rendition640Json);
            linksJson.put("/rels/rendition_type/thumbnail2x", thumbnailJson);
            linksJson.put("/rels/master", masterJson);
            assetJson.put("links", linksJson);

            AdobePhotoCollectionInternal photoCollection = new AdobePhotoCollectionInternal();
            // If the cloud lookup throws, the error is logged and null is passed to the
            // collection, the asset and the catalog.
            AdobeCloud cloud;
            try {
                cloud = AdobeCloudManager.a().a;
            } catch (AdobeCloudException e) {
                AdobeLogger.log(Level.ERROR, TAG, e.getErrorCode().name() + " : " + e.getDescription(), null);
                cloud = null;
            }
            // The collection and the asset get their cloud and base paths before S is called with
            // the assembled JSON.
            photoCollection.k(cloud);
            photoCollection.j(basePath);
            AdobePhotoAssetInternal photoAsset = new AdobePhotoAssetInternal(photoCollection);
            photoAsset.k(cloud);
            photoAsset.j(masterBasePath);
            SearchPhotoCatalog catalog = new SearchPhotoCatalog();
            catalog.k(cloud);

            JSONObject payloadJson = new JSONObject();
            JSONObject importSourceJson = new JSONObject();
            // Field a becomes importSource.fileName inside the payload object.
            importSourceJson.put("fileName", searchResultItem.a);
            payloadJson.put("importSource", importSourceJson);
            assetJson.put("payload", payloadJson);

            // This call sits inside the try, so an AdobePhotoException here reaches the catch
            // below and the method returns null.
            photoAsset.S(assetJson, catalog);
            return new SearchLRData(photoAsset);
        } catch (AdobePhotoException e) {
            Log.e(TAG, "Error in SearchItem Json of Lightroom");
        } catch (JSONException e) {
            Log.e(TAG, "Error in Creating SearchItem Json of Lightroom");
        }
        return null;
    }

    /**
     * Builds a SearchResultAssetFile from the item's directory link and path (or id) link, with
     * metadata from field g. It returns null when there are no links, or when either the file item
     * or the directory could not be built.
     */
    private SearchResultAssetFile createAdobeAssetFile(SearchResultItem searchResultItem) {
        SearchResultAssetFile assetFileItem = null;

        JsonObject supportFilesObject = searchResultItem.d;
        if (supportFilesObject != null) {
            JsonObject dcSupportFiles = supportFilesObject.getAsJsonObject("http://ns.adobe.com/ccapi/directory");
            JsonObject dcPathHref = supportFilesObject.getAsJsonObject("http://ns.adobe.com/ccapi/path");

            String directoryPath = null;
            String compositePath = null;

            directoryPath = dcSupportFiles != null ? dcSupportFiles.get("href").getAsString() : null;
            compositePath = dcPathHref != null ? dcPathHref.get("href").getAsString() : null;

            if (compositePath == null) {
                JsonObject dcID = supportFilesObject.getAsJsonObject("http://ns.adobe.com/ccapi/id");

                compositePath = dcID != null ? dcID.get("href").getAsString() : null;
            }

            AdobeStorageResourceCollection directory = null;
            AdobeStorageResourceItem fileComposite = null;

            try {
                // When either href is missing, both objects stay null. Metadata is still
                // processed, but no file is returned.
                if ((compositePath != null) && (directoryPath != null)) {
                    String direcPath = directoryPath + "/";

                    try {
                        fileComposite = AdobeStorageResourceItem.g(new URI(compositePath));
                        directory = AdobeStorageResourceCollection.d(new URI(direcPath), null);
                    } catch (URISyntaxException e) {

                        // Retries with the hrefs percent-encoded while keeping "/" unescaped; for
                        // example, a space becomes "%20". A second URISyntaxException reaches the
                        // outer catch.
                        String encodedCompositePath = Uri.encode(compositePath, "/");
                        String encodedDirectoryPath = Uri.encode(direcPath, "/");

                        fileComposite = AdobeStorageResourceItem.g(new URI(encodedCompositePath));
                        directory = AdobeStorageResourceCollection.d(new URI(encodedDirectoryPath), null);
                    }
                }

                // org.json's get and getJSONObject throw JSONException on a missing key. The outer
                // catch takes it, so fileComposite keeps its URI but j is never called.
                JSONObject metadataJson = AdobeStorageUtils.a(searchResultItem.g);

                if (metadataJson.has("sync_updated_date")) {
                    // prefer sync_updated_date when present, otherwise fall back to modify_date
                    metadataJson.put(
                            "modified",
                            metadataJson.get("sync_updated_date"));
                } else {
                    metadataJson.put(
                            "modified",
                            metadataJson.get("modify_date"));
                }

                // Copies create_date and asset_name to the "created" and "name" keys, alongside
                // "modified" chosen above.
                metadataJson.put("created", metadataJson.get("create_date"));
                metadataJson.put("name", metadataJson.get("asset_name"));
                JSONObject linkJson = metadataJson.getJSONObject("_links");
                JSONObject renditionJson = linkJson.getJSONObject("rendition");
                String href = renditionJson.getString("href");
                // The rendition href is removed and put back with the same value, and the
                // rendition object is then re-put under "_links".
                renditionJson.remove("href");
                renditionJson.put("href", href);
                linkJson.remove("rendition");
                linkJson.put("rendition", renditionJson);

                metadataJson.put("id",
                        searchResultItem.f);

                // The rewritten metadata reaches the file item through j only when the URI step
                // succeeded.
                if (fileComposite != null) {
                    fileComposite.j(metadataJson);
                }
            } catch (Exception error) {
                // Any failure in URI building or metadata rewriting is only logged. The file is
                // still returned below if both objects were built before the failure.
                Log.e(TAG, "createAdobeAssetFile" + error.getMessage());
            }

            // The item itself is passed along with the two storage objects.
            if (fileComposite != null && directory != null) {
                assetFileItem = new SearchResultAssetFile(fileComposite, directory, searchResultItem);
            }
        }
        return assetFileItem;
    }
}
