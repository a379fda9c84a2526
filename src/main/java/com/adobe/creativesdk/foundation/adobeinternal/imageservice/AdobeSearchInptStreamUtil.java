package com.adobe.creativesdk.foundation.adobeinternal.imageservice;

import java.io.IOException;
import java.io.InputStream;

class AdobeSearchInptStreamUtil {
    public final InputStream stream;

    /**
     * Private, so only code inside this class can construct it.
     */
    private AdobeSearchInptStreamUtil(InputStream stream, Integer bufferSize) {
        // A null bufferSize fails on unboxing, and a negative one fails on array creation.
        byte[] buffer = new byte[bufferSize];
        this.stream = stream;
        try {
            // Reads up to bufferSize bytes; the data read is not kept
            this.stream.read(buffer);
        } catch (IOException e) {
            // The stream is assigned before the read, so it stays set even when this path runs.
            e.printStackTrace();
        }
    }
}
