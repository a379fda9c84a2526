/*
 * Holds chooser usage counts keyed by name, filled by loadHistory.
 */
package ch.tutti.android.bottomsheet;

import java.util.HashMap;

class ChooserHistory {
    public final HashMap entries = new HashMap();

    public ChooserHistory() {
    }
}
