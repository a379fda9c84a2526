package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeCommunityPublicationRecord;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublicationRecordCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.ArrayList;
import java.util.HashMap;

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
    public final void a(AdobeNetworkException adobenetworkexception)
    {
        new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorUnexpectedResponse, adobenetworkexception.getDescription());
        // On a network failure the handler is called with null.
        completionHandler.a(null);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse adobenetworkhttpresponse)
    {
        int i = adobenetworkhttpresponse.statusCode;
        // Anything other than status 200 with a null error gives the handler null.
        if (i != 200 || adobenetworkhttpresponse.error != null)
        {
            new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorInvalidPublicationRecord);
            completionHandler.a(null);
            return;
        }
        JSONObject jsonobject;
        try
        {
            // A body that is not a JSON object also gives the handler null.
            jsonobject = new JSONObject(adobenetworkhttpresponse.getDataString());
        }
        catch (JSONException jsonexception)
        {
            new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorInvalidJSONRepresentation, jsonexception.getMessage());
            jsonexception.printStackTrace();
            completionHandler.a(null);
            return;
        }
        HashMap hashmap = AdobeCommunitySession.q;
        String title = jsonobject.optString("title");
        String componentId = jsonobject.optString("new-artwork-component-id");
        String resourcePath = jsonobject.optString("resource_path");
        AdobeCommunityPublicationRecord adobecommunitypublicationrecord = null;
        if (componentId != null && title != null && resourcePath != null)
        {
            String description = jsonobject.optString("description");
            JSONArray jsonarray = jsonobject.optJSONArray("tags");
            String alias = jsonobject.optString("alias");
            // The record flag is the inverse of "undiscoverable", and a missing key reads as
            // false. So an absent key gives true, and "undiscoverable": true gives false.
            boolean discoverable = true ^ jsonobject.optBoolean("undiscoverable");
            // "custom" is kept as whatever JSON value it holds (object, array or primitive), or
            // null when the key is absent.
            Object custom = jsonobject.opt("custom");
            ArrayList arraylist = new ArrayList();
            // Creator ids come from "_embedded"."creators". Entries that are not objects are
            // skipped. An object without "new-artwork-component-id" still adds an entry holding
            // optString's default.
            JSONObject jsonobject1 = jsonobject.optJSONObject("_embedded");
            if (jsonobject1 != null)
            {
                JSONArray jsonarray2 = jsonobject1.optJSONArray("creators");
                if (jsonarray2 != null && jsonarray2.length() > 0)
                {
                    for (int j = 0; j < jsonarray2.length(); j++)
                    {
                        JSONObject jsonobject3 = jsonarray2.optJSONObject(j);
                        if (jsonobject3 != null)
                        {
                            arraylist.add(jsonobject3.optString("new-artwork-component-id"));
                        }
                    }

                }
            }
            // The category id is null when "category" is absent or is not an object.
            JSONObject jsonobject2 = jsonobject.optJSONObject("category");
            String categoryId;
            if (jsonobject2 != null)
            {
                categoryId = jsonobject2.optString("id");
            } else
            {
                categoryId = null;
            }
            ArrayList arraylist1 = new ArrayList();
            // Sub-category ids are read from the same "new-artwork-component-id" key as creators,
            // one per object entry, in array order.
            JSONArray jsonarray1 = jsonobject.optJSONArray("sub_categories");
            if (jsonarray1 != null && jsonarray1.length() > 0)
            {
                for (int k = 0; k < jsonarray1.length(); k++)
                {
                    JSONObject jsonobject4 = jsonarray1.optJSONObject(k);
                    if (jsonobject4 != null)
                    {
                        arraylist1.add(jsonobject4.optString("new-artwork-component-id"));
                    }
                }

            }
            // The record is built from the title. Description and alias come through as optString
            // values rather than null, and tags stay the raw JSON array, which is null when
            // absent.
            adobecommunitypublicationrecord = new AdobeCommunityPublicationRecord(title);
            adobecommunitypublicationrecord.alias = alias;
            adobecommunitypublicationrecord.custom = custom;
            adobecommunitypublicationrecord.description = description;
            adobecommunitypublicationrecord.discoverable = discoverable;
            adobecommunitypublicationrecord.categoryId = categoryId;
            adobecommunitypublicationrecord.subCategoryIds = arraylist1;
            adobecommunitypublicationrecord.creatorIds = arraylist;
            adobecommunitypublicationrecord.tags = jsonarray;
        }
        if (adobecommunitypublicationrecord == null)
        {
            new AdobeCommunityException(AdobeCommunityErrorCode.AdobeCommunityErrorMissingJSONData);
            completionHandler.a(adobecommunitypublicationrecord);
            return;
        } else
        {
            completionHandler.a(adobecommunitypublicationrecord);
            return;
        }
    }

    @Override
    public final void f(double d)
    {
    }

    public AdobeCommunitySession$44(AdobeCommunitySession adobecommunitysession, IAdobeDCXPublicationRecordCompletionHandler iadobedcxpublicationrecordcompletionhandler)
    {
        communitySession = adobecommunitysession;
        completionHandler = iadobedcxpublicationrecordcompletionhandler;
    }
}
