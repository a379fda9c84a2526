/*
 * Holds what came back for a request: status, final URL, headers as lists of values, body bytes,
 * byte counts, and the exception when the request failed. The service fills the public fields
 * directly, and the getters only read them.
 */
package com.adobe.creativesdk.foundation.internal.net;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The answer to an {@link AdobeNetworkHttpRequest}: status, headers, body, and the error that
 * ended the request when there was one.
 */
public class AdobeNetworkHttpResponse {
    public int statusCode;
    public String url;
    public Map<String, List<String>> headers;
    public ByteBuffer body;
    public Exception error;
    private long bytesSent;
    private long bytesReceived;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /** The first value of the header, matched without regard to case, or null. */
    public String getHeader(String name) {
        if (headers == null) {
            return null;
        }
        // Scans every entry because stored header names may differ in case from the one asked for.
        // Entries with a null key or no values are skipped, so a later entry that matches can
        // still be returned.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)
                    && entry.getValue() != null && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    public String getRequestId() {
        return getHeader("x-request-id");
    }

    public void setBody(ByteBuffer body) {
        this.body = body;
    }

    public byte[] getDataBytes() {
        if (body == null) {
            return null;
        }
        // Reads through a duplicate rewound to 0, so the body's own position stays where it is and
        // the whole buffer is copied. For example, a 10-byte body already read up to position 4
        // still yields all 10 bytes.
        ByteBuffer copy = body.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }

    public String getDataString() {
        byte[] bytes = getDataBytes();
        // Decodes as UTF-8 whatever charset the headers name.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public boolean isError() {
        // Only the error field counts here; a response with status 404 and no error set is not an
        // error by this test.
        return error != null;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public void setBytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }
}
