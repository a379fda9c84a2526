/*
 * Reads camelCase S3 upload credentials from a JSON response into AWSCloudInformation, then builds
 * the PUT request that finalizes a multipart upload. parseCloudInformation handles errors like the
 * community helper: it returns null for a null response or a body that does not parse, and throws
 * when a key is missing. buildFinalizeRequest takes the DirectUploadResponse whose
 * cloudInformation came from that parsing, along with the etags collected for the uploaded parts.
 * It forms the finalize URL from the service base URL and the item path. It then writes a JSON
 * body with the credentials, one numbered segment per etag, and the file's MD5 and length.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload.amazons3.utils;

import android.text.TextUtils;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.Utils.DirectUploadResponse;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.amazons3.AWSCloudInformation;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import org.apache.commons.io.Charsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AWSStorageRequestResponseHelper implements AWSRequestResponseHelper {

    @Override
    public final AWSCloudInformation parseCloudInformation(AdobeNetworkHttpResponse response) throws AdobeAssetException {
        if (response == null) {
            return null;
        }

        JSONObject jsonObject = null;
        try {
            if (response.getDataString() != null) {
                jsonObject = new JSONObject(response.getDataString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject == null) {
            return null;
        } else {
            // Each value goes through requireString, so the first missing or empty key throws and
            // no partial object is returned.
            AWSCloudInformation cloudInfo = new AWSCloudInformation();
            cloudInfo.multipartHref = requireString("assetARN", jsonObject);
            cloudInfo.accessKey = requireString("accessKey", jsonObject);
            cloudInfo.secretKey = requireString("secretKey", jsonObject);
            cloudInfo.sessionToken = requireString("sessionToken", jsonObject);
            cloudInfo.uploadId = requireString("uploadId", jsonObject);
            cloudInfo.assetARN = requireString("assetARN", jsonObject);
            jsonObject.optInt("minimumPartSize");
            jsonObject.optInt("maximumPartSize");
            jsonObject.optInt("maximumParts");
            return cloudInfo;
        }
    }

    @Override
    public final AdobeNetworkHttpRequest buildFinalizeRequest(DirectUploadResponse inResponse, AdobeStorageResourceItem item, File uploadFile, Boolean isNew, AdobeNetworkHttpService httpService) {

        // The hash is null if the file cannot be opened, and the Content-MD5 header below then
        // carries that null.
        String uploadFileMD5 = readFileAsString(uploadFile);

        URL finalizeUrl = null;
        try {
            String filePath = item.c.toString();

            URL urlObj = null;
            try {
                // If the joined string is not a valid URL, the error is logged and urlObj stays
                // null.
                String fileUrl = httpService.baseURL + filePath;
                urlObj = new URL(fileUrl);
            } catch (MalformedURLException e) {
                AdobeLogger.log(Level.WARN, "Error forming asset url", e.getMessage(), null);
            }

            // For example, a base "B" and path "/p" give "B/p/:raw?mode=finalize"; a null urlObj
            // appends as "null", which throws MalformedURLException and leaves finalizeUrl null.
            finalizeUrl = new URL(new StringBuilder().append(urlObj).append("/:raw?mode=finalize").toString());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // A PUT with no third argument, whose headers ask for HAL JSON in and S3 credential JSON
        // back.
        AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest(finalizeUrl, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT, null);
        request.setRequestProperty("Content-Type", "application/hal+json");
        request.setRequestProperty("Accept", "application/vnd.adobe.s3credentials+json");
        request.setRequestProperty("Content-MD5", uploadFileMD5);

        // The cast works only when cloudInformation is an AWSCloudInformation; any other type
        // throws ClassCastException.
        AWSCloudInformation cloudInfo = (AWSCloudInformation) inResponse.cloudInformation;

        JSONObject postBody = new JSONObject();
        try {
            // The body nests the three credentials under s3AccessDetails.authentication, with
            // assetARN and uploadId beside them.
            JSONObject s3AccessDetails = new JSONObject();

            JSONObject authentication = new JSONObject();
            authentication.put("secretKey", cloudInfo.secretKey);
            authentication.put("accessKey", cloudInfo.accessKey);
            authentication.put("sessionToken", cloudInfo.sessionToken);

            s3AccessDetails.put("authentication", authentication);
            s3AccessDetails.put("assetARN", cloudInfo.assetARN);
            s3AccessDetails.put("uploadId", cloudInfo.uploadId);

            postBody.put("s3AccessDetails", s3AccessDetails);

            JSONArray segmentArray = new JSONArray();
            int segmentNumber = 1;
            // Segments are numbered in etag iteration order, so etags ["a","b","c"] become
            // segments 1, 2 and 3, and the list must follow the upload part order.
            Iterator iterator = inResponse.etags.iterator();
            while (iterator.hasNext()) {
                String etag = (String) iterator.next();
                JSONObject segment = new JSONObject();
                segment.put("entityTag", etag);
                // Segment Number is a 1-indexed value
                segment.put("segmentNumber", segmentNumber++);
                segmentArray.put(segment);
            }

            postBody.put("segments", segmentArray);
            // The MD5 is computed a second time for the body, and contentLength is File.length,
            // which is 0 for a missing file.
            postBody.put("md5", readFileAsString(uploadFile));
            postBody.put("contentLength", uploadFile.length());
            postBody.put("type", item.type);

        } catch (JSONException e) {
            // Only a warning is logged, so whatever postBody held before the error is still sent.
            AdobeLogger.log(Level.WARN, "Error creating finalize request JSON", e.getMessage(), null);
        }

        // Only assets that are not new get the If-Match header
        if (!isNew) {
            // An If-Match value of "*" lets the PUT succeed only when the resource already exists;
            // isNew must not be null, because unboxing a null Boolean throws NullPointerException.
            request.setRequestProperty("If-Match", "*");
        }

        // The body is set last, after every header, from the serialized postBody.
        request.setBody(postBody.toString().getBytes(Charsets.d));
        return request;
    }

    /**
     * Reads the file through AdobeStorageUtils into the string sent as its MD5 value.
     * Returns null if the file is not found.
     */
    public static String readFileAsString(File file) {
        String contentsOfFile = null;
        InputStream fis = null;

        try {
            // The file is opened by path and its whole stream is passed to computeMD5.
            fis = new FileInputStream(file.getPath());
            contentsOfFile = AdobeStorageUtils.computeMD5(fis, false);
        } catch (FileNotFoundException e) {
            AdobeLogger.log(Level.WARN, "File not found", e.getMessage(), null);
        } finally {
            // The stream is closed in finally whether or not hashing succeeded, and a failure to
            // close is only printed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return contentsOfFile;
    }

    public static String requireString(String key, JSONObject jsonObject) throws AdobeAssetException {
        // optString gives an empty string for a missing key, so TextUtils.isEmpty turns both
        // absent and empty values into an unexpected-response exception.
        String value = jsonObject.optString(key);
        if (TextUtils.isEmpty(value)) {
            throw AdobeStorageErrorUtils.createAssetException(AdobeAssetErrorCode.AdobeAssetErrorUnexpectedResponse, "missing data in response body.");
        }
        return value;
    }
}
