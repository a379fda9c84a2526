/*
 * Runnable that starts a sync pass while holding the monitor of manager a. It does nothing if a.y
 * is set, if d.D is null, or if d.a.t is true. When b is set, it first calls the static f(a). If
 * the l, h, e, m, f, c and b collections of a are all empty, no pass starts; if flag c is also
 * set, it calls C.s() and, when z is 1, launches $1 on a new thread before resetting z to 0.
 * Otherwise it sets y, runs the pass steps, and ends with d.h(false).
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.Date;

class AdobeLibrarySyncManager$16 implements Runnable
{
    public final AdobeLibrarySyncManager a;
    public final boolean b;
    public final boolean c;
    public final AdobeLibrarySyncManager d;
    
    public AdobeLibrarySyncManager$16(final AdobeLibrarySyncManager manager, final AdobeLibrarySyncManager syncManager, final boolean firstFlag, final boolean secondFlag) {
        this.d = manager;
        this.a = syncManager;
        this.b = firstFlag;
        this.c = secondFlag;
    }
    
    @Override
    public void run() {
        synchronized (this.a) {
            if (!this.a.y) {
                if (this.d.D != null && !this.d.a.t) {
                    if (this.b) {
                        AdobeLibrarySyncManager.f(this.a);
                    }
                    if (this.a.l.isEmpty() && this.a.h.isEmpty() && this.a.e.isEmpty() && this.a.m.isEmpty() && this.a.f.isEmpty()) {
                        final boolean hasPending;
                        // Re-entering the monitor of a, which this thread already holds, does not
                        // block.
                        synchronized (this.a) {
                            hasPending = this.a.c.size() != 0;
                        }
                        if (!hasPending) {
                            final boolean hasMorePending;
                            synchronized (this.a) {
                                hasMorePending = this.a.b.size() != 0;
                            }
                            if (!hasMorePending) {
                                // y is tested again here; the flag c gates only the idle work
                                // below.
                                if (!this.a.y && this.c) {
                                    // the created date is not used
                                    new Date();
                                    final AdobeLibrarySyncManager manager = this.d;
                                    manager.C.s();
                                    if (manager.z == 1) {
                                        new Thread(new AdobeLibrarySyncManager$1(manager)).start();
                                    }
                                    manager.z = 0;
                                }
                                return;
                            }
                        }
                    }
                    // y is set before the pass starts, so a later run of this Runnable sees it and
                    // returns at once.
                    this.a.y = true;
                    AdobeLibrarySyncManager.a(this.a);
                    AdobeLibrarySyncManager.b(this.a);
                    this.a.C();
                    try {
                        // c(true) runs before c(false). An exception in the first skips the
                        // second, but it is logged at ERROR and DEBUG levels and h(false) still
                        // runs.
                        AdobeLibrarySyncManager.c(this.a, true);
                        AdobeLibrarySyncManager.c(this.a, false);
                    }
                    catch (Exception ex) {
                        AdobeLogger.log(Level.ERROR, "AdobeLibraryManager", "", ex);
                        AdobeLogger.log(Level.DEBUG, "AdobeLibrarySyncManager", null, ex);
                    }
                    this.d.h(false);
                }
            }
        }
    }
}
