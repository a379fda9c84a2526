/*
 * Builds a community publication record from the JSON body of a storage reply and passes it to the
 * completion handler's a. Every failure path also calls a, with null: a network exception, a
 * status other than 200, a non-null response error, or a body that is not a JSON object. For a
 * parsed body, the title, new-artwork-component-id and resource_path are read. Then the
 * description, tags, alias, undiscoverable flag, custom value, category id, and the ids of
 * embedded creators and sub-categories are copied onto a record created from the title. Progress
 * is ignored.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeCommunityPublicationRecord;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublicationRecordCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$44
    implements AdobeStorageSession.IStorageResponseCallback
{

    public final AdobeCommunitySession communitySession;
    public final IAdobeDCXPublicationRecordCompletionHandler completionHandler;

    @Override
    public final void a(AdobeNetworkException networkException)
    {
        new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse, networkException.getDescription());
        // The handler receives null here, the same value it gets for a bad status or an
        // unparseable body.
        completionHandler.a(null);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response)
    {
        int statusCode = response.statusCode;
        // Anything other than status 200 with a null error gives the handler null.
        if (statusCode != 200 || response.error != null)
        {
            new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorInvalidPublicationRecord);
            completionHandler.a(null);
            return;
        }
        JSONObject recordJson;
        try
        {
            // The whole body must be a single JSON object. An empty body or a top-level array
            // throws JSONException, and the handler receives null.
            recordJson = new JSONObject(response.getDataString());
        }
        catch (JSONException jsonException)
        {
            new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorInvalidJSONRepresentation, jsonException.getMessage());
            jsonException.printStackTrace();
            completionHandler.a(null);
            return;
        }
        String title = recordJson.optString("title");
        String componentId = recordJson.optString("new-artwork-component-id");
        String resourcePath = recordJson.optString("resource_path");
        AdobeCommunityPublicationRecord record = null;
        if (componentId != null && title != null && resourcePath != null)
        {
            String description = recordJson.optString("description");
            JSONArray tags = recordJson.optJSONArray("tags");
            String alias = recordJson.optString("alias");
            // optBoolean gives false for a missing key, so a record without the flag is
            // discoverable. For example, undiscoverable true gives discoverable false.
            boolean discoverable = true ^ recordJson.optBoolean("undiscoverable");
            // custom keeps whatever JSON value is stored under the key (object, array, string or
            // number) without conversion.
            Object custom = recordJson.opt("custom");
            ArrayList creatorIds = new ArrayList();
            // Creator ids come from _embedded.creators. Each entry that is an object contributes
            // its new-artwork-component-id, and other entries are skipped. For example, creators
            // [{id A}, 7, {id B}] gives the list [A, B].
            JSONObject embedded = recordJson.optJSONObject("_embedded");
            if (embedded != null)
            {
                JSONArray creators = embedded.optJSONArray("creators");
                if (creators != null && creators.length() > 0)
                {
                    for (int j = 0; j < creators.length(); j++)
                    {
                        JSONObject creator = creators.optJSONObject(j);
                        if (creator != null)
                        {
                            creatorIds.add(creator.optString("new-artwork-component-id"));
                        }
                    }

                }
            }
            // categoryId stays null when category is absent or is not an object.
            JSONObject category = recordJson.optJSONObject("category");
            String categoryId;
            if (category != null)
            {
                categoryId = category.optString("id");
            } else
            {
                categoryId = null;
            }
            ArrayList subCategoryIds = new ArrayList();
            // Sub-category ids are collected in the same way as creator ids, from the top-level
            // sub_categories array, in array order.
            JSONArray subCategories = recordJson.optJSONArray("sub_categories");
            if (subCategories != null && subCategories.length() > 0)
            {
                for (int k = 0; k < subCategories.length(); k++)
                {
                    JSONObject subCategory = subCategories.optJSONObject(k);
                    if (subCategory != null)
                    {
                        subCategoryIds.add(subCategory.optString("new-artwork-component-id"));
                    }
                }

            }
            // Tags are stored as the raw JSONArray, which is null when the body has no tags array.
            record = new AdobeCommunityPublicationRecord(title);
            record.alias = alias;
            record.custom = custom;
            record.description = description;
            record.discoverable = discoverable;
            record.categoryId = categoryId;
            record.subCategoryIds = subCategoryIds;
            record.creatorIds = creatorIds;
            record.tags = tags;
        }
        // Both branches pass record to a; only the value differs.
        if (record == null)
        {
            new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorMissingJSONData);
            completionHandler.a(record);
            return;
        } else
        {
            completionHandler.a(record);
            return;
        }
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$44(AdobeCommunitySession communitySession, IAdobeDCXPublicationRecordCompletionHandler completionHandler)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
    }
}
