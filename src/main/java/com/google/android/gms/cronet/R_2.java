/*
 * Holds one string resource identifier inside nested, non-instantiable holder classes.
 */
package com.google.android.gms.cronet;

public final class R_2 {

    private R_2() {
    }

    public static final class string {

        /** Cronet provider */
        public static final int CronetProviderClassName = 2132082695;

        private string() {
        }
    }
}
