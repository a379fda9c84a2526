/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

public final class Analytics {
    public static final Class<? extends Extension> EXTENSION = AnalyticsExtension.class;

    private Analytics() {
    }

    static final class AnalyticsExtension extends Extension {
        AnalyticsExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        protected String getName() {
            return "com.adobe.module.analytics";
        }
    }
}
