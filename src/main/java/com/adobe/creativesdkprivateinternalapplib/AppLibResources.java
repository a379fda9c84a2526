/*
 * Groups empty string and style holder classes, none of which can be instantiated.
 */
package com.adobe.creativesdkprivateinternalapplib;

public final class AppLibResources {
    private AppLibResources() {}

    public static final class string {
        private string() {}
    }

    public static final class style {
        private style() {}
    }
}
