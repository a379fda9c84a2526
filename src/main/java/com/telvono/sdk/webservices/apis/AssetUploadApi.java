/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvono.sdk.webservices.apis;

public class AssetUploadApi {
}
