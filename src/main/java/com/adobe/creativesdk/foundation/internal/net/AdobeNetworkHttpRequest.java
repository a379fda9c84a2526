package com.adobe.creativesdk.foundation.internal.net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A request for AdobeHttpService: URL, method, query parameters, headers and body.
 */
public class AdobeNetworkHttpRequest {
    public URL url;
    public AdobeNetworkHttpRequestMethod method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET;
    public Map<String, String> params;
    public Map<String, String> requestProperties = new HashMap<>();
    public InputStream bodyStream;
    /** Read and write timeout of the call in milliseconds; 0 keeps the client's. */
    public int timeoutMillis;
    public boolean gzip;
    /** Whether the app's client id is added to the query of requests other than POST and PUT. */
    public boolean appendClientId = true;
    public boolean authenticationRequired = true;

    public AdobeNetworkHttpRequest() {
    }

    public AdobeNetworkHttpRequest(URL url, AdobeNetworkHttpRequestMethod method, Map<String, String> params) {
        this.url = url;
        this.method = method;
        this.params = params;
    }

    /** Sets the header, or removes it when the value is null. */
    public void setRequestProperty(String name, String value) {
        if (value == null) {
            requestProperties.remove(name);
        } else {
            requestProperties.put(name, value);
        }
    }

    public void addParameter(String name, String value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(name, value);
    }

    public void setBody(byte[] body) {
        bodyStream = body == null ? null : new ByteArrayInputStream(body);
    }
}
