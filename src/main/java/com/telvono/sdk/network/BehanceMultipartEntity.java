package com.telvono.sdk.network;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;

/**
 * A multipart/form-data body: its parts, the boundary between them, and the count of bytes
 * written so far, which a listener may follow.
 */
public class BehanceMultipartEntity {

    /** Follows the upload's progress. */
    public interface ProgressListener {
        void onProgress(long bytesWritten);
    }

    public final ArrayList<BehanceMultiPartData> parts = new ArrayList<>();
    public final String boundary = "----BehanceBoundary" + UUID.randomUUID().toString().replace("-", "");
    public final Charset charset = Charset.forName("UTF-8");
    public boolean chunked;
    public ProgressListener progressListener;
    private long bytesWritten;

    public void addPart(BehanceMultiPartData part) {
        parts.add(part);
    }

    public ArrayList<BehanceNameValuePair> getHeaders() {
        ArrayList<BehanceNameValuePair> headers = new ArrayList<>();
        headers.add(new BehanceNameValuePair("Content-Type", "multipart/form-data; boundary=" + boundary));
        return headers;
    }

    public void onBytesWritten(long count) {
        bytesWritten += count;
        if (progressListener != null) {
            progressListener.onProgress(bytesWritten);
        }
    }

    /**
     * The boundary line and headers that open a part. A part without file, stream or bytes
     * carries its value as plain text.
     */
    public static byte[] buildPartHeader(BehanceMultiPartData part, String boundary, Charset charset) {
        StringBuilder sb = new StringBuilder();
        sb.append("--").append(boundary).append("\r\n");
        sb.append("Content-Disposition: form-data; name=\"").append(part.name).append('"');
        if (part.fileName != null) {
            sb.append("; filename=\"").append(part.fileName).append('"');
        }
        sb.append("\r\n");
        if (part.file != null || part.inputStream != null || part.bytes != null) {
            sb.append("Content-Type: ").append(part.contentType).append("\r\n");
        }
        sb.append("\r\n");
        return sb.toString().getBytes(charset);
    }
}
