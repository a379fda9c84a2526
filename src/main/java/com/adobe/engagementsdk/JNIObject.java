/*
 * Base for Java objects that own a native pointer; doNativeDispose frees the native side by
 * passing ptr to the subclass's nDispose.
 */
package com.adobe.engagementsdk;

abstract class JNIObject {
    protected final long ptr;
    protected final boolean mutable;

    public JNIObject(long ptr, boolean mutable) {
        this.ptr = ptr;
        this.mutable = mutable;
        // A non-mutable instance is still constructed, but it is logged as an error.
        if (!mutable) AdobeEngagementLogger.error(this.getClass().getSimpleName(),"mutable=false");
    }
    protected abstract void nDispose(long ptr);

    protected void doNativeDispose() {
        nDispose(ptr);
    }

    public final boolean mutable() {
        return mutable;
    }
}
