package com.microsoft.azure.android;

public final class R {
    /**
     * Private constructor.
     */
    private R() {
    }

    public static final class string {
        /**
         * Private constructor.
         */
        private string() {
        }
    }
}
