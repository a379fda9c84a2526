/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public final class SharedStateResult {
    private final SharedStateStatus status;
    private final Map<String, Object> value;

    public SharedStateResult(SharedStateStatus status, Map<String, Object> value) {
        this.status = status;
        this.value = value;
    }

    public SharedStateStatus getStatus() {
        return status;
    }

    public Map<String, Object> getValue() {
        return value;
    }
}
