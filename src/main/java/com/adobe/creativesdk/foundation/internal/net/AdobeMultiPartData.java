package com.adobe.creativesdk.foundation.internal.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One part of a multipart/form-data body: the form field name, the file name fileName, the value
 * contentDescription that names the part's content, and the stream inputStream that the part's
 * bytes are read from.
 */
public class AdobeMultiPartData {
    /** The file name of the part. */
    public String fileName;
    /** The name that the part's content goes under (URL-encoded). */
    public String contentDescription;
    /** Where the part's bytes come from. */
    public InputStream inputStream;
    /** The form field of the part. */
    public String name;

    /** Writes the part, with its boundary line and headers, to the body. */
    public void writeTo(ByteArrayOutputStream body, String boundary) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("--").append(boundary).append("\r\n");
        head.append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (fileName != null) {
            head.append("; filename=\"").append(fileName).append('"');
        }
        head.append("\r\n");
        if (contentDescription != null) {
            head.append("Content-Description: ").append(contentDescription).append("\r\n");
        }
        head.append("Content-Type: application/octet-stream\r\n\r\n");
        body.write(head.toString().getBytes(StandardCharsets.UTF_8));
        if (inputStream != null) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
        }
        body.write("\r\n".getBytes(StandardCharsets.UTF_8));
    }
}
