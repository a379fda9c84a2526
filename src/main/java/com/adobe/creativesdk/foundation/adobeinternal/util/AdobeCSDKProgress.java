package com.adobe.creativesdk.foundation.adobeinternal.util;

/**
 * The progress of a long task, in units: c of them done so far. Readers and writers of c hold
 * the object's monitor.
 */
public class AdobeCSDKProgress {
    /** The units done. */
    public long c;

    /** Sets the units done. */
    public synchronized void b(long completed) {
        c = completed;
    }

    /** Counts more units as done. */
    public synchronized void c(long units) {
        c += units;
    }
}
