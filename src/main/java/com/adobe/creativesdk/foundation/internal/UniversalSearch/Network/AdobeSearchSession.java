/*
 * A cloud service session for universal search that holds a fair lock, which the response
 * callbacks use to serialize their handling.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Network;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.internal.UniversalSearch.Enums.SearchDataSource;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class AdobeSearchSession extends AdobeCloudServiceSession {

    /**
     * With fairness set to true, waiting threads acquire the lock in request order.
     */
    public final ReentrantLock lock = new ReentrantLock(true);

    /**
     * Only the endpoint reaches the superclass.
     */
    private AdobeSearchSession(AdobeCloudEndpoint endpoint, String query, ArrayList<SearchDataSource> providers) {
        super(endpoint);
    }

}
