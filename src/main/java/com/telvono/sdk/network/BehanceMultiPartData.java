package com.telvono.sdk.network;

import java.io.File;
import java.io.InputStream;

/**
 * One part of a multipart body, named like a form field: its data is a file, a stream or bytes,
 * sent with a file name and content type.
 */
public class BehanceMultiPartData extends BehanceNameValuePair {
    public File file;
    public InputStream inputStream;
    public byte[] bytes;
    public String fileName;
    public String contentType = "application/octet-stream";

    /** A text field: the value is sent as the part's bytes. */
    public BehanceMultiPartData(String name, String value) {
        super(name, value);
        this.bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        this.contentType = "text/plain; charset=UTF-8";
    }
}
