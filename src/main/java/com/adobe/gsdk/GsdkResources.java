/*
 * Declares no members; its private constructor prevents any instantiation.
 */
package com.adobe.gsdk;

public final class GsdkResources {
    private GsdkResources() {}
}
