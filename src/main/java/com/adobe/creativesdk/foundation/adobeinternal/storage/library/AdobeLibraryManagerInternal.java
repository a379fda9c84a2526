/*
 * Adds event forwarding and sync start/finish tracking to the library manager. A and B pass an
 * event to t and leave the unused arguments null. F sets n on the first collection that starts and
 * fires "syncStarted" only for z. E clears n, stamps s and fires "syncFinished" once no other
 * collection in y reports l() as true. E, F and z() all lock on this, so the check and change of n
 * cannot interleave between them.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryDelegate;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryManager;

import java.util.AbstractMap;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AdobeLibraryManagerInternal extends AdobeLibraryManager {

    /**
     * Forwards only the event name and source to t; the other seven arguments are null.
     */
    public final void A(String event, AdobeLibraryComposite source) {
	t(event, source, null, null, null, null, null, null, null);
    }

    /**
     * Same as A, but fills t's fourth and fifth arguments with property and oldValue.
     */
    public final void B(String event, AdobeLibraryComposite source, String property,
	    String oldValue) {
	t(event, source, null, property, oldValue, null, null, null, null);
    }

    public final boolean C() {
	// Walks the keys of x and throws NullPointerException on a null key before returning true.
	for (AdobeLibraryDelegate delegate : ((AbstractMap<AdobeLibraryDelegate, ?>) x).keySet()) {
	    Objects.requireNonNull(delegate);
	}

	return true;
    }

    public final boolean D() {
	// Same walk and null check as C, but the result is always false.
	for (AdobeLibraryDelegate delegate : ((AbstractMap<AdobeLibraryDelegate, ?>) x).keySet()) {
	    Objects.requireNonNull(delegate);
	}

	return false;
    }

    public final void E(AdobeLibraryCollection collection) {
	synchronized (this) {
	    // are all collections in a finished state?
	    boolean syncing = false;
	    for (AdobeLibraryCollection currentCollection : (List<AdobeLibraryCollection>) y) {
		// The passed collection is skipped, so its own l() value cannot hold back the finish.
		if (currentCollection == collection) {
		    continue;
		}
		syncing = currentCollection.l();

		if (syncing) {
		    break;
		}
	    }

	    // With y holding two collections, if the other one's l() is true the loop breaks with
	    // syncing true, and nothing fires until a later call finds every other collection idle.
	    if ((!syncing) && (n)) {
		n = false;
		s = new Date();
		t("syncFinished", null, null, null, null, null, null, null,
			null);
	    }
	}
    }

    public final void F(AdobeLibraryCollection collection) {
	synchronized (this) {
	    if (!this.n) {
		this.n = true;
		new Date();

		// n goes true for any collection, but the event fires only for z; if another collection
		// reaches F first, a later call from z finds n set and fires nothing.
		if (collection == z) {
		    t("syncStarted", null, null, null, null, null, null,
			    null, null);
		}
	    }
	}
    }

    public final boolean z() {
	synchronized (this) {
	    // Sync needs the collection's sync manager to have its engine set.
	    if (this.b && this.z != null && this.z.s != null
		    && this.z.s.A != null && !this.u && this.c)
		return true;
	    return false;
	}
    }
}
