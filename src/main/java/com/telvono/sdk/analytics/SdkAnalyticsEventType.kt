/*
 * Closed set of analytics event kinds, each mapped to a fixed upper-case API name.
 */
package com.telvono.sdk.analytics

sealed class SdkAnalyticsEventType {
    object GetUserProfileSuccess : SdkAnalyticsEventType()
    object GetUserProfileError : SdkAnalyticsEventType()
    object EditProfileSuccess : SdkAnalyticsEventType()
    object EditProfileError : SdkAnalyticsEventType()
    object CCAssetDownloadError : SdkAnalyticsEventType()
    object SinglePartUploadError : SdkAnalyticsEventType()
    object MultiPartUploadError : SdkAnalyticsEventType()

    /**
     * The when covers every subclass, so it needs no else branch, and adding a new object stops
     * compiling until its name is added here.
     */
    fun toApiName(): String = when (this) {
        GetUserProfileSuccess -> "GET_USER_PROFILE_SUCCESS"
        GetUserProfileError -> "GET_USER_PROFILE_ERROR"
        EditProfileSuccess -> "EDIT_PROFILE_SUCCESS"
        EditProfileError -> "EDIT_PROFILE_ERROR"
        CCAssetDownloadError -> "CC_ASSET_DOWNLOAD_ERROR"
        SinglePartUploadError -> "SINGLE_PART_UPLOAD_ERROR"
        MultiPartUploadError -> "MULTI_PART_UPLOAD_ERROR"
    }
}
